/*
 * Dispatches two callback outcomes. Code 2 calls zzb with no arguments, code 3 reads one int and
 * passes it to zzc, and any other code returns false.
 */
package com.google.android.gms.internal.aicore;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzac extends zzb implements zzad {
  public zzac() {
    super("com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback");
  }

  @Override
  public final boolean zza(int tx, Parcel dataIn, Parcel dataOut, int flags) throws RemoteException {
    if (tx == 2) {
      zzb();
    } else {
      if (tx != 3) {
        return false;
      }
      int errorCode = dataIn.readInt();
      zzc.zzb(dataIn);
      zzc(errorCode);
    }
    return true;
  }
}
