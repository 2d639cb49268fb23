package com.ralvenex.myco.movement;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

/**
 * Service receiving Man-Down and No-Movement callbacks over binder interfaces and routing them to a
 * handler running on its own thread.
 */
public class MovementDetectionService extends Service {

    private static final MovementLog LOG = new MovementLog("MovementDetectionService");

    /**
     * Instantiates the movement listener named by the meta-data key in the AndroidManifest.
     * 
     * @return The listener, or null if none is named or it can't be made.
     */
    MovementClient loadMovementListener() {
        // The name stays empty until the meta-data is read, so failures before that point log an
        // empty class name.
        String fullName = "";
        try {
            ApplicationInfo appInf =
                getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // If the application declares no meta-data at all, nothing is logged and null is
            // returned.
            if (appInf != null && appInf.metaData != null) {
                fullName = appInf.metaData.getString(MovementClient.META_DATA_LISTENER);
                if (!TextUtils.isEmpty(fullName)) {
                    // The named class needs a public no-argument constructor; otherwise
                    // NoSuchMethodException or IllegalAccessException is logged.
                    Class<?> movementListener = Class.forName(fullName);
                    Class<? extends MovementClient> movementListenerType = MovementClient.class;
                    Object object = movementListener.getConstructor().newInstance();
                    // cast throws ClassCastException when the class does not implement
                    // MovementClient.
                    return movementListenerType.cast(object);
                }
                LOG.warn(
                    "No %s meta-data defined in manifest. Client will NOT receive Man-Down/No-Movement callbacks.",
                    MovementClient.META_DATA_LISTENER);
            }
        } catch (InstantiationException e) {
            // Each listed exception is logged and swallowed, so onCreate continues without a
            // listener.
            LOG.error("Failed to instantiate class \"%s\"\n\n%s", fullName, e.getMessage());
        } catch (InvocationTargetException e) {
            LOG.error("Failed to instantiate class \"%s\"\n\n%s", fullName, e.getMessage());
        } catch (NoSuchMethodException e) {
            LOG.error("Failed to instantiate class \"%s\"\n\n%s", fullName, e.getMessage());
        } catch (PackageManager.NameNotFoundException e) {
            LOG.error("Failed to instantiate class \"%s\"\n\n%s", fullName, e.getMessage());
        } catch (IllegalAccessException e) {
            LOG.error("Failed to instantiate class \"%s\"\n\n%s", fullName, e.getMessage());
        } catch (ClassNotFoundException e) {
            LOG.error("Failed to instantiate class \"%s\"\n\n%s", fullName, e.getMessage());
        } catch (ClassCastException e) {
            LOG.error("Failed to instantiate class \"%s\"\n\n%s", fullName, e.getMessage());
        }
        return null;
    }

    /**
     * Constructs the event handler.
     * 
     * @return Event handler.
     */
    MovementDetectionHandler createMovementHandler() {
        MovementDetectionHandler handler = new MovementDetectionHandler(this, loadMovementListener());
        return handler;
    }

    /**
     * Event handler.
     */
    private MovementDetectionHandler handler;

    /**
     * Local binder allows other objects in this process to get a reference to the Service itself.
     */
    class LocalBinder extends Binder {
    }

    /**
     * Local binder.
     * 
     * @see #onBind
     */
    private final IBinder localBinder = new LocalBinder();

    /**
     * Interprocess communication interface implementation. Receives Man-Down/Man-Up callbacks.
     * 
     * @see #onBind
     */
    private ManDownClientImpl manDownBinder;

    /**
     * Interprocess communication interface implementation. Receives No-Movement callbacks.
     * 
     * @see #onBind
     */
    private MovementEventListener noMovementBinder;

    /**
     * {@inheritDoc}.
     */
    @Override
    public IBinder onBind(Intent intent) {
        LOG.debug("onBind(aIntent = %s)", intent.toString());

        IBinder binder = null;

        String action = intent.getAction();
        String className = null;
        // The component class name is consulted only for intents without an action. A local bind
        // must therefore use an explicit component and no action.
        if (action == null) {
            ComponentName name = intent.getComponent();
            if (name != null) {
                className = name.getClassName();
            }
        }

        String manDown = ManDownClient.class.getName();
        String noMovement = NoMovementClient.class.getName();
        String localBind = MovementDetectionService.class.getName();

        // Any other intent gets null, so that client receives no binder.
        if (localBind.equals(className)) {
            LOG.info("onBind - mLocalBinder");
            binder = localBinder;
        } else if (manDown.equals(action)) {
            LOG.info("onBind - mManDownBinder");
            binder = manDownBinder;
        } else if (noMovement.equals(action)) {
            LOG.info("onBind - mNoMovementBinder");
            binder = noMovementBinder;
        }

        return binder;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        LOG.debug("onCreate()");

        // Start handler's own thread.
        handler = createMovementHandler();
        // The thread must run before anything is queued, because the queue methods drop messages
        // while the handler is null.
        handler.startHandlerThread();

        // Create binding objects.
        manDownBinder = new ManDownClientImpl(handler);
        // The binders are created after the handler exists, so incoming callbacks find a running
        // handler.
        noMovementBinder = new MovementEventListener(handler);

        // Bind to the movement service without delay.
        handler.queueBindService(false);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void onDestroy() {
        LOG.debug("onDestroy()");

        // Stopping joins the handler thread and unbinds the connection. Clearing the field
        // afterwards keeps the stopped handler from being reused.
        handler.stopHandlerThread();
        handler = null;

        super.onDestroy();
    }

}
