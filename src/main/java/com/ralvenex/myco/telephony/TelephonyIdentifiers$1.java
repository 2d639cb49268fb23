package com.ralvenex.myco.telephony;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

/**
 * ResultReceiver with no Handler. It hands each result to the base class and then logs, under the
 * TelephonyRequest tag, that the TelephonyIdentifiers callback is null.
 */
class TelephonyIdentifiers$1 extends ResultReceiver {

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        Log.e("TelephonyRequest","TelephonyIdentifiers: callback is null");
    }

    protected TelephonyIdentifiers$1() {
        super((Handler) null);
    }
}
