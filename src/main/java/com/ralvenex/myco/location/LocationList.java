/*
 * A list of Location2 objects that converts to and from one Bundle. Each entry is stored as its
 * own Bundle, and on reading, the stored type number chooses which subclass constructor rebuilds
 * it.
 */
package com.ralvenex.myco.location;

import android.os.Bundle;

import java.util.ArrayList;

public class LocationList extends ArrayList<Location2> {

    private static final String EXTRA_LOCATION_LIST = "com.ralvenex.myco.location.extra.LOCATION_LIST";

    /**
     * Constructor.
     */
    public LocationList() {
    }

    Bundle toBundle()
    {        
        Bundle bundle = new Bundle();

        ArrayList<Bundle> list = new ArrayList<Bundle>();

        for (Location2 loc : this) {
            Bundle locBundle = loc.toBundle();
            list.add(locBundle);            
        }
        // All entry Bundles go under one key, which the Bundle constructor below reads back.
        bundle.putParcelableArrayList(EXTRA_LOCATION_LIST, list);

        return bundle;
    }

    public LocationList(Bundle inData)
    {
        // A null list, because the key is absent, leaves this list empty.
        ArrayList<Bundle> list = inData.getParcelableArrayList(EXTRA_LOCATION_LIST);
        if (list != null) {

            int size = list.size();
            for(int i = 0; i < size; i++) {
                Bundle loc = list.get(i);
                // readLocationType uses getInt without a default, so an entry with no type reads
                // as 0.
                int locationType = Location2.readLocationType(loc);
                // Types with no case here, including 0, are skipped without an error, so the
                // result can have fewer entries than the stored list.
                switch(locationType) {
                case Location2.LOCATION_IR:
                    add(new IrLocation(loc));
                    break;
                case Location2.LOCATION_DECT:
                    add(new DectLocation(loc));
                    break;
                case Location2.LOCATION_WIFI_AP:
                    add(new WifiAccessPoint(loc));
                    break;
                case Location2.LOCATION_DECT_BASE_STATION:
                    add(new DectBaseStationLocation(loc));
                    break;
                }
            }
        }
    }
}
