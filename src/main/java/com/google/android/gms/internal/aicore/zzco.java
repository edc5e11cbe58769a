/*
 * Passes the outcome of a future wrapped by zzcp into a CallbackFuture completer, then removes the
 * matching failure runnable through zzcp.zzd. Success values pass through unchanged. A zzav
 * failure is passed on as it is, a cancellation becomes a zzav with code 7, and any other error
 * becomes a zzav with code 0.
 */
package com.google.android.gms.internal.aicore;

import java.util.concurrent.CancellationException;

import unnamed.CallbackFuture;
import unnamed.FutureResultCallback;

final class zzco implements FutureResultCallback {
    final CallbackFuture.Completer zza;
    final Runnable zzb;
    final zzcp zzc;

    public zzco(zzcp owner, CallbackFuture.Completer completer, Runnable runnable) {
        this.zza = completer;
        this.zzb = runnable;
        this.zzc = owner;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.zza.set(obj);
        this.zzc.zzd(this.zzb);
    }

    @Override
    public final void onFailure(Throwable th) {
        if (th instanceof zzav) {
            this.zza.setException(th);
        } else if (th instanceof CancellationException) {
            this.zza.setException(zzav.zzd(7, "Operation was cancelled.", th));
        } else {
            this.zza.setException(zzav.zzd(0, "AiCore request could not be completed.", th));
        }
        // This runs on every failure path, as on success, so the pending runnable is removed from
        // zzcp.
        this.zzc.zzd(this.zzb);
    }
}
