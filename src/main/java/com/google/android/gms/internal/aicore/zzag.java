/*
 * Rebuilds a zzae from a safe-parcel layout. It reads the object header to find where the object
 * ends, then walks the field headers one by one. Each recognized id from 1 to 41 goes into its own
 * local and other ids are skipped. Finally all 41 values are passed by position to the zzae
 * constructor. Fields absent from the parcel keep their defaults, so a sender may omit any of
 * them.
 */
package com.google.android.gms.internal.aicore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzag implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the end offset of this object in the parcel, not a field count; the loop below
        // stops when the read position reaches it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults for an id that never appears: zero for numbers, false for the
        // boolean and null for both arrays, except ids 31 and 37.
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        long field5 = 0;
        int field6 = 0;
        int field7 = 0;
        int field8 = 0;
        long field9 = 0;
        long field10 = 0;
        long field11 = 0;
        long field12 = 0;
        long field13 = 0;
        long field14 = 0;
        int field15 = 0;
        int field16 = 0;
        int field17 = 0;
        int field18 = 0;
        boolean field19 = false;
        int field20 = 0;
        long field21 = 0;
        double field22 = 0.0d;
        double field23 = 0.0d;
        int field24 = 0;
        float field25 = 0.0f;
        byte[] field26 = null;
        int field27 = 0;
        int field28 = 0;
        long field29 = 0;
        long field30 = 0;
        // Defaults to -1 rather than 0, so a parcel without id 31 yields -1 in the built object.
        int field31 = -1;
        int field32 = 0;
        int field33 = 0;
        int field34 = 0;
        int field35 = 0;
        int field36 = 0;
        // Has the same -1 default as id 31, so a sender that omits id 37 produces -1, not 0.
        int field37 = -1;
        int field38 = 0;
        long field39 = 0;
        long field40 = 0;
        int[] field41 = null;
        // Each pass consumes exactly one field, header plus payload, so the position keeps
        // advancing toward the end offset.
        while (parcel.dataPosition() < validateObjectHeader) {
            // The header packs the field id together with the payload size; getFieldId below
            // extracts only the id.
            int readHeader = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one, since each case
            // only assigns.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 5:
                    // The read type must match what the writer used for each id: longs at 5, 9 to
                    // 14, 21, 29, 30, 39 and 40, and ints at the other scalar ids.
                    field5 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 6:
                    field6 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 7:
                    field7 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 8:
                    field8 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 9:
                    field9 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 10:
                    field10 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 11:
                    field11 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 12:
                    field12 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 13:
                    field13 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 14:
                    field14 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 15:
                    field15 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 16:
                    field16 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 17:
                    field17 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 18:
                    field18 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 19:
                    // Id 19 is the only boolean.
                    field19 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 20:
                    field20 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 21:
                    field21 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 22:
                    // Ids 22 and 23 are doubles and id 25 below is a float; reading with the wrong
                    // type would misread the payload.
                    field22 = SafeParcelReader.readDouble(parcel, readHeader);
                    break;
                case 23:
                    field23 = SafeParcelReader.readDouble(parcel, readHeader);
                    break;
                case 24:
                    field24 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 25:
                    field25 = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 26:
                    // Stays null when id 26 is absent.
                    field26 = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 27:
                    field27 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 28:
                    field28 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 29:
                    field29 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 30:
                    field30 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 31:
                    field31 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 32:
                    field32 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 33:
                    field33 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 34:
                    field34 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 35:
                    field35 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 36:
                    field36 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 37:
                    field37 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 38:
                    field38 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 39:
                    field39 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 40:
                    field40 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 41:
                    // Like id 26, this int array stays null when id 41 is absent.
                    field41 = SafeParcelReader.createIntArray(parcel, readHeader);
                    break;
                default:
                    // Unknown ids, for example 42, are skipped by their declared size, so extra
                    // fields do not break parsing.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the read position does not finish exactly at the end offset, which catches a
        // field whose size overran the object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments are positional and must match the zzae constructor one for one; swapping two
        // same-typed ints would still compile but would mix up the values.
        return new zzae(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field33, field34, field35, field36, field37, field38, field39, field40, field41);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator for arrays of zzae; entries start as null.
        return new zzae[i];
    }
}
