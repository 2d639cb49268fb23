/*
 * Stand-in for the logout receiver of the common services app
 * (com.ralvenex.unitecommonservicesapp/.receivers.LogoutBroadcastReceiver), to which the app sends
 * third_party_logout when the server rejects its session: it logs the user out of every app.
 */
package com.ralvenex.unitecommonservicesapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvenex.unitecommonservicesapp.CommonServices;

public class LogoutBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CommonServices.logout(context);
    }
}
