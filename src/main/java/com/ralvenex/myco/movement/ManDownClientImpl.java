package com.ralvenex.myco.movement;

/**
 * Receives Man-Down/Man-Up callbacks and forwards them to the event handler.
 */
final class ManDownClientImpl extends ManDownClient.ManDownClientStub {

    private static final MovementLog LOG = new MovementLog("ManDown");

    private final MovementDetectionHandler handler;

    /**
     * Constructor.
     *
     * @param aHandler
     *            Object handling detection events.
     */
    ManDownClientImpl(MovementDetectionHandler aHandler) {
        handler = aHandler;
    }


    /**
     * {@inheritDoc}.
     */
    @Override
    public boolean onManDown() {
        LOG.debug("Man-Down detected!");
        // This runs on a binder thread. Without a listener the result is false, so the remote
        // caller receives 0.
        return handler.queueManDownDetected();
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public boolean onManUp() {
        LOG.debug("Man-Up detected!");
        // This runs on a binder thread. Without a listener the result is false, so the remote
        // caller receives 0.
        return handler.queueManUpDetected();
    }
}
