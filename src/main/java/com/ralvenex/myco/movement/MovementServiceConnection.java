/*
 * Binds to a movement service at a fixed package and class name and tracks the binder it returns.
 * bind builds an Intent whose action is the interface class name and whose component is that fixed
 * package and class, then binds through bindIntent. The framework later calls the
 * ServiceConnection methods, which store or clear the converted interface and forward each event
 * to the MovementListener. Subclasses supply asInterface to turn the raw IBinder into their
 * interface type.
 */
package com.ralvenex.myco.movement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Common logic for connecting to Movement Detection providers.
 *
 */
abstract class MovementServiceConnection implements ServiceConnection {

    /**
     * Cleared to null by onServiceDisconnected and unbind, set by onServiceConnected; isBound
     * reports whether it is non-null.
     */
    private static final MovementLog LOG = new MovementLog("MovementConnection");

    private final Context context;
    private final MovementListener callback;
    /**
     * Its full name becomes the Intent action, and its simple name appears in every log line.
     */
    private final Class serviceClass;
    private IInterface service;

    MovementServiceConnection(Context context, MovementListener callback, Class serviceClass) {
        this.context = context;
        this.callback = callback;
        this.serviceClass = serviceClass;
    }

    /**
     * Both the framework callbacks and unbind write the stored interface through this synchronized
     * setter.
     */
    private synchronized void setService(IInterface service) {
        this.service = service;
    }

    public boolean bind() {
        LOG.debug("bind() - " + serviceClass.getSimpleName());
        Intent intent = new Intent(serviceClass.getName());
        intent.setClassName(getPackageName(), getServiceClassName());
        boolean result = false;
        try {
            // BIND_AUTO_CREATE creates the service if it is not running. A false result is only
            // logged and then returned to the caller.
            result = bindIntent(intent, this);
            if (!result)
                LOG.error("Failed to bind " + intent.getAction() + " to " + intent.getComponent());
        } catch (SecurityException e) {
            // A SecurityException from binding is logged and reported as a false result instead of
            // propagating.
            LOG.error("Missing permission. Cannot connect to service.");
        }
        return result;
    }

    /**
     * Kept separate and overridable so the bindService call can be replaced without touching
     * bind.
     */
    boolean bindIntent(Intent intent, ServiceConnection serviceConnection) {
        return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public String getServiceClassName() {
        return "com.ralvenex.myco.extensions.service.MovementService";
    }

    public String getPackageName() {
        return "com.ralvenex.myco.extensions";
    }

    protected IInterface getService() {
        return service;
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        LOG.debug("onBindingDied %s", serviceClass.getSimpleName());
        callback.onBindingDied();
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        LOG.debug("onNullBinding %s", serviceClass.getSimpleName());
        callback.onNullBinding();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        LOG.info("Bound to %s via %s", getPackageName(), serviceClass.getSimpleName());
        // The interface is stored before the listener is told, so a listener that calls isBound
        // inside onServiceConnected already sees true.
        setService(asInterface(binder));
        callback.onServiceConnected();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        LOG.info("onServiceDisconnected %s", serviceClass.getSimpleName());
        setService(null);
        callback.onServiceDisconnected();
    }

    /**
     * @return <c>true</c> if the connection is bound, <c>false</c> otherwise.
     */
    public boolean isBound() {
        return service != null;
    }

    /**
     * Unbind the service connection.
     */
    public void unbind() {
        LOG.debug("unbind() - " + serviceClass.getSimpleName());
        // Cleared before unbinding, so isBound reports false even when unbindService throws.
        setService(null);
        try {
            // unbindService throws IllegalArgumentException when this connection is not
            // registered, for example on a second unbind. In that case the listener is not
            // notified a second time.
            context.unbindService(this);
            callback.onServiceDisconnected();
        }
        catch (IllegalArgumentException ignore) {
            LOG.debug("Already unbound");
        }
    }

    /**
     * Converts the binder passed to onServiceConnected. If it returns null, isBound stays false
     * after connecting.
     */
    protected abstract IInterface asInterface(IBinder binder);

}
