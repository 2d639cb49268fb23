/*
 * Receives broadcasts and, for the ATTACHED or DETACHED action, passes true or false to the
 * listener class named in the manifest. Any other action is ignored. The listener is loaded again
 * for each broadcast, so no state is kept between calls.
 */
package com.ralvenex.myco.pullcord;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import callbacks.PullCordCallback;

/**
 * PullCordReceiver handles pull-cord broadcast messages.
 */
public class PullCordReceiver extends BroadcastReceiver
{
    /**
     * Reads the listener from manifest meta-data on every call.
     */
    private PullCordCallback loadListener(Context context) {
        return PullCordListenerLoader.loadListener(context);
    }

    private void handleCordState(Context context, boolean attached) {
        // Null when no listener is configured or loading failed, and the event is then dropped.
        PullCordCallback listener = loadListener(context);
        if (listener != null) {
            listener.onCordStateChanged(attached);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which matches neither constant.
        String action = (intent != null) ? intent.getAction() : null;
        boolean isCordAttached = "com.ralvenex.myco.pullcord.action.ATTACHED".equals(action);
        boolean isCordDetached = "com.ralvenex.myco.pullcord.action.DETACHED".equals(action);

        if (isCordAttached) {
            handleCordState(context, true);
        } else if (isCordDetached) {
            handleCordState(context, false);
        }
    }
}
