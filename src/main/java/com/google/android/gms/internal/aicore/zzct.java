/*
 * Subclass of zzp whose zzd override does nothing.
 */
package com.google.android.gms.internal.aicore;

public final class zzct extends zzp {
    @Override
    public final void zzd() {
    }
}
