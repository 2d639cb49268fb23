/*
 * Relays the two movement callbacks from the NoMovementClient stub to the handler given at
 * construction, logging each one and returning whatever the handler's queue method reports.
 */
package com.ralvenex.myco.movement;

/**
 * Forwards movement extension calls to the monitor.
 *
 */
final class MovementEventListener extends NoMovementClient.NoMovementClientStub {

    private static final MovementLog LOG = new MovementLog("NoMovement");

    private final MovementDetectionHandler monitor;

    MovementEventListener(MovementDetectionHandler handler) {
        monitor = handler;
    }

    @Override
    public boolean onNoMovementDetected() {
        LOG.debug("No-Movement detected!");
        return monitor.queueNoMovementDetected();
    }

    @Override
    public boolean onMovementDetected() {
        LOG.debug("Movement detected!");
        return monitor.queueMovementDetected();
    }
}
