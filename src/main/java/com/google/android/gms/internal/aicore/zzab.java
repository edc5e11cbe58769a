/*
 * Declares the single callback that zzaa dispatches to, taking an int and a string.
 */
package com.google.android.gms.internal.aicore;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzab extends IInterface {
  void zzd(int nextToken, String partialOutput) throws RemoteException;
}
