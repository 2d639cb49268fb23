/*
 * Calls the Application's onCreate by hand and checks what it sets up. Logging is started and the
 * default uncaught-exception handler is a CrashHandler. Five notification channels exist with the
 * expected importance and sounds, and a keep-alive wake lock is held. A second test shows that the
 * preferences are cleared when the stored version code differs from the app's, and kept once the
 * two match.
 */
package com.ralvenex.unitetaskmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.ralvenex.uniteascomlogger.utils.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import app.logging.Logger;
import app.resources.RawIds;
import app.ui.PreferencesManager;
import keepalive.KeepAliveManager;

/** The Application named in the manifest starts: logger, channels, the preference reset, keep-alive. */
@RunWith(RobolectricTestRunner.class)
public class GalreVikApplicationTest {

    /**
     * Robolectric builds the Application class the manifest names, so the cast holds; each test
     * calls onCreate on it again itself.
     */
    private final GalreVikApplication app = (GalreVikApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startSetsUpLoggerChannelsAndKeepAlive() throws Exception {
        // KeepAliveManager is process-wide; a fresh one, as in a new process, makes its wake lock here
        java.lang.reflect.Field instance = KeepAliveManager.class.getDeclaredField("instance");
        // Clearing the static instance field makes onCreate build a new manager, so the wake lock
        // it acquires is the latest one ShadowPowerManager reports.
        instance.setAccessible(true);
        instance.set(null, null);
        app.onCreate();

        assertTrue(Logger.Companion.isLoggingStarted());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The five are the default high-importance channel, medium and high priority channels with
        // their own sounds, a channel without sound, and the service channel with importance none.
        assertEquals(5, manager.getNotificationChannels().size());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("com.ralvenex.unitetaskmanager").getImportance());
        NotificationChannel medium = manager.getNotificationChannel("com.ralvenex.unitetaskmanager_medium_priority");
        // Channel sounds are android.resource URIs made of the package name and the raw resource
        // id.
        assertEquals("android.resource://com.ralvenex.unitetaskmanager/" + RawIds.beep3, medium.getSound().toString());
        NotificationChannel high = manager.getNotificationChannel("com.ralvenex.unitetaskmanager_high_priority");
        assertEquals("android.resource://com.ralvenex.unitetaskmanager/" + RawIds.beep5, high.getSound().toString());
        assertNull(manager.getNotificationChannel("com.ralvenex.unitetaskmanager_no_sound").getSound());
        assertEquals(NotificationManager.IMPORTANCE_NONE, manager.getNotificationChannel("service_notification_channel").getImportance());

        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void aNewVersionCodeClearsThePreferencesOnce() {
        PreferencesManager preferences = PreferencesManager.getInstance(app);
        // A stored version of 45 differs from the app's code of 46, so onCreate clears the
        // preferences, dropping the server version, and then stores 46.
        preferences.setVersion(45);
        preferences.setTaskServerVersion("3.0.0");
        app.onCreate();
        assertNull(preferences.getTaskServerVersion());
        assertEquals(46, preferences.getVersion());

        // The stored version is now 46, so the second onCreate keeps the value set again.
        preferences.setTaskServerVersion("3.0.0");
        app.onCreate();
        assertEquals("3.0.0", preferences.getTaskServerVersion());
    }
}
