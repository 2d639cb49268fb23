package com.ralvenex.myco.movement;

/**
 * Implemented by the class named in the manifest meta-data, which MovementDetectionService
 * instantiates when it is created.
 */
public interface MovementClient {

    /**
     * Meta-data identifier for the fully qualified name of a class implementing the MovementClient
     * interface, i.e. Class<? extends MovementClient>.
     */
    String META_DATA_LISTENER = "com.ralvenex.myco.movement.MOVEMENT_LISTENER";

    /** Called when Man-Down has been detected. */
    void onManDown();

    /** Called when Man-Up has been detected. */
    void onManUp();

    /** Called when No-Movement has been detected. */
    void onNoMovementDetected();

    /** Called when movement is detected again. */
    void onMovementDetected();
}
