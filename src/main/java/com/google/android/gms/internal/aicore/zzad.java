/*
 * Callbacks that zzac dispatches: zzb for code 2, and zzc with an int for code 3.
 */
package com.google.android.gms.internal.aicore;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzad extends IInterface {
  void zzc(int errorCode) throws RemoteException;

  void zzb() throws RemoteException;
}
