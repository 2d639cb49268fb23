package com.ralvenex.unitetaskmanager;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ralvenex.unitecommonservicesapp.CommonServices;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.PreferencesManager;
import taskserver.TaskServer;

/**
 * The app on a phone with the task server and the common services app installed, nobody logged
 * in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandIns {

    protected final Application app = RuntimeEnvironment.getApplication();
    protected TaskServer server;

    @Before
    public void startStandIns() {
        PreferencesManager.getInstance(app).clear2();
        server = new TaskServer().start();
        CommonServices.install(app, server, 30);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds (network answers come from other threads). */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("not in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** A request of another user of the task server, as their own phone would send it. */
    protected String call(String user, String method, String path, String body) throws IOException {
        TaskServer.User u = server.user(user);
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("SessionId", u.sessionId);
        c.setRequestProperty("Authorization", "Bearer " + u.sessionToken);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(UTF_8));
        return new String(c.getInputStream().readAllBytes(), UTF_8);
    }
}
