/*
 * SafeParcelable pair of an immutable list and a zzae, written with field ids 1 and 2 and read
 * back by zzap.
 */
package com.google.android.gms.internal.aicore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class zzao implements SafeParcelable {
    public static final Parcelable.Creator<zzao> CREATOR = new zzap();

    private final ImmutableList zza;

    private final zzae zzb;

    public zzao(List list, zzae contentPart) {
        // copyOf takes a snapshot, so later edits to the caller's list are not seen here; it
        // rejects a null list or null elements.
        this.zza = ImmutableList.copyOf(list);
        this.zzb = contentPart;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ImmutableList items = this.zza;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, items, false);
        // With the last argument false, a null zzb is left out of the parcel, so the reader keeps
        // it null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.zzb, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final ImmutableList zza() {
        return this.zza;
    }

    public final zzae zzb() {
        return this.zzb;
    }
}
