package com.ralvenex.myco.movement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interprocess communication interface between this service and Man-Down/No-Movement service.
 * Receives No-Movement notifications from the Man-Down/No-Movement service.
 */
public interface NoMovementClient extends IInterface {

    /**
     * Notifies this service that No-Movement has been detected.
     *
     * @return True if asynchronous handling was started. False if an error occurred.
     */
    boolean onNoMovementDetected();

    /**
     * Notifies this service that movement is detected again.
     *
     * @return True if asynchronous handling was started. False if an error occurred.
     */
    boolean onMovementDetected();

    /**
     * Binder stub dispatching incoming transactions to the NoMovementClient methods.
     */
    abstract static class NoMovementClientStub extends Binder implements NoMovementClient {

        /**
         * This must match the token callers write, or enforceInterface throws SecurityException.
         * Codes 1 and 2 must match the order the remote side uses.
         */
        private static final String DESCRIPTOR = "com.ralvenex.myco.movement.INoMovementClient";
        /**
         * Calls onNoMovementDetected callback.
         */
        static final int TRANSACTION_ON_NO_MOVEMENT_START = 1;
        /**
         * Calls onMovementDetected callback.
         */
        static final int TRANSACTION_ON_NO_MOVEMENT_STOP = 2;

        /**
         * Constructor.
         */
        public NoMovementClientStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user transaction codes are checked against the descriptor.
            // INTERFACE_TRANSACTION and other system codes skip the check.
            if (code >= TRANSACTION_ON_NO_MOVEMENT_START && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_ON_NO_MOVEMENT_START: {
                    // Reply layout: a no-exception header, then 1 for true or 0 for false.
                    int result = onNoMovementDetected() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_ON_NO_MOVEMENT_STOP: {
                    int result = onMovementDetected() ? 1 : 0;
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
