/*
 * Defines the Binder interface of a local LLM service: load a model from a path with a backend
 * type int and a backend info string, start generation for an LlmRequest with a callback, cancel,
 * and release. Stub runs on the service side and maps transactions 1 to 4 onto these methods;
 * Proxy runs in the client and packs each call into a Parcel. Every call here is synchronous: the
 * client waits for a reply, and readException rethrows an exception the service reports there.
 * generate returns nothing; the callback binder sent with the request is the channel the service
 * can use to talk back. _Parcel adds Parcelable marshalling that also carries null.
 */
package com.renvavel.feedme.ai.llm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ILocalLlmService extends IInterface {
    void cancel() throws RemoteException;

    void generate(LlmRequest llmRequest, ILocalLlmCallback iLocalLlmCallback) throws RemoteException;

    void loadModel(String str, int i, String str2) throws RemoteException;

    void release() throws RemoteException;

    /**
     * No-op implementation; asBinder returns null, so it cannot be passed across processes.
     */
    class Default implements ILocalLlmService {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void loadModel(String modelPath, int backendType, String backendInfo) throws RemoteException {
        }

        @Override
        public void generate(LlmRequest request, ILocalLlmCallback callback) throws RemoteException {
        }

        @Override
        public void cancel() throws RemoteException {
        }

        @Override
        public void release() throws RemoteException {
        }
    }

    abstract class Stub extends Binder implements ILocalLlmService {
        /**
         * These codes must match the numbers Proxy passes to transact.
         */
        static final int TRANSACTION_cancel = 3;
        static final int TRANSACTION_generate = 2;
        static final int TRANSACTION_loadModel = 1;
        static final int TRANSACTION_release = 4;

        public Stub() {
            // Lets asInterface skip Binder and return this object when the client is in the same
            // process.
            attachInterface(this, "com.renvavel.feedme.ai.llm.ILocalLlmService");
        }

        /**
         * Returns null for a null binder, the local object if present, and otherwise a Proxy.
         */
        public static ILocalLlmService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.renvavel.feedme.ai.llm.ILocalLlmService");
            if (iin == null || !(iin instanceof ILocalLlmService)) {
                return new Proxy(obj);
            }
            return (ILocalLlmService) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes in the call range 1 to 16777215 carry the token, so only they are checked
            // against the descriptor.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.renvavel.feedme.ai.llm.ILocalLlmService");
            }
            // This code is answered with the descriptor string instead of a method call.
            if (code == 1598968902) {
                reply.writeString("com.renvavel.feedme.ai.llm.ILocalLlmService");
                return true;
            } else if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            return super.onTransact(code, data, reply, flags);
                        }
                        // writeNoException marks the reply as successful; Proxy reads this header
                        // with readException after the call returns.
                        release();
                        reply.writeNoException();
                        return true;
                    }
                    cancel();
                    reply.writeNoException();
                    return true;
                }
                // The request is read as a presence flag plus body through _Parcel.readTyped, and
                // the callback arrives as a strong binder; asInterface turns a null binder into
                // null and a remote one into an ILocalLlmCallback Proxy.
                generate((LlmRequest) _Parcel.readTyped(data, LlmRequest.CREATOR),
                        ILocalLlmCallback.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else {
                // Arguments are read in the order Proxy writes them: path string, backend int,
                // info string; changing the order on one side only mixes up the values.
                loadModel(data.readString(), data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            }
        }

        /**
         * Client side: each method writes the token and arguments, sends with flag 0 and waits for
         * the reply.
         */
        public static class Proxy implements ILocalLlmService {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.renvavel.feedme.ai.llm.ILocalLlmService";
            }

            @Override
            public void loadModel(String modelPath, int backendType, String backendInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                // A reply Parcel is needed because flag 0 makes transact block until the service
                // has written its reply.
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.renvavel.feedme.ai.llm.ILocalLlmService");
                    _data.writeString(modelPath);
                    _data.writeInt(backendType);
                    _data.writeString(backendInfo);
                    // transaction 1
                    this.mRemote.transact(1, _data, _reply, 0);
                    // Rethrows an exception reported in the reply, so a failed loadModel surfaces
                    // in the client's call.
                    _reply.readException();
                } finally {
                    // Both pooled parcels are recycled even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void generate(LlmRequest request, ILocalLlmCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.renvavel.feedme.ai.llm.ILocalLlmService");
                    // Writes 1 and then the request body, or just 0 for a null request, so Stub
                    // can rebuild it or pass null.
                    _Parcel.writeTyped(_data, request, 0);
                    // A null callback is sent as a null binder; a non-null one is sent as a binder
                    // the service can call into.
                    _data.writeStrongInterface(callback);
                    // transaction 2
                    this.mRemote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cancel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // cancel carries only the token but still waits for the service to return
                    // before this call ends.
                    _data.writeInterfaceToken("com.renvavel.feedme.ai.llm.ILocalLlmService");
                    // transaction 3
                    this.mRemote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void release() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Like cancel, release sends no arguments and waits for the service's reply.
                    _data.writeInterfaceToken("com.renvavel.feedme.ai.llm.ILocalLlmService");
                    // transaction 4
                    this.mRemote.transact(4, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Null-aware Parcelable helpers: an int presence flag always precedes the object.
     */
    class _Parcel {
        public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
            return readTypedObject(parcel, creator);
        }

        public static void writeTyped(Parcel parcel, Parcelable parcelable, int i) {
            writeTypedObject(parcel, parcelable, i);
        }

        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
            // Any nonzero flag means an object follows; for example writeTyped(parcel, null, 0)
            // writes only 0, and readTyped then returns null without calling the creator.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T t, int parcelableFlags) {
            if (t != null) {
                parcel.writeInt(1);
                // The flags value is passed on unchanged to the object's own writeToParcel.
                t.writeToParcel(parcel, parcelableFlags);
                return;
            }
            parcel.writeInt(0);
        }
    }

    /**
     * Token shared by Stub and Proxy; it must match the string both use for enforceInterface and
     * writeInterfaceToken.
     */
    String DESCRIPTOR = "com.renvavel.feedme.ai.llm.ILocalLlmService";
}
