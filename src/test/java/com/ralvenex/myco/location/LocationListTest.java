/*
 * Builds a location list from a Bundle holding one IR location and one empty bundle, passes it
 * through a Parcel and checks that the result matches.
 */
package com.ralvenex.myco.location;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationListTest {

    @Test
    public void aLocationListCrossesAParcelAndComesBackTheSame() {
        Bundle ir = new Bundle();
        ir.putInt("com.ralvenex.myco.location.extra.LOCATION_TYPE", Location2.LOCATION_IR);
        ir.putInt("com.ralvenex.myco.location.extra.LOCATION_ID", 26);
        ir.putInt("com.ralvenex.myco.location.extra.ZONE_LOCATION", 30);
        Bundle unknown = new Bundle();
        ArrayList<Bundle> locations = new ArrayList<>();
        locations.add(ir);
        locations.add(unknown);
        Bundle data = new Bundle();
        data.putParcelableArrayList("com.ralvenex.myco.location.extra.LOCATION_LIST", locations);
        // The empty bundle carries no type, and the size check below expects only the IR entry to
        // remain.
        LocationList list = new LocationList(data);

        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(list.toBundle());
        parcel.setDataPosition(0);
        // The class loader lets the Bundle unparcel the nested bundles it holds.
        LocationList back = new LocationList(parcel.readBundle(getClass().getClassLoader()));

        assertEquals(1, back.size());
        assertEquals(list.toString(), back.toString());
        // The zone location value 30 is read back as the IR location's timeout.
        assertEquals(30, ((IrLocation) back.get(0)).getTimeout());
    }
}
