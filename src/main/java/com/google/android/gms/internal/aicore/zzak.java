/*
 * Reverses zzaj's writeToParcel: it reads id 1 as a string, ids 2 and 4 as floats and id 3 as an
 * int, skipping other ids, until the object's end offset.
 */
package com.google.android.gms.internal.aicore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzak implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int len = SafeParcelReader.validateObjectHeader(in);
    String label = null;
    float weight = 0;
    int rank = 0;
    float score = 0;

    // A missing id keeps its default, so an omitted label arrives as null and the numbers as 0.
    while (in.dataPosition() < len) {
      int curHeader = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(curHeader)) {
        case 1:
          label = SafeParcelReader.createString(in, curHeader);
          break;
        case 2:
          weight = SafeParcelReader.readFloat(in, curHeader);
          break;
        case 3:
          rank = SafeParcelReader.readInt(in, curHeader);
          break;
        case 4:
          score = SafeParcelReader.readFloat(in, curHeader);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, curHeader);
          break;
      }
    }
    // Fails if the last field ran past or stopped short of the end offset.
    SafeParcelReader.ensureAtEnd(in, len);
    return new zzaj(label, weight, rank, score);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzaj[size];
  }
}
