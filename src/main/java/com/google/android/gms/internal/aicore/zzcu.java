/*
 * Listener: zza receives a result object and zzb receives an int.
 */
package com.google.android.gms.internal.aicore;

public interface zzcu {
    void zzb(int i);

    void zza(Object obj);
}
