/*
 * Base for locations keyed by a string identifier. It layers that identifier onto the Location2
 * Bundle fields, both when reading and when writing.
 */
package com.ralvenex.myco.location;

import android.os.Bundle;

public abstract class IdentifiedLocation extends Location2
{
    private static final String EXTRA_IDENTIFIER = "com.ralvenex.myco.location.extra.ID";
    
    private final String identifier; 
    
    
    /**
     * Constructor.
     * 
     * @param inData
     *    Data to transfer from.
     */
    protected IdentifiedLocation(Bundle inData)
    {
        super(inData);
        // getString gives null if the key is absent, so identifier may be null, and subclasses
        // then print it as "null".
        identifier = inData.getString(EXTRA_IDENTIFIER);
    }
    
    @Override
    Bundle toBundle()
    {
        Bundle data = super.toBundle();
        // The base Bundle is built first so that this key is added alongside the type, timestamp
        // and sequence fields.
        data.putString(EXTRA_IDENTIFIER, identifier);
        
        return data;
    }

    
    public String getIdentifier()
    {
        return identifier;
    }
}
