/*
 * Receives the result of a location request. Result code 1 makes it parse the bundle into a
 * LocationList, and any other code is logged as a failure.
 */
package com.ralvenex.myco.location;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

class GetLocationsRequest$1 extends ResultReceiver {

    protected GetLocationsRequest$1() {
        // With a null Handler, onReceiveResult is called directly on the thread that delivers the
        // result.
        super((Handler)null);
    }

    @Override
    protected void onReceiveResult(int i1, Bundle bundle) {
        super.onReceiveResult(i1, bundle);
        // Only code 1 counts as success; 0 or any other value takes the error branch.
        if (1 == i1) {
            new LocationList(bundle);
            // No receiver is set for the parsed locations.
            throw new NullPointerException();
        } else {
            Log.e("GetLocationsRequest", "Location request failed.");
        }
    }
}
