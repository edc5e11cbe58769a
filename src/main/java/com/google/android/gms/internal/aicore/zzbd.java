/*
 * ResultCallback for a zzbf result: success does nothing, and failure calls the engine's
 * zzk(null).
 */
package com.google.android.gms.internal.aicore;

import unnamed.ResultCallback;

final class zzbd implements ResultCallback {
    final zzbg zza;

    public zzbd(zzbg engine) {
        this.zza = engine;
    }

    @Override
    public final void onSuccess(Object result) {
        zzbf resultState = (zzbf) result;

        /* Nothing happens on success */
    }

    @Override
    public final void onFailure(Throwable t) {
        // zzk runs while holding the zzj object, the same lock other users of that object take.
        synchronized (zza.zzj()) {
            zza.zzk(null);
        }
    }
}
