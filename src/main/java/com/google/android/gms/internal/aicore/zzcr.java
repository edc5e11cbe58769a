/*
 * Fails a completer with the Throwable that its supplier returns, fetched only when run. zzcp
 * queues it until its failure signal is raised.
 */
package com.google.android.gms.internal.aicore;

import unnamed.CallbackFuture;
import unnamed.ValueSupplier;

final class zzcr implements Runnable {
    private final CallbackFuture.Completer zza;
    private final ValueSupplier zzb;

    public zzcr(CallbackFuture.Completer completer, ValueSupplier failureSupplier) {
        this.zza = completer;
        this.zzb = failureSupplier;
    }

    @Override
    public final void run() {
        this.zza.setException((Throwable) this.zzb.get());
    }
}
