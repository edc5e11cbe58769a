/*
 * Defines the Binder callback a local LLM service uses to report one generation back to a client:
 * streamed text chunks, a final text, an error message, backend info and a long timing value. Stub
 * runs on the receiving side and turns transactions 1 to 5 back into these method calls. Proxy
 * wraps a remote IBinder and packs each call into a Parcel headed by the descriptor token. Every
 * Proxy call is sent one-way, so the sender neither waits for the receiver nor sees exceptions
 * thrown there.
 */
package com.renvavel.feedme.ai.llm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILocalLlmCallback extends IInterface {
    /**
     * Token written before every call and checked by Stub; both sides must use this exact string
     * or enforceInterface rejects the call.
     */
    String DESCRIPTOR = "com.renvavel.feedme.ai.llm.ILocalLlmCallback";

    void onChunk(String str) throws RemoteException;

    void onDone(String str) throws RemoteException;

    void onError(String str) throws RemoteException;

    void onGenerateTiming(long j) throws RemoteException;

    /**
     * Every callback is a no-op here, and asBinder returns null, so a Default has no Binder to
     * hand across processes.
     */
    class Default implements ILocalLlmCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onBackendInfo(String info) throws RemoteException {
        }

        @Override
        public void onChunk(String text) throws RemoteException {
        }

        @Override
        public void onDone(String finalText) throws RemoteException {
        }

        @Override
        public void onError(String message) throws RemoteException {
        }

        @Override
        public void onGenerateTiming(long costMs) throws RemoteException {
        }
    }

    /**
     * A subclass implements the five callbacks; the Binder framework delivers each incoming Parcel
     * to onTransact, which turns it back into one of those calls.
     */
    abstract class Stub extends Binder implements ILocalLlmCallback {
        /**
         * These codes must match the literal numbers Proxy passes to transact and onTransact
         * dispatches on.
         */
        static final int TRANSACTION_onBackendInfo = 4;
        static final int TRANSACTION_onChunk = 1;
        static final int TRANSACTION_onDone = 2;
        static final int TRANSACTION_onError = 3;
        static final int TRANSACTION_onGenerateTiming = 5;

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface return this
            // object directly when caller and implementation share a process.
            attachInterface(this, "com.renvavel.feedme.ai.llm.ILocalLlmCallback");
        }

        /**
         * Returns null for a null binder, the local object when it lives in this process, and
         * otherwise a Proxy that sends calls over Binder.
         */
        public static ILocalLlmCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.renvavel.feedme.ai.llm.ILocalLlmCallback");
            if (iin == null || !(iin instanceof ILocalLlmCallback)) {
                return new Proxy(obj);
            }
            return (ILocalLlmCallback) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes in the call range 1 to 16777215 carry an interface token, so only they
            // are checked before any argument is read.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.renvavel.feedme.ai.llm.ILocalLlmCallback");
            }
            // This code is answered by writing the descriptor into the reply instead of invoking a
            // callback.
            if (code == 1598968902) {
                reply.writeString("com.renvavel.feedme.ai.llm.ILocalLlmCallback");
                return true;
            } else if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            if (code != 5) {
                                // Codes 1 to 5 are handled below; anything else goes to Binder's
                                // default handling.
                                return super.onTransact(code, data, reply, flags);
                            }
                            // Each branch reads its argument with the same type Proxy wrote it; no
                            // reply is written because the calls arrive one-way.
                            onGenerateTiming(data.readLong());
                            return true;
                        }
                        onBackendInfo(data.readString());
                        return true;
                    }
                    onError(data.readString());
                    return true;
                }
                onDone(data.readString());
                return true;
            } else {
                onChunk(data.readString());
                return true;
            }
        }

        /**
         * Sending side, used when the callback object lives in another process.
         */
        public static class Proxy implements ILocalLlmCallback {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.renvavel.feedme.ai.llm.ILocalLlmCallback";
            }

            @Override
            public void onChunk(String text) throws RemoteException {
                // Parcel.obtain takes from a pool, so the finally block recycles it even when
                // transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.renvavel.feedme.ai.llm.ILocalLlmCallback");
                    // The text follows the token; the next call uses flag 1 with a null reply, so
                    // it is one-way and returns without waiting for the receiver's onChunk.
                    _data.writeString(text);
                    // transaction 1
                    this.mRemote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDone(String finalText) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.renvavel.feedme.ai.llm.ILocalLlmCallback");
                    // Same one-way layout as onChunk, with code 2.
                    _data.writeString(finalText);
                    // transaction 2
                    this.mRemote.transact(2, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onError(String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.renvavel.feedme.ai.llm.ILocalLlmCallback");
                    // Errors also go one-way, so the sender gets no confirmation that the message
                    // was handled.
                    _data.writeString(message);
                    // transaction 3
                    this.mRemote.transact(3, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onBackendInfo(String info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.renvavel.feedme.ai.llm.ILocalLlmCallback");
                    // Code 4 matches TRANSACTION_onBackendInfo and the code 4 branch in
                    // onTransact.
                    _data.writeString(info);
                    // transaction 4
                    this.mRemote.transact(4, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onGenerateTiming(long costMs) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.renvavel.feedme.ai.llm.ILocalLlmCallback");
                    // Written as a long, matching the readLong in the code 5 branch of onTransact.
                    _data.writeLong(costMs);
                    // transaction 5
                    this.mRemote.transact(5, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Transaction 4, handled by both Stub and Proxy like the other four callbacks.
     */
    void onBackendInfo(String str) throws RemoteException;
}
