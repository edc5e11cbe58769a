/*
 * Abstract holder of an Object result and a zzcp.
 */
package com.google.android.gms.internal.aicore;

abstract class zzbf {
    public zzbf() {}

    public abstract Object zza();

    public abstract zzcp zzb();
}
