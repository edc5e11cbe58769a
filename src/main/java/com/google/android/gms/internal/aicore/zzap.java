/*
 * Creator that rebuilds a zzao. It reads fields until the end offset taken from the object header,
 * takes id 1 as a typed list of zzaj and id 2 as a zzae, and skips any other id. It then checks
 * that it stopped exactly at that end offset.
 */
package com.google.android.gms.internal.aicore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzap implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Both stay null if their field is absent, and a later duplicate id replaces an earlier
        // one.
        ArrayList arrayList = null;
        zzae contentPart = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    contentPart = SafeParcelReader.createParcelable(parcel, readHeader, zzae.CREATOR);
                }
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, readHeader, zzaj.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzao(arrayList, contentPart);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzao[i];
    }
}
