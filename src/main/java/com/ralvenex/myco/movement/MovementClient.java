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

}
