/*
 * zzcu callback that passes zza's result to the Completer unchanged and turns zzb's code into a
 * zzav.zzb exception with the message "Inference failed."
 */
package com.google.android.gms.internal.aicore;

import unnamed.CompletionAdapter;

final class zzbe implements zzcu {
    private final CompletionAdapter.Completer zza;

    public zzbe(zzbg engine, CompletionAdapter.Completer completer) {
        this.zza = completer;
    }

    @Override
    public final void zza(Object result) {
        zza.set(result);
    }

    @Override
    public final void zzb(int code) {
        zza.setException(
            zzav.zzb(code, "Inference failed.", null)
        );
    }
}
