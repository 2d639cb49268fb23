package com.ralvenex.unitetaskmanager;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvenex.unitecommonservicesapp.CommonServices;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startStandIns() {
        PreferencesManager.getInstance(app).clearSharedPreferences();
        server = new TaskServer().start();
        CommonServices.install(app, server, 30);
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Starts the activity the intent names, as Android would, and keeps it for the end. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> ActivityController<T> open(Intent intent) {
        try {
            ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            started.add(controller);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent of the activity started last (null if none), as Android would get it. */
    protected Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The texts a screen shows, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** The user logs in at the common services app; the app's receiver has reloaded 300 ms later. */
    protected void logIn(String userName) {
        CommonServices.login(app, userName);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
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

    /** A request of a user of the task server, as their own phone would send it (body null: none). */
    protected String call(String user, String method, String path, String body) throws IOException {
        TaskServer.User u = server.user(user);
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("SessionId", u.sessionId);
        c.setRequestProperty("Authorization", "Bearer " + u.sessionToken);
        if (body != null) {
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), UTF_8);
    }
}
