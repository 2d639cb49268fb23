package com.ralvenex.myco.movement;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Event handler. Processes messages on the handler's own thread.
 */
class MovementDetectionHandler implements Handler.Callback, MovementListener {

    private static final MovementLog LOG = new MovementLog("MovementDetectionHandler");

    /**
     * Callers waiting for the bind result. The list is cleared after each notification and is
     * touched only on the handler thread.
     */
    private final List pendingCallbacks = new ArrayList();
    private final Context context;
    private final MovementClient listener;
    private Handler handler = null;
    /**
     * Created lazily on the handler thread and set back to null whenever it is unbound or a
     * retried bind fails.
     */
    private MovementConnection connection = null;

    private PowerManager.WakeLock wakeLock = null;
    private boolean bindDeferred = false;

    /**
     * Constructor.
     *
     * @param inContext
     *            Service context.
     * @param inListener
     *            Movement listener.
     */
    MovementDetectionHandler(Context inContext, MovementClient inListener) {
        context = inContext;
        listener = inListener;
    }

    /**
     * Constructs a new wake lock.
     *
     * @return wake lock.
     */
    PowerManager.WakeLock createWakeLock() {
        // A partial wake lock keeps the CPU running while the screen may be off. The tag
        // identifies it in wake-lock diagnostics.
        PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock result =
            powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MovementDetectionService:MovementEvent");
        return result;
    }


    /**
     * Constructs a new movement connection.
     *
     * @return Movement connection.
     */
    MovementConnection createConnection() {
        return new MovementConnection(context, this);
    }


    /**
     * Binds to Movement service based on parameter settings.
     * 
     * @param aRetry
     *            , true on retry else false.
     */
    private void handleBindService(boolean aRetry) {
        LOG.debug("onHandleBindService()");

        // One connection is reused while it stays bound. Unbinding or a failed retry sets it to
        // null, so a fresh one is built next time.
        if (connection == null) {
            connection = createConnection();
        }

        if (!connection.isBound()) {
            // A retrying bind that fails requeues itself after 1000 ms and repeats until it
            // succeeds. A non-retrying bind gives up at once and notifies the waiting callers with
            // false.
            if (connection.bind() == false) {
                if (aRetry) {
                    // This logged figure must stay in step with the delay used below.
                    LOG.error("Can't bind to Extensions. Will try again in %d ms.", 1000);
                    connection = null;
                    handler.sendMessageDelayed(handler.obtainMessage(BIND_SERVICE, 1, 0), 1000);
                } else {
                    // Binding failed without retry; notify the waiting managers.
                    bindDeferred = true;
                    notifyConnectingManagers(false);
                }
            }
        } else {
            LOG.info("Already bound, doing nothing.");
        }
    }


    /**
     * Unbinds Movement service.
     */
    private void handleUnbindService() {
        LOG.debug("onHandleUnbindService()");

        if (connection != null) {
            connection.unbind();
            connection = null;
        } else {
            LOG.debug("No connection, won't unbind.");
        }
    }


    /**
     * Handles a single message.
     *
     * @param message
     *            , the message.
     * @return True if the message was handled.
     */
    private boolean dispatchMessage(Message message) {
        LOG.debug("onHandleMessage(aMessage.what = %d)", message.what);

        boolean handled = true;

        // The codes are the private constants at the end of the class and must stay unique. The
        // values 6 and 7 are assigned out of name order.
        switch (message.what) {
            case BIND_SERVICE:
                handleBindService(message.arg1 == 1);
                break;
            // Unbinding clears the connection, so the bind that follows builds a new one and keeps
            // retrying on failure.
            case REBIND_SERVICE:
                // Unbind first, then bind again with retry.
                handleUnbindService();
                handleBindService(true);
                break;
            case SERVICE_CONNECTED:
                handleConnected();
                break;
            case REPORT_LOCATION:
                // The event goes to the listener, then arg1 releases the wake lock taken when it was
                // queued.
                dispatchEvent((MovementEvent) message.obj);
                handler.sendEmptyMessage(message.arg1);
                break;
            case RELEASE_FOR_MAN_DOWN: {
                releaseForManDown();
                break;
            }
            case RELEASE_FOR_MAN_UP: {
                releaseForManUp();
                break;
            }
            case RELEASE_FOR_NO_MOVEMENT: {
                releaseForNoMovement();
                break;
            }
            case RELEASE_FOR_MOVEMENT: {
                releaseForMovement();
                break;
            }
            default:
                handled = false;
                break;
        }

        return handled;
    }


    /**
     * Part of the Handler interface, dispatches all messages.
     *
     * @param aMessage
     *            , the message.
     */
    @Override
    public boolean handleMessage(Message aMessage) {
        // Every throwable is caught so that one failing message cannot end the handler thread. It
        // is logged and the message reported as unhandled.
        boolean handled = true;

        try {
            handled = dispatchMessage(aMessage);
        } catch (Throwable throwable) {
            LOG.errorWithException(throwable, "Uncaught exception in handler.");
            handled = false;
        }

        return handled;
    }

    /**
     * Callback from Movement service when service connected.
     */
    private void handleConnected() {
        LOG.info("Connected, notifying connecting managers.");
        notifyConnectingManagers(true);
    }


    /**
     * Notify pending callbacks, if any, about the connection result.
     * 
     * @param connected
     *            Whether the connection succeeded.
     */
    void notifyConnectingManagers(boolean connected) {
        Iterator iterator = pendingCallbacks.iterator();
        while (iterator.hasNext()) {
            MovementListener callback = (MovementListener) iterator.next();
            if (connected) {
                callback.onServiceConnected();
            } else {
                callback.onServiceDisconnected();
            }
        }
        pendingCallbacks.clear();
    }


    /**
     * Dispatch event to the movement listener.
     *
     * @param event
     *            Event to report.
     */
    private void dispatchEvent(MovementEvent event) {
        event.dispatch(listener);
    }

    /**
     * Queues an event for the movement listener, holding the wake lock until it is handed on.
     *
     * @return True if the event was queued. False if there is no listener.
     */
    private boolean queueEvent(MovementEvent event, String message, int releaseMsg) {
        if (listener == null) {
            return reportMissingListener(message, releaseMsg);
        }
        wakeLock.acquire(10000);
        return handler.sendMessage(handler.obtainMessage(REPORT_LOCATION, releaseMsg, 0, event));
    }

    /**
     * Logs that no movement listener is present. Holds the wake lock while logging.
     * 
     * @param message
     *            Message to show.
     * @return Always false.
     */
    private boolean reportMissingListener(String message, int releaseMsg) {

        // wakeLock is null until startHandlerThread runs, so earlier callbacks log without holding
        // it. The 10000 ms timeout bounds the hold even if release is skipped.
        if (wakeLock != null) {
            wakeLock.acquire(10000);
        }

        LOG.error(message + " - No MovementListener, client will not be notified.");

        if (wakeLock != null) {
            wakeLock.release();
        }

        return false;
    }


    /**
     * Releases the wake lock after a man-down notification.
     */
    private void releaseForManDown() {
        // With default reference counting, releasing more often than acquiring throws a
        // RuntimeException, which handleMessage catches.
        wakeLock.release();
    }


    /**
     * Releases the wake lock after a man-up notification.
     */
    private void releaseForManUp() {
        wakeLock.release();
    }


    /**
     * Releases the wake lock after a movement notification.
     */
    private void releaseForMovement() {
        wakeLock.release();
    }


    /**
     * Releases the wake lock after a no-movement notification.
     */
    private void releaseForNoMovement() {
        wakeLock.release();
    }


    /**
     * {@inheritDoc}.
     */
    @Override
    public void onServiceDisconnected() {
        // No rebind is queued because the binding stays active and Android reconnects it on its
        // own.
        LOG.warn("MovementConnection - onServiceDisconnected, waiting for it to be reconnected.");

    }


    /**
     * {@inheritDoc}.
     */
    @Override
    public void onBindingDied() {
        // A dead binding is not reconnected by Android, so a full unbind and rebind is queued.
        LOG.warn("MovementConnection - onBindingDied, trying to rebind.");
        queueRebindService();
    }


    /**
     * {@inheritDoc}.
     */
    @Override
    public void onNullBinding() {
        LOG.warn("MovementConnection - onNullBinding, binding is not supported.");
    }


    /**
     * {@inheritDoc}.
     */
    @Override
    public void onServiceConnected() {
        LOG.info("MovementConnection - onServiceConnected");

        // This hops to the handler thread so that pendingCallbacks is only ever touched there.
        queueServiceConnected();
    }


    /**
     * Queue bind service event.
     * 
     * @param aDelay
     *            If true then a delay is added before handling the event.
     */
    void queueBindService(boolean aDelay) {
        LOG.debug("queueBindService(aDelay = %b)", aDelay);

        if (handler != null) {
            // Delayed sends stack up without removing earlier ones.
            if (aDelay) {
                handler.sendEmptyMessageDelayed(BIND_SERVICE, 1000);
            } else {
                // An immediate bind also cancels any pending delayed retry, so only this
                // BIND_SERVICE runs.
                handler.removeMessages(BIND_SERVICE);
                handler.sendEmptyMessage(BIND_SERVICE);
            }
        } else {
            LOG.error("No handler. Won't queue anything.");
        }
    }


    /**
     * Queues an event about a detected man-down movement.
     *
     * @return True if asynchronous handling was started. False if an error occurred.
     */
    boolean queueManDownDetected() {
        LOG.debug("queueManDownDetected()");

        return queueEvent(MovementClient::onManDown, "Man-down", RELEASE_FOR_MAN_DOWN);
    }


    /**
     * Queues an event about a detected man-up movement.
     *
     * @return True if asynchronous handling was started. False if an error occurred.
     */
    boolean queueManUpDetected() {
        LOG.debug("queueManUpDetected()");

        return queueEvent(MovementClient::onManUp, "Man-up", RELEASE_FOR_MAN_UP);
    }


    /**
     * Queues an event about a detected movement.
     *
     * @return True if asynchronous handling was started. False if an error occurred.
     */
    boolean queueMovementDetected() {
        LOG.debug("queueMovementDetected()");

        return queueEvent(MovementClient::onMovementDetected, "Movement", RELEASE_FOR_MOVEMENT);
    }


    /**
     * Queues an event about a detected no-movement.
     *
     * @return True if asynchronous handling was started. False if an error occurred.
     */
    boolean queueNoMovementDetected() {
        LOG.debug("queueNoMovementDetected()");

        return queueEvent(MovementClient::onNoMovementDetected, "No-movement", RELEASE_FOR_NO_MOVEMENT);
    }


    /**
     * Queue rebind service event.
     */
    void queueRebindService() {
        LOG.debug("queueRebindService()");

        if (handler != null) {
            // Earlier rebind requests are not removed, so several can run in turn.
            handler.sendEmptyMessage(REBIND_SERVICE);
        } else {
            LOG.error("No handler. Won't queue anything.");
        }
    }


    /**
     * Queues the service connected event.
     */
    void queueServiceConnected() {
        LOG.debug("queueServiceConnected()");

        if (handler != null) {
            handler.sendEmptyMessage(SERVICE_CONNECTED);
        } else {
            LOG.error("No handler. Won't queue anything.");
        }
    }


    /**
     * Starts the handler thread.
     */
    void startHandlerThread() {
        HandlerThread thread = new HandlerThread("MovementDetectionServiceThread",
            android.os.Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();

        // getLooper blocks until the new thread has prepared its looper. Messages then run this
        // class's handleMessage on that thread.
        handler = new Handler(thread.getLooper(), this);

        // The RELEASE_FOR_* handlers call release without a null check and depend on this being
        // set first.
        wakeLock = createWakeLock();
    }


    /**
     * Stops the handler thread. Must be called from the Service.onDestroy method.
     */
    void stopHandlerThread() {
        if (handler != null) {
            Looper looper = handler.getLooper();
            // Pending messages are dropped first, so nothing new starts after quit.
            handler.removeCallbacksAndMessages(null);
            try {
                looper.quit();
                // join waits for any message still running, so the unbind below never overlaps the
                // handler thread.
                looper.getThread().join();

                handler = null;
            } catch (InterruptedException e) {
                // The handler is cleared even when interrupted, so later queue calls log and drop
                // their work instead of posting to a stopped looper.
                handler = null;
            }

            // Unbinding happens on the calling thread, after the handler thread has stopped.
            if (connection != null) {
                connection.unbind();
                connection = null;
            }
        } else {
            LOG.warn("No handler, can't stop.");
        }
    }

    /**
     * Service is created. Bind to Man-Down/No-Movement service.
     */
    private static final int BIND_SERVICE = 0;

    /**
     * Movement service binding died; rebind.
     */
    private static final int REBIND_SERVICE = 1;

    /**
     * Movement service is connected after binding.
     */
    private static final int SERVICE_CONNECTED = 2;

    /**
     * Release wake lock when asynchronous notification about man-down is done.
     */
    private static final int RELEASE_FOR_MAN_DOWN = 4;

    /**
     * Release wake lock when asynchronous notification about man-up is done.
     */
    private static final int RELEASE_FOR_MAN_UP = 5;

    /**
     * Release wake lock when asynchronous notification about movement is done.
     */
    private static final int RELEASE_FOR_MOVEMENT = 7;

    /**
     * Release wake lock when asynchronous notification about no-movement is done.
     */
    private static final int RELEASE_FOR_NO_MOVEMENT = 6;

    /**
     * Report a movement event to the listener.
     */
    private static final int REPORT_LOCATION = 3;
}
