/*
 * Acts as the client side of a Binder interface. zza obtains a request parcel that already starts
 * with the interface token, and the caller writes its arguments after it. zzb then sends the
 * request and returns the reply, or zzc sends it one-way. Both senders recycle the request, so the
 * caller must not touch it afterward.
 */
package com.google.android.gms.internal.aicore;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
  private final IBinder zza;
  private final String zzb;

  public zza(IBinder binder, String descriptor) {
    this.zza = binder;
    this.zzb = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return this.zza;
  }

  public final Parcel zza() {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken(this.zzb);
    return request;
  }

  public final Parcel zzb(int binderTxCode, Parcel request) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.zza.transact(binderTxCode, request, reply, 0);
      // Rethrows any exception the remote side wrote into the reply.
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      request.recycle();
    }
  }

  // One-way transaction; always sent with transaction code 2.
  public final void zzc(int dummy, Parcel request) throws RemoteException {
    try {
      this.zza.transact(2, request, null, 1);
    } finally {
      request.recycle();
    }
  }
}
