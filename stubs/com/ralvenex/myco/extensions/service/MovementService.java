package com.ralvenex.myco.extensions.service;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the device's movement service (com.ralvenex.myco.extensions/.service.MovementService),
 * which MovementDetectionService binds through the IMovement interface. Like the device service, it
 * tells a client's IManDownClient binder that Man-Down was detected.
 */
public class MovementService extends Binder implements IInterface {

    /** The component MovementDetectionService binds. */
    public static final ComponentName COMPONENT =
            new ComponentName("com.ralvenex.myco.extensions", MovementService.class.getName());

    public MovementService() {
        attachInterface(this, "com.ralvenex.myco.movement.IMovement");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Sends Man-Down (transaction 1) to a client.
     *
     * @return The client's answer: true if it started handling the event.
     */
    public boolean manDown(IBinder client) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.ralvenex.myco.movement.IManDownClient");
            client.transact(1, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
