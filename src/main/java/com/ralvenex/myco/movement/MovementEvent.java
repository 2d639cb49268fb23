package com.ralvenex.myco.movement;

/**
 * Movement event passed to the handler's event dispatch.
 */
public abstract class MovementEvent
{
    
}
