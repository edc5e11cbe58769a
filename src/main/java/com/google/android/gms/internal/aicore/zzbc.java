/*
 * zzac callback that settles a Completer: zzb completes it with null, and zzc fails it with a
 * zzav.zzc error built from the code.
 */
package com.google.android.gms.internal.aicore;

import unnamed.CompletionAdapter;

final class zzbc extends zzac {
    final CompletionAdapter.Completer zza;

    public zzbc(zzbg engine, CompletionAdapter.Completer completer) {
        super();
        this.zza = completer;
    }

    @Override
    public final void zzb() {
        zza.set(null);
    }

    @Override
    public final void zzc(int code) {
        zza.setException(
            zzav.zzc(code, "Preparation failed.", null)
        );
    }
}
