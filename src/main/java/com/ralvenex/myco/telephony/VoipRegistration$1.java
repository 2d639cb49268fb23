package com.ralvenex.myco.telephony;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

/**
 * ResultReceiver with no Handler. It forwards each result to the base class and then logs, under
 * the TelephonyRequest tag, that the VoipRegistration callback is null.
 */
class VoipRegistration$1 extends ResultReceiver {

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        Log.e("TelephonyRequest","VoipRegistration: callback is null");
    }

    protected VoipRegistration$1() {
        super((Handler) null);
    }
}
