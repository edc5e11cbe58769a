/*
 * Abstract type exposing a string, a float and an int.
 */
package com.google.android.gms.internal.aicore;

public abstract class zzdb {
    public abstract float zzb();

    public abstract int zzc();

    public abstract String zza();
}
