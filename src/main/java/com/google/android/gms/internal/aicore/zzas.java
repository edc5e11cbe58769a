/*
 * Abstract builder: zza, zzb and zzc each return a zzas for chaining, and zzd produces the zzau.
 */
package com.google.android.gms.internal.aicore;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class zzas {
    public abstract zzas zza(ExecutorService executorService);

    public abstract zzas zzb(Executor executor);

    public abstract zzas zzc(boolean enabled);

    public abstract zzau zzd();
}
