/*
 * Holds a Wi-Fi access point location. IdentifiedLocation supplies the identifier, which toString
 * prints as BSSID, and this class adds a signal strength value that round-trips through the
 * Bundle.
 */
package com.ralvenex.myco.location;

import android.os.Bundle;

public class WifiAccessPoint extends IdentifiedLocation
{

    private static final String EXTRA_RSSI = "com.ralvenex.myco.location.extra.RSSI";

    /**
     * The constructor always overwrites this initial value, so -127 does not survive construction.
     */
    private int rssi = -127;
    

    /**
     * Constructor.
     * 
     * @param data
     *    Data to initialize Location2 from.
     */
    WifiAccessPoint(Bundle data) {
        super(data);
        // getInt defaults to 0 here, so a Bundle without an RSSI entry yields 0, not -127.
        rssi = data.getInt(EXTRA_RSSI);
    }


    @Override
    public int getLocationType() {
        return LOCATION_WIFI_AP;
    }
    

    @Override
    Bundle toBundle() {
        Bundle data =  super.toBundle();
        data.putInt(EXTRA_RSSI, rssi);
        return data;
    }
    
    
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        
        sb.append("WifiAccessPoint");
        
        sb.append(" BSSID=");
        sb.append(getIdentifier());
        
        sb.append(" RSSI=");
        sb.append(rssi);
        
        sb.append(super.toString());
        
        return sb.toString();
    }
}
