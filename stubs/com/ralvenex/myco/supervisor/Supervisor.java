package com.ralvenex.myco.supervisor;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the supervising app, which binds SupervisionMonitorService and pings its
 * ISupervisee binder (transaction 2) to check that the app is alive.
 */
public final class Supervisor {

    private Supervisor() {
    }

    public static void ping(IBinder supervisee) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.ralvenex.myco.supervision.ISupervisee");
            supervisee.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
