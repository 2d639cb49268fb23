/*
 * Declares a Binder interface with one call, ping, and a Stub base class that answers incoming
 * transactions. The Stub registers itself under the interface descriptor and maps transaction 2 to
 * ping.
 */
package com.ralvenex.myco.supervision;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISupervisee extends IInterface
{

    abstract class Stub extends Binder implements ISupervisee {
        public Stub() {
            this.attachInterface(this, "com.ralvenex.myco.supervision.ISupervisee");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes in the user transaction range carry an interface token to verify. The
            // descriptor query below falls outside this range and skips the check.
            if(code >= 1 && code <= 16777215) {
                data.enforceInterface("com.ralvenex.myco.supervision.ISupervisee");
            }

            switch(code) {
                case 1598968902:
                    reply.writeString("com.ralvenex.myco.supervision.ISupervisee");
                    return true;
                case 2:
                    this.ping();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
    void ping();
}
