/*
 * Checks that attached and detached broadcasts reach the callback class named in the application
 * meta-data, passing the cord state as true and then false.
 */
package com.ralvenex.myco.pullcord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import callbacks.PullCordCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PullCordReceiverTest {

    /** The host's listener, named in the application meta-data. */
    public static class Listener implements PullCordCallback {
        /**
         * A Boolean, so it stays null until a broadcast arrives; static, so the test reads it off
         * the class.
         */
        static Boolean attached;

        @Override
        public void onCordStateChanged(boolean isAttached) {
            attached = isAttached;
        }
    }

    @Test
    public void cordBroadcastsReachTheListenerNamedInMetaData() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("com.ralvenex.myco.pullcord.PULLCORD_LISTENER", Listener.class.getName());
        app.getApplicationInfo().metaData = metaData;

        app.sendBroadcast(new Intent("com.ralvenex.myco.pullcord.action.ATTACHED"));
        // Idling runs the receiver for the broadcast before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        // assertEquals compares against a boxed true, so a state still null fails as well.
        assertEquals(true, Listener.attached);

        app.sendBroadcast(new Intent("com.ralvenex.myco.pullcord.action.DETACHED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, Listener.attached);
    }
}
