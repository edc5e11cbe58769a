/*
 * Abstract value of two strings and four ints that is built from a zzd and turned back into one.
 */
package com.google.android.gms.internal.aicore;

public abstract class zzaw {
    /**
     * Copies the zzd getters zzb through zzg, in that order, into the zzba constructor.
     */
    public static zzaw zzg(zzd modelSpec) {
        String name = modelSpec.zzb();
        String version = modelSpec.zzc();
        int inputTokens = modelSpec.zzd();
        int outputTokens = modelSpec.zze();
        int threadCount = modelSpec.zzf();
        int timeoutMillis = modelSpec.zzg();

        return new zzba(name, version, inputTokens, outputTokens, threadCount, timeoutMillis);
    }

    public abstract String zza();

    public abstract String zzb();

    public abstract int zzc();

    public abstract int zzd();

    public abstract int zze();

    public abstract int zzf();

    /**
     * Goes the other way: passes zza through zzf, in order, to zzd.zza.
     */
    public final zzd zzh() {
        return zzd.zza(
            zza(),
            zzb(),
            zzc(),
            zzd(),
            zze(),
            zzf()
        );
    }
}
