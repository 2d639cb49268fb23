package com.ralvenex.myco.movement;

import android.content.Context;
import android.os.IBinder;

class MovementConnection extends MovementServiceConnection implements MovementInterface {

    private static final MovementLog LOG2 = new MovementLog("MovementConnection");


    /**
     * Constructor.
     * 
     * @param context
     *            The context to bind with.
     * @param listener
     *            The listener receiving events about the service connection, typically a
     *            MovementDetectionHandler.
     */
    MovementConnection(Context context, MovementListener listener) {
        super(context, listener, MovementInterface.class);
    }


    /**
     * {@inheritDoc}.
     */
    @Override
    public IBinder asBinder() {
        // Returns null while no service is connected instead of throwing.
        IBinder newBinder = null;
        MovementInterface location = (MovementInterface) getService();

        if (location != null) {
            newBinder = location.asBinder();
        }

        return newBinder;
    }


    /**
     * Converts an IBinder to a Movement interface.
     * 
     * @param service
     *            The binder service.
     * @return A Movement interface.
     */
    @Override
    protected MovementInterface asInterface(IBinder service) {
        // A same-process binder is used directly and a remote one is wrapped in a proxy; a null
        // binder gives null.
        return MovementStub.asInterface(service);
    }

}
