/*
 * Rebuilds a zzah by walking safe-parcel fields up to the object's end offset, filling six locals
 * by id and skipping any other id. Ids never seen keep their defaults: 0, null or false.
 */
package com.google.android.gms.internal.aicore;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzai implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the end offset of the object, not a length; the loop stops once the read position
        // reaches it.
        int header = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String text = null;
        Bitmap bitmap = null;
        int mode = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        boolean enabled = false;
        while (parcel.dataPosition() < header) {
            int xValue = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(xValue)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, xValue);
                    break;
                case 2:
                    text = SafeParcelReader.createString(parcel, xValue);
                    break;
                case 3:
                    // Nested parcelables are rebuilt through their own creators; ids 3 and 5 stay
                    // null when zzah left them out as null.
                    bitmap = SafeParcelReader.createParcelable(parcel, xValue, Bitmap.CREATOR);
                    break;
                case 4:
                    mode = SafeParcelReader.readInt(parcel, xValue);
                    break;
                case 5:
                    parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, xValue, ParcelFileDescriptor.CREATOR);
                    break;
                case 6:
                    enabled = SafeParcelReader.readBoolean(parcel, xValue);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, xValue);
                    break;
            }
        }
        // Throws unless the reads finished exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, header);
        // Argument order must match the zzah constructor, which stores the values as fields 1 to 6
        // in the same order.
        return new zzah(version, text, bitmap, mode, parcelFileDescriptor, enabled);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzah[i];
    }
}
