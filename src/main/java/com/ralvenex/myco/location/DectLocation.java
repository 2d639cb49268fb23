/*
 * Holds a DECT location restored from a Bundle. SpecialLocation supplies the numeric ID and the
 * special flag, and toString prints the ID in decimal before SpecialLocation's fields.
 */
package com.ralvenex.myco.location;

import android.os.Bundle;

public class DectLocation extends SpecialLocation
{

    DectLocation(Bundle data) {
        super(data);
    }
    
    
    @Override
    public int getLocationType() {
        return LOCATION_DECT;
    }

    
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("DectLocation");

        sb.append(" ID=");
        sb.append(getLocationId());
        
        // Continues with " SpecialLocation=yes|no", then the Location2 fields.
        sb.append(super.toString());
        
        return sb.toString();
    }

}
