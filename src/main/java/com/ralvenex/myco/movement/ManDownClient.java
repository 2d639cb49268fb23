package com.ralvenex.myco.movement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interprocess communication interface between this service and Man-Down/No-Movement service.
 * Receives Man-Down/Man-Up notifications from Man-Down service.
 */
public interface ManDownClient extends IInterface {

    /**
     * Notifies this service that Man-Down has been detected.
     *
     * @return True if asynchronous handling was started. False if an error occurred.
     */
    boolean onManDown();

    /**
     * Notifies this service that Man-Up has been detected.
     *
     * @return True if asynchronous handling was started. False if an error occurred.
     */
    boolean onManUp();

    /**
     * Binder stub dispatching incoming transactions to the ManDownClient methods.
     */
    abstract static class ManDownClientStub extends Binder implements ManDownClient {

        /**
         * This must match the token callers write, or enforceInterface throws SecurityException.
         * Codes 1 and 2 must match the order the remote side uses.
         */
        private static final String DESCRIPTOR = "com.ralvenex.myco.movement.IManDownClient";
        /**
         * Calls onManDown callback.
         */
        static final int TRANSACTION_ON_MAN_DOWN = 1;
        /**
         * Calls onManUp callback.
         */
        static final int TRANSACTION_OM_MAN_UP = 2;


        /**
         * Constructor.
         */
        public ManDownClientStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            // Only user transaction codes are checked against the descriptor.
            // INTERFACE_TRANSACTION and other system codes skip the check.
            if (code >= TRANSACTION_ON_MAN_DOWN && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_ON_MAN_DOWN: {
                    // Reply layout: a no-exception header, then 1 for true or 0 for false.
                    int result = onManDown() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_OM_MAN_UP: {
                    int result = onManUp() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
            }

            // Unknown codes fall through to Binder, which handles system transactions and returns
            // false for anything else.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
