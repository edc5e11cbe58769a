/*
 * zzaa adapter that forwards each zzd(int, String) call to the zzdi listener's onNewText; it does
 * not keep the config argument.
 */
package com.google.android.gms.internal.aicore;

final class zzdc extends zzaa {
    final zzdi zza;

    public zzdc(zzde llmConfig, zzdi textStreamListener) {
        this.zza = textStreamListener;
    }

    @Override
    public final void zzd(int i, String str) {
        this.zza.onNewText(i, str);
    }
}
