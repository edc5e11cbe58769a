/*
 * Ties wrapped futures to one failure signal. zza wraps a future so its result or error passes
 * through, and queues a runnable that fails it with the supplier's error. zzb raises the signal:
 * it sets zzc, then runs a snapshot of the queued runnables, outside the lock. zzd removes a
 * runnable once its future has finished. The lock zza guards both zzc and the list zzb.
 */
package com.google.android.gms.internal.aicore;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackFuture;
import unnamed.ExecutorProvider;
import unnamed.FutureCallbacks;
import unnamed.ObservableFuture;
import unnamed.StateChecks;
import unnamed.ValueSupplier;

public final class zzcp {
    /**
     * Once set by zzb it is never cleared, so any future wrapped later fails at once.
     */
    private boolean zzc;
    private final Object zza = new Object();
    private final List zzb = new ArrayList();

    public final ObservableFuture zza(ObservableFuture future, ValueSupplier failureSupplier) {
        return CallbackFuture.create(completer -> {
            // Cancelling the returned future cancels the wrapped one with cancel(false).
            completer.addCancellationListener(new zzcq(future), ExecutorProvider.callbackExecutor());
            // Fails the completer with the supplied error once zzb() has been called.
            Runnable runnable = new zzcr(completer, failureSupplier);
            synchronized (this.zza) {
                // If zzb has already run, fail now; otherwise queue the runnable for zzb to run.
                if (this.zzc) {
                    runnable.run();
                } else {
                    this.zzb.add(runnable);
                }
            }
            FutureCallbacks.addCallback(future, new zzco(this, completer, runnable), ExecutorProvider.callbackExecutor());
            return "FailureSignal.propagate";
        });
    }

    public final void zzb() {
        List list;
        synchronized (this.zza) {
            this.zzc = true;
            // The list is copied and cleared under the lock, but the runnables run after it is
            // released.
            list = ImmutableList.copyOf(this.zzb);
            this.zzb.clear();
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((Runnable) list.get(i)).run();
        }
    }

    public final void zzd(Runnable runnable) {
        synchronized (this.zza) {
            // The check passes if the runnable was still queued, or if zzb has already run and
            // emptied the queue.
            StateChecks.checkState(this.zzb.remove(runnable) || this.zzc);
        }
    }
}
