/*
 * Abstract pair of a zzi and a zzcp; zzc builds the concrete zzaz from both.
 */
package com.google.android.gms.internal.aicore;

public abstract class zzaq {
    public static zzaq zzc(zzi sessionHandle, zzcp signalPropagator) {
        return new zzaz(sessionHandle, signalPropagator);
    }

    public abstract zzi zza();

    public abstract zzcp zzb();
}
