/*
 * Abstract message made of a role, text, a bitmap, two Uris and a type int; zzg builds a text-only
 * zzcv.
 */
package com.google.android.gms.internal.aicore;

import android.graphics.Bitmap;
import android.net.Uri;

public abstract class zzda {
    public static zzda zzg(int i, String str) {
        return new zzcv(i, str, null, null, null, 0);
    }

    public abstract Bitmap zzc();

    public abstract Uri zze();

    public abstract int zza();

    public abstract String zzb();

    public abstract Uri zzd();

    public abstract int zzf();
}
