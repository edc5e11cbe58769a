/*
 * Binder base that registers itself under the given descriptor and sends each incoming transaction
 * to zza. Codes that Binder itself accepts return early, and every other code reaches zza.
 */
package com.google.android.gms.internal.aicore;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb extends Binder implements IInterface {
    public zzb(String descriptor) {
        super.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        /* Codes above 0xFFFFFF are system transactions handled by Binder itself */
        if (code <= 16777215) {
            // Throws SecurityException when the incoming parcel carries a different interface
            // token, so zza never sees that call.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return zza(code, data, reply, flags);
    }

    public boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
