package com.ralvenex.myco.movement;

/**
 * Movement event passed to the handler's event dispatch.
 */
public interface MovementEvent
{
    /** Hands the event to the client's callback. */
    void dispatch(MovementClient client);
}
