/*
 * A Binder interface with one call. In the extension, Stub serves it: onTransact answers the
 * interface query with DESCRIPTOR, and for code 1 checks the caller's interface token, writes no
 * exception and then the package name. In the caller, asInterface hands back a Proxy that writes
 * the token, sends code 1, rethrows any remote exception and reads the string. Both sides have to
 * agree on DESCRIPTOR and the code number.
 */
package com.renvavel.feedme.rss;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The remote interface of an installed RSS extension service (action
 * com.renvavel.feedme.rss.Extension), as RssServiceConnection binds it.
 */
public interface IRssService extends IInterface {

    /** The package name of the extension, by which RssServiceConnection finds it. */
    String getExtPackageName() throws RemoteException;

    abstract class Stub extends Binder implements IRssService {
        private static final String DESCRIPTOR = "com.renvavel.feedme.rss.IRssService";
        static final int TRANSACTION_getExtPackageName = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null.
         */
        public static IRssService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process the Stub itself is returned, and calls skip parcel marshalling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof IRssService) ? (IRssService) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getExtPackageName:
                    // enforceInterface throws a SecurityException when the caller wrote a
                    // different interface token.
                    data.enforceInterface(DESCRIPTOR);
                    reply.writeNoException();
                    reply.writeString(getExtPackageName());
                    return true;
            }
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRssService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getExtPackageName() throws RemoteException {
                // Both parcels come from a pool and are recycled in finally, even when transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make the call synchronous, so it waits for the reply.
                    remote.transact(TRANSACTION_getExtPackageName, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
