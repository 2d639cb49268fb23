/*
 * Shared setup and helpers for the create-task tests. Before each test it starts a task server,
 * records the tasks the server reports as added or updated, stores the seeded user's session in
 * the app's preferences and reinitializes the client. After each test it stops the server. The UI
 * helpers all rest on waitFor, which in turns advances the main looper's clock and sleeps real
 * time, so that server answers and the screens' delayed work both get to run. idle is waitFor with
 * a fixed count, and tap, chooseTile and chooseFirstLocation call it after each action.
 */
package app.tortenex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.ui.PreferencesManager;

import com.google.gson.JsonObject;
import com.ralvenex.unitetaskmanager.activities.CreateTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import galreVik.GalreVikManagerClient;
import taskserver.TaskServer;

/** Anna logged in against the task-server stand-in; what the create-task tests share. */
abstract class CreateTaskTestSupport {
    /**
     * Set before each test and stopped after it.
     */
    TaskServer server;
    /** The tasks that appeared in some user's list, as the server shows them to that user. */
    final List<JsonObject> added = new CopyOnWriteArrayList<>();
    /**
     * Holds a copy of each task the server reports as updated; like the other two lists it is
     * copy-on-write, since the listener may run on the server's threads while the test reads it.
     */
    final List<JsonObject> updated = new CopyOnWriteArrayList<>();
    /** The users whose list a task entered. */
    final List<Integer> addedFor = new CopyOnWriteArrayList<>();

    /**
     * Subclasses override this to start from other data, as the rules tests do.
     */
    TaskServer startServer() {
        return new TaskServer();
    }

    @Before
    public void logIn() {
        // Android's own clock (DateUtils, SystemClock) starts at the real time, as the form's Calendar does.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        server = startServer().start();
        // Each "Added" event appends to both lists, so a task that reaches three users appears
        // three times in added, once per user and in the same order as addedFor.
        server.setListener((userId, event, task) -> {
            if (event.equals("Added")) {
                addedFor.add(userId);
                added.add(task);
            }
            if (event.equals("Updated")) updated.add(task);
        });
        TaskServer.User anna = server.user("anna");
        Context context = RuntimeEnvironment.getApplication();
        PreferencesManager.getInstance(context).saveCredentials("anna", anna.sessionId, anna.id, "", anna.sessionToken, server.url(), server.url(), 1, false);
        PreferencesManager.getInstance(context).setTaskServerVersion(null);
        // Runs last, after the credentials and the version have been stored.
        GalreVikManagerClient.reinitialize(context);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void waitFor(BooleanSupplier condition) {
        // At most 400 rounds, each advancing the main looper by 50 ms and sleeping 20 ms: up to 20
        // s of looper time and about 8 s of real sleep. The condition is checked before each
        // round, so one that is already true returns at once.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(condition.getAsBoolean());
    }

    /** Lets answers on the way arrive, and the screens' 500 ms delays pass. */
    static void idle() {
        int[] rounds = {0};
        // The counter is an array so the lambda can change it; the condition stays false until the
        // 21st check, which gives exactly 20 rounds, or 1000 ms of looper time.
        waitFor(() -> ++rounds[0] > 20);
    }

    static ActivityController<CreateTaskActivity> open() {
        // setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(CreateTaskActivity.class).setup();
    }

    /** Waits for the list to show a row at position, and taps it. */
    static void tap(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The row's left and top are relative to the list, which is the view the events are
        // dispatched to, so the centre is in the list's coordinates.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, at the same point, so the pair reads as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A task-type or group tile by its name. */
    static void chooseTile(CreateTaskActivity activity, int listId, String name) {
        RecyclerView list = activity.findViewById(listId);
        // Waits until the list has an adapter with at least one row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Copied because the lambda needs an effectively final value; a row that never gets a
            // view holder fails that wait.
            int position = i;
            waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
            View tile = list.findViewHolderForAdapterPosition(i).itemView.findViewById(ViewIds.task_type_name);
            if (((TextView) tile).getText().toString().equals(name)) {
                tile.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("No tile " + name);
    }

    /** What the server answers anna's POST of body. */
    String post(String path, String body) throws IOException {
        TaskServer.User anna = server.user("anna");
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        connection.setRequestProperty("SessionId", anna.sessionId);
        connection.setRequestProperty("Authorization", "Bearer " + anna.sessionToken);
        // setDoOutput makes HttpURLConnection send a POST.
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // Reading the answer sends the request; a non-success status throws an IOException here.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Opens a location picker of the form, ticks its first location and submits it. */
    static void chooseFirstLocation(CreateTaskActivity activity, int spinnerId) {
        activity.findViewById(spinnerId).performClick();
        // Idles so the picker is shown before dialog() looks it up.
        idle();
        tap(dialog().findViewById(ViewIds.locations_recycler_view), 1);
        dialog().findViewById(ViewIds.submit_button).performClick();
    }

    static Dialog dialog() {
        // Returns the most recently shown dialog, so callers open a dialog and idle before using
        // it.
        return ShadowDialog.getLatestDialog();
    }
}
