/*
 * Abstract fluent builder for zzde: each setter returns the builder for chaining, and zzl builds
 * the config. zzcx implements it, and zzde.zzm returns a preset instance.
 */
package com.google.android.gms.internal.aicore;

import java.util.List;

public abstract class zzdd {
    public abstract zzde zzl();

    public abstract zzdd zza(List list);

    public abstract zzdd zzg(int i);

    public abstract zzdd zzk(int i);

    public abstract zzdd zzj(int i);

    @Deprecated
    public abstract zzdd zzi(boolean z);

    public abstract zzdd zzd(List list);

    public abstract zzdd zzh(zzdi textStreamListener);

    public abstract zzdd zzf(int i);

    public abstract zzdd zze(int i);

    public abstract zzdd zzb(float f);

    public abstract zzdd zzc(int i);
}
