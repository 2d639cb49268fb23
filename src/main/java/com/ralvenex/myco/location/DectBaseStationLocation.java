/*
 * Holds a DECT base station location restored from a Bundle. The identifier is read and written by
 * IdentifiedLocation, and toString prints it as PARI ahead of the shared Location2 fields.
 */
package com.ralvenex.myco.location;

import android.os.Bundle;

public class DectBaseStationLocation extends IdentifiedLocation
{

    DectBaseStationLocation(Bundle data) {
        super(data);        
    }
    
    
    @Override
    public int getLocationType() {
        return LOCATION_DECT_BASE_STATION;
    }
    
    
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("DectBaseStation");

        sb.append(" PARI=");
        sb.append(getIdentifier());

        // IdentifiedLocation has no toString, so this appends Location2's text, which begins with
        // a space, for example " SeqNr=3 Last=... Timestamp=...".
        sb.append(super.toString());
        
        return sb.toString();
    }
}
