/*
 * Rebuilds a zzam from a SafeParcelable parcel. validateObjectHeader reads the object header and
 * returns the offset where the object ends. The loop then reads one field header at a time,
 * dispatches on its id from 1 to 14, and stops at that offset. ensureAtEnd checks that the loop
 * ended exactly there, and the fourteen collected values go to the zzam constructor.
 */
package com.google.android.gms.internal.aicore;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzan implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Each local keeps its default (null, 0, false or 0.0f) when its field id never appears,
        // so a parcel that leaves out a field still decodes.
        float f = 0.0f;
        ArrayList<String> stringList = null;
        ArrayList userParts = null;
        IBinder onEngineStateChanged = null;
        IBinder callbackBinder = null;
        String modelName = null;
        Bundle bundle = null;
        int inputTokens = 0;
        int tokenLimit = 0;
        int outputLimit = 0;
        int threadLimit = 0;
        boolean callbackReceived = false;
        int contextSize = 0;
        int branchCount = 0;
        // A repeated field id overwrites the earlier value, so the last occurrence wins.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    userParts = SafeParcelReader.createTypedList(parcel, readHeader, zzah.CREATOR);
                    break;
                case 2:
                    f = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 3:
                    threadLimit = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    stringList = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 5:
                    outputLimit = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 6:
                    branchCount = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 7:
                    onEngineStateChanged = SafeParcelReader.readIBinder(parcel, readHeader);
                    break;
                case 8:
                    callbackReceived = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    contextSize = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 10:
                    callbackBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                    break;
                case 11:
                    inputTokens = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 12:
                    tokenLimit = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 13:
                    modelName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 14:
                    bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                default:
                    // An unknown id is skipped by its declared size, which keeps the cursor
                    // aligned on the next field header.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments run in field-id order from 1 to 14; for example, id 3 (threadLimit) is the
        // third argument. Keep this order in step with zzam's constructor and with the code that
        // writes these ids.
        return new zzam(userParts, f, threadLimit, stringList, outputLimit, branchCount, onEngineStateChanged, callbackReceived, contextSize, callbackBinder, inputTokens, tokenLimit, modelName, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        // Parcel uses this to allocate a zzam array of length i when it reads typed arrays.
        return new zzam[i];
    }
}
