package com.ralvenex.myco.supervision;

/**
 * Empty marker type that the supervision listener class named in the manifest must implement.
 */
public interface SupervisionListener
{
}
