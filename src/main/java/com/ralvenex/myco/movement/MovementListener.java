package com.ralvenex.myco.movement;

/**
 * Listens for changes in the Movement service connection.
 */
interface MovementListener {

    /**
     * Called when the Movement service is connected.
     */
    void onServiceConnected();

    /**
     * Called when the Movement service is disconnected.
     */
    void onServiceDisconnected();

    /**
     * Called when the Movement service returned a null binding.
     */
    void onNullBinding();

    /**
     * Called when the binding to the Movement service died.
     */
    void onBindingDied();
}
