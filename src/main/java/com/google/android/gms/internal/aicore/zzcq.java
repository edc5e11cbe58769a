/*
 * Cancels its future without interrupting a running task; zzcp registers it as a cancellation
 * listener.
 */
package com.google.android.gms.internal.aicore;

import unnamed.ObservableFuture;

final class zzcq implements Runnable {
    private final ObservableFuture zza;

    public zzcq(ObservableFuture future) {
        this.zza = future;
    }

    @Override
    public final void run() {
        this.zza.cancel(false);
    }
}
