/*
 * Holds a string, two floats and an int as a safe parcel with ids 1 to 4, which zzak rebuilds. The
 * string and the second float have accessors, while the int is a public field.
 */
package com.google.android.gms.internal.aicore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzaj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaj> CREATOR = new zzak();
    private final String zzb;
    @Deprecated
    private final float zzc;
    public final int zza;
    private final float zzd;

    public zzaj(String label, float weight, int rank, float score) {
        this.zzb = label;
        this.zzc = weight;
        this.zza = rank;
        this.zzd = score;
    }

    public final String zza() {
        return this.zzb;
    }

    /**
     * Returns the id 4 float, not the deprecated id 2 one.
     */
    public final float zzb() {
        return this.zzd;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        String label = this.zzb;
        int starterPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, label, false);
        float weight = this.zzc;
        SafeParcelWriter.writeFloat(dest, 2, weight);
        int rank = this.zza;
        SafeParcelWriter.writeInt(dest, 3, rank);
        float score = this.zzd;
        SafeParcelWriter.writeFloat(dest, 4, score);
        SafeParcelWriter.finishObjectHeader(dest, starterPos);
    }
}
