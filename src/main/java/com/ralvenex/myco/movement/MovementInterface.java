package com.ralvenex.myco.movement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Interprocess communication between server and client.
 */
public interface MovementInterface extends IInterface {


    /**
     * Binder stub of the Movement interface.
     */
    abstract static class MovementStub  extends Binder implements MovementInterface {

        /**
         * Returns the Movement interface for the given binder.
         * 
         * @param obj
         *            Binder to convert.
         * 
         * @return Local implementation if present, otherwise a proxy; null if obj is null.
         */
        public static MovementInterface asInterface(IBinder obj) {
            MovementInterface lLocationImpl = null;

            if (obj != null) {
                // The descriptor must match the one the local object attached. Otherwise a
                // same-process binder is wrapped in a proxy instead of being returned directly.
                IInterface lTmpIf = obj.queryLocalInterface("com.ralvenex.myco.movement.IMovement");

                // A local object that is not a MovementInterface is also wrapped in a proxy.
                if ((lTmpIf != null) && (lTmpIf instanceof MovementInterface)) {
                    lLocationImpl = (MovementInterface)lTmpIf;
                } else {
                    lLocationImpl = new MovementProxy(obj);
                }
            }

            return lLocationImpl;
        }


        /**
         * Proxy to a remote Movement interface implementation.
         */
        private static class MovementProxy implements MovementInterface {

            /**
             * Remote binder.
             */
            private IBinder mBinder;


            /**
             * Constructor.
             * 
             * @param aRemote
             *            Remote binder.
             */
            MovementProxy(IBinder aRemote) {
                // The proxy declares no methods beyond asBinder, so it only carries the remote
                // binder.
                mBinder = aRemote;
            }

            /**
             * {@inheritDoc}.
             */
            @Override
            public IBinder asBinder() {
                return mBinder;
            }
        }
    }
}
