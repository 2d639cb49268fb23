/*
 * Base for DECT and IR locations. It adds an integer location ID and a special-location flag to
 * the Location2 Bundle fields. toString places these between a subclass's own text and the
 * Location2 fields.
 */
package com.ralvenex.myco.location;

import android.os.Bundle;

/**
 * DECT or IR location.
 */
public abstract class SpecialLocation extends Location2
{
    private static final String EXTRA_LOCATION_ID = "com.ralvenex.myco.location.extra.LOCATION_ID";
    private static final String EXTRA_SPECIAL_LOCATION = "com.ralvenex.myco.location.extra.SPECIAL_LOCATION";
 
    private final int locationId;
    private boolean specialLocation;
    
    
    /**
     * Constructor.
     * 
     * @param inData
     *    Data to transfer from.
     */
    protected SpecialLocation(Bundle inData)
    {
        super(inData);
        // Absent keys give ID 0 and flag false.
        locationId = inData.getInt(EXTRA_LOCATION_ID);
        specialLocation = inData.getBoolean(EXTRA_SPECIAL_LOCATION);
    }
    
    
    @Override
    Bundle toBundle()
    {
        Bundle data = super.toBundle();
        data.putInt(EXTRA_LOCATION_ID, locationId);
        // These keys are written after Location2's, and subclasses add theirs after this call
        // returns.
        data.putBoolean(EXTRA_SPECIAL_LOCATION, specialLocation);
        
        return data;
    }

    
    public int getLocationId()
    {
        return locationId;
    }

    
    /**
     * @return Whether the location is flagged as a special location.
     */
    public boolean isSpecialLocation()
    {
        return specialLocation;
    }

    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        
        // The leading space lets this text follow a subclass's fields directly, for example
        // "DectLocation ID=7 SpecialLocation=no SeqNr=...".
        sb.append(" SpecialLocation=");
        sb.append(isSpecialLocation() ? "yes" : "no");
        
        sb.append(super.toString());
        
        return sb.toString();
    }
}
