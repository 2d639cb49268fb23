/*
 * Creates MovementDetectionService with a MovementService instance registered to answer its bind.
 * It then checks that a man-down from that instance reaches the listener class named in the
 * application meta-data. Work is posted across loopers, so idle drains each of them before the
 * assertions.
 */
package com.ralvenex.myco.movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.ralvenex.myco.extensions.service.MovementService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MovementDetectionServiceTest {

    /** The host's listener, named in the application meta-data. */
    public static class Listener implements MovementClient {
        /**
         * Static, so the count can be read off the class whatever instance the service creates.
         */
        static int manDowns;

        @Override public void onManDown() { manDowns++; }
        @Override public void onManUp() { }
        @Override public void onNoMovementDetected() { }
        @Override public void onMovementDetected() { }
    }

    /** Runs what is queued on the service's handler thread, then on the main looper. */
    private static void idle() {
        // Idles every other looper first, so work the service posts there runs before the main
        // looper handles what comes back.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) {
                shadowOf(looper).idle();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void manDownFromTheMovementServiceReachesTheListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString(MovementClient.META_DATA_LISTENER, Listener.class.getName());
        // The meta-data is in place before the service is created.
        app.getApplicationInfo().metaData = metaData;
        MovementService device = new MovementService();
        // A bind to the movement service's component now connects to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(MovementService.COMPONENT, device);

        ServiceController<MovementDetectionService> controller =
                Robolectric.buildService(MovementDetectionService.class).create();
        idle();
        // After create and idling, the first bound connection belongs to the service and reports
        // itself bound.
        assertTrue(((MovementConnection) shadowOf(app).getBoundServiceConnections().get(0)).isBound());

        // The binder the service returns for a ManDownClient intent is handed to the device, whose
        // manDown must report success.
        assertTrue(device.manDown(controller.get().onBind(new Intent(ManDownClient.class.getName()))));
        idle();
        assertEquals(1, Listener.manDowns);
        controller.destroy();
    }
}
