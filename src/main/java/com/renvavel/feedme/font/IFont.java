/*
 * Defines a binder interface with a single call, which asks a font extension process to install
 * fonts into a given path and return its font config text. Stub is the receiving side: it decodes
 * transaction 1 and dispatches it to install. Proxy is the sending side, which asInterface returns
 * for remote binders. It packs the interface token and the path, transacts, and reads back either
 * a remote exception or the result string.
 */
package com.renvavel.feedme.font;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IFont extends IInterface {
    /**
     * Returns content of the font config, or null on failure.
     *
     * @param fileName the path the fonts are installed into
     */
    String install(String fileName) throws RemoteException;

    abstract class Stub extends Binder implements IFont {
        private static final String DESCRIPTOR = "com.renvavel.feedme.font.IFont";
        /**
         * Proxy sends the literal code 1, so this constant and the proxy must stay equal.
         */
        static final int TRANSACTION_install = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IFont asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // A binder from this same process returns the Stub itself, so calls skip
                // marshalling; any other binder is wrapped in a Proxy.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof IFont) ? (IFont) iin : new Proxy(obj);
            }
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
                case TRANSACTION_install: {
                    // Throws SecurityException when the caller's token differs from DESCRIPTOR,
                    // which rejects parcels written for another interface.
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    String _result = this.install(_arg0);
                    // The no-exception header is written before the result because Proxy calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IFont {
            public static IFont sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.renvavel.feedme.font.IFont";
            }

            @Override
            public String install(String fileName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("com.renvavel.feedme.font.IFont");
                    _data.writeString(fileName);
                    // transact returns false when the remote side does not handle the code. Only
                    // then, and only when a default is registered, does the call fall back to a
                    // local implementation.
                    boolean _status = this.mRemote.transact(1, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().install(fileName);
                    }

                    // Rethrows any exception that the remote side wrote into the reply.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }

        /**
         * Only the first non-null implementation is stored; later calls return false and leave it
         * unchanged.
         */
        public static boolean setDefaultImpl(IFont impl) {
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IFont getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    class Default implements IFont {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public String install(String fileName) throws RemoteException {
            return null;
        }
    }
}
