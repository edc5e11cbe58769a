/*
 * Handles incoming callbacks: code 2 is decoded and passed to zzd, and any other code returns
 * false.
 */
package com.google.android.gms.internal.aicore;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzaa extends zzb implements zzab {
  public zzaa() {
    super("com.google.android.apps.aicore.aidl.ILLMStreamingCallback");
  }

  @Override
  public final boolean zza(int tx, Parcel dataIn, Parcel dataOut, int flags) throws RemoteException {
    if (tx != 2) {
      return false;
    }
    // The int must be read before the string to match the sender's layout.
    int nextToken = dataIn.readInt();
    String reason = dataIn.readString();
    zzc.zzb(dataIn);
    zzd(nextToken, reason);
    return true;
  }
}
