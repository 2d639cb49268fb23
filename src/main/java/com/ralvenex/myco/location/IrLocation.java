/*
 * Holds an IR location. On top of SpecialLocation's ID and flag it adds a zone value and a lost
 * flag, which round-trip through the Bundle and feed getTimeout, isInZone and toString.
 */
package com.ralvenex.myco.location;

import android.os.Bundle;

import java.util.Locale;

public class IrLocation extends SpecialLocation {

    private static final String EXTRA_ZONE_LOCATION = "com.ralvenex.myco.location.extra.ZONE_LOCATION";
    private static final String EXTRA_IS_LOST = "com.ralvenex.myco.location.extra.IS_LOST";

    private int zone;
    private boolean lost;


    /**
     * Constructor.
     * 
     * @param data
     *            Data to transfer from.
     */
    IrLocation(Bundle data) {
        super(data);

        // Missing keys default to zone 0, meaning not in a zone, and to not lost.
        zone = data.getInt(EXTRA_ZONE_LOCATION, 0);
        lost = data.getBoolean(EXTRA_IS_LOST, false);
    }

    @Override
    public int getLocationType() {
        return LOCATION_IR;
    }

    @Override
    Bundle toBundle() {
        Bundle b = super.toBundle();

        b.putInt(EXTRA_ZONE_LOCATION, zone);
        b.putBoolean(EXTRA_IS_LOST, lost);

        return b;
    }

    /**
     * A lost location reports 0, otherwise the zone value: zone 30 and not lost gives 30, while
     * zone 30 and lost gives 0.
     */
    public int getTimeout() {
        if (lost) {
            return 0;
        }

        return zone;
    }

    public boolean isInZone() {
        // Ignores the lost flag, so zone 5 with lost set is still in zone even though getTimeout
        // returns 0.
        return zone > 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("IrLocation");

        sb.append(" ID=");
        // Hex with at least four digits; ID 26 prints as "0x001A".
        sb.append(String.format(Locale.US, "0x%04X", getLocationId()));

        sb.append(" Zone=");
        sb.append(isInZone() ? "yes" : "no");

        if (isInZone()) {
            sb.append(" Timeout=");
            sb.append(getTimeout());
        }

        sb.append(" Lost=");
        sb.append(lost ? "yes" : "no");

        sb.append(super.toString());

        return sb.toString();
    }

}
