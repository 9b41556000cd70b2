/*
 * Defines a two-call Binder interface for the alarm service: registerCallback and
 * unregisterCallback, which take no arguments and return no data. On the service side Stub is
 * extended, and onTransact checks the interface token, dispatches each transaction code to the
 * matching method and writes an empty no-exception reply. On the client side asInterface returns
 * the local Stub object when the binder lives in the same process. Otherwise it returns a Proxy
 * that marshals each call into a Parcel and sends it with transact. A process-wide default
 * implementation can be installed once, and Proxy falls back to it when a transaction is not
 * handled.
 */
package com.skt.tts.mobility.alarm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 하차알람 서비스 바인더 인터페이스
 *
 */
public interface IDestinationAlarmBinder extends IInterface {

    /**
     * Base for the service-side implementation; subclasses supply registerCallback and
     * unregisterCallback.
     */
    abstract class Stub extends Binder implements IDestinationAlarmBinder{

        public static final String DESCRIPTOR = "com.skt.tts.mobility.alarm.IDestinationAlarmBinder";

        /**
         * Transaction codes shared by Proxy, which sends them, and onTransact, which dispatches on
         * them; both sides must use the same numbers.
         */
        public static final int TRANSACTION_registerCallback = 1;
        public static final int TRANSACTION_unregisterCallback = 2;

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object, so in-process
            // callers skip Parcel marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDestinationAlarmBinder asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            // A non-null local interface means the binder is in this process, so it is cast and
            // called directly.
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IDestinationAlarmBinder) {
                return (IDestinationAlarmBinder) iin;
            }
            return new Proxy(binder);
        }

        public static IDestinationAlarmBinder getDefaultImpl() {
            return IDestinationAlarmBinder.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Once a default is stored, every later call throws; before that, a null argument returns
         * false and stores nothing.
         */
        public static boolean setDefaultImpl(IDestinationAlarmBinder impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback:
                    // enforceInterface checks the descriptor token written by Proxy before the
                    // method runs.
                    data.enforceInterface(DESCRIPTOR);
                    this.registerCallback();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterCallback:
                    data.enforceInterface(DESCRIPTOR);
                    this.unregisterCallback();
                    reply.writeNoException();
                    return true;
                default:
                    break;
            }
            // Other codes fall through to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy  implements IDestinationAlarmBinder {

            public IBinder mRemote;
            /**
             * Shared by every Proxy; consulted only when transact returns false.
             */
            public static IDestinationAlarmBinder sDefaultImpl;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return IDestinationAlarmBinder.Stub.DESCRIPTOR;
            }

            public void registerCallback() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDestinationAlarmBinder.Stub.DESCRIPTOR);
                    // Flags 0 makes the call synchronous, so reply is filled before transact
                    // returns.
                    boolean _status = this.mRemote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    if (!_status && IDestinationAlarmBinder.Stub.getDefaultImpl() != null) {
                        IDestinationAlarmBinder.Stub.getDefaultImpl().registerCallback();
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void unregisterCallback() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IDestinationAlarmBinder.Stub.DESCRIPTOR);
                    boolean _status = this.mRemote.transact(TRANSACTION_unregisterCallback, data, reply, 0);
                    if (!_status && IDestinationAlarmBinder.Stub.getDefaultImpl() != null) {
                        IDestinationAlarmBinder.Stub.getDefaultImpl().unregisterCallback();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation whose asBinder returns null.
     */
    class Default implements IDestinationAlarmBinder {

        @Override
        public void registerCallback() throws RemoteException {

        }

        @Override
        public void unregisterCallback() throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }


    void registerCallback() throws RemoteException;

    void unregisterCallback() throws RemoteException;
}
