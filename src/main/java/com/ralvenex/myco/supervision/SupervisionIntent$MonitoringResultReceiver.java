/*
 * ResultReceiver for monitoring results in which every code outside 100 to 102 returns with no
 * effect.
 */
package com.ralvenex.myco.supervision;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

class SupervisionIntent$MonitoringResultReceiver extends ResultReceiver {


    @Override
    protected void onReceiveResult(int code, Bundle data) {
        // Monitoring result codes 100 to 102 fail with a NullPointerException.
        switch (code) {
            case 100:
                throw null;
            case 101:
                throw null;
            case 102:
                throw null;
            default:
                return;
        }
    }

    /**
     * A null Handler makes results run directly on the thread that sends them instead of being
     * posted to a looper.
     */
    protected SupervisionIntent$MonitoringResultReceiver() {
        super((Handler) null);
    }
}
