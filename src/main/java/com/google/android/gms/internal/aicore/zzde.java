/*
 * Abstract config for a text-generation request. zzm returns a zzcx builder with every primitive
 * property preset and an empty stop-token list, so only the messages are left to set before zzl.
 */
package com.google.android.gms.internal.aicore;

import com.google.common.collect.ImmutableList;

import java.io.File;

public abstract class zzde {
    public static zzdd zzm() {
        zzcx configBuilderImpl = new zzcx();
        // Defaults: temperature 0.1, topK 3, reply length 0 to 1024, image size 0 by 0, safety
        // filter on, one sample.
        configBuilderImpl.zzb(0.1f);
        configBuilderImpl.zzc(3);
        configBuilderImpl.zzd(ImmutableList.of());
        configBuilderImpl.zze(0);
        configBuilderImpl.zzf(1024);
        configBuilderImpl.zzj(0);
        configBuilderImpl.zzk(0);
        configBuilderImpl.zzi(true);
        configBuilderImpl.zzg(1);
        return configBuilderImpl;
    }

    public abstract ImmutableList zza();

    public abstract File zzl();

    public abstract int zzg();

    public abstract int zzk();

    public abstract int zzj();

    public abstract boolean zzi();

    public abstract ImmutableList zzd();

    public abstract zzdi zzh();

    public abstract int zzf();

    public abstract int zze();

    public abstract float zzb();

    public abstract int zzc();
}
