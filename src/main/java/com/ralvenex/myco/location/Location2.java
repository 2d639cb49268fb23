package com.ralvenex.myco.location;

import android.os.Bundle;

import java.util.Date;

/**
 * Base class of a received location. Subclasses describe the location type: IR location, DECT
 * location, Wifi access point or DECT base station.
 */
public abstract class Location2 {

    /**
     * Used for \link{getLocationType} - see more info there.
     * 
     * @see Location2
     */
    public static final int LOCATION_IR = 1;

    /**
     * Used for \link{getLocationType} - see more info there.
     * 
     * @see Location2
     */
    public static final int LOCATION_DECT = 2;

    /**
     * Used for \link{getLocationType} - see more info there.
     * 
     * @see Location2
     */
    public static final int LOCATION_WIFI_AP = 3;

    /**
     * Used for \link{getLocationType} - see more info there.
     * 
     * @see Location2
     */
    public static final int LOCATION_DECT_BASE_STATION = 4;


    private static final String EXTRA_LOCATION_TYPE = "com.ralvenex.myco.location.extra.LOCATION_TYPE";

    private static final String EXTRA_LAST_SEEN_TIME = "com.ralvenex.myco.location.extra.LAST_SEEN_TIME";

    private static final String EXTRA_TIMESTAMP = "com.ralvenex.myco.location.extra.TIMESTAMP";

    private static final String EXTRA_SEQUENCE_NUMBER = "com.ralvenex.myco.location.extra.SEQUENCE_NUMBER";

    /**
     * Time since the location was last seen. Long.MAX_VALUE if not present in the data.
     */
    private long lastSeenTime;

    /**
     * Timestamp of the location, in milliseconds since the epoch.
     */
    private Date timestamp;

    /**
     * Sequence number of the measurement which produced this location.
     */
    private final int sequenceNumber;

    /**
     * Constructor.
     * 
     * @param inData
     *            Data to initialize Location2 from.
     * 
     * @hide
     */
    protected Location2(Bundle inData) {
        // Absent fields fall back to defaults: last-seen becomes Long.MAX_VALUE, the timestamp
        // becomes the epoch (0 ms), and the sequence number becomes 0.
        lastSeenTime = inData.getLong(EXTRA_LAST_SEEN_TIME, Long.MAX_VALUE);
        timestamp = new Date(inData.getLong(EXTRA_TIMESTAMP, 0));
        sequenceNumber = inData.getInt(EXTRA_SEQUENCE_NUMBER, 0);
    }

    /**
     * Reads the type from the given Bundle.
     * 
     * @param data
     *            Data to read from.
     * 
     * @return Location type.
     * 
     * @hide
     */
    static int readLocationType(Bundle data) {
        // Returns 0 when the key is missing, and 0 matches none of the LOCATION_* constants.
        return data.getInt(EXTRA_LOCATION_TYPE);
    }

    /**
     * Returns type of location, see \link{LOCATION_IR}, \link{LOCATION_DECT},
     * \link{LOCATION_WIFI_AP} and \link{LOCATION_DECT_BASE_STATION}.
     * 
     * @return Type of location.
     */
    public abstract int getLocationType();

    /**
     * Writes the object contents to a new Bundle.
     * 
     * @return Bundle holding the object contents.
     * 
     * @hide
     */
    Bundle toBundle() {
        // Subclasses extend this bundle through super.toBundle() and add their own keys, which
        // must stay distinct from these.
        Bundle data = new Bundle();
        // The type is written only here and is never read back by this constructor; LocationList
        // reads it to choose which subclass to build.
        data.putInt(EXTRA_LOCATION_TYPE, getLocationType());

        data.putLong(EXTRA_LAST_SEEN_TIME, lastSeenTime);
        // The constructor always creates the Date, so timestamp is never null here.
        data.putLong(EXTRA_TIMESTAMP, timestamp.getTime());
        data.putInt(EXTRA_SEQUENCE_NUMBER, sequenceNumber);

        return data;
    }

    @Override
    public String toString() {
        // Output starts with a space because subclasses append it directly after their own fields.
        StringBuilder sb = new StringBuilder();

        sb.append(" SeqNr=");
        sb.append(sequenceNumber);

        sb.append(" Last=");
        sb.append(lastSeenTime);

        sb.append(" Timestamp=");
        sb.append(timestamp.getTime());

        return sb.toString();
    }
}
