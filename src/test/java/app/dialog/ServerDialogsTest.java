/*
 * Runs the dialogs that call the task server against a TaskServer that is started before each test
 * and stopped after it. logIn saves the server user's credentials with the server URL and sets
 * version 3.0.0, and only then reinitializes GalreVikManagerClient. Server replies arrive
 * asynchronously, so waitFor sleeps and idles the main looper in turns until its condition holds.
 */
package app.dialog;

import static app.dialog.SelectionDialogsTest.shown;
import static app.dialog.SelectionDialogsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.tasktypes.Location;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.listeners.AcceptRequestListener;
import app.listeners.TaskActionListener;
import app.resources.ViewIds;
import app.ui.PreferencesManager;
import galreVik.GalreVikManagerClient;
import taskserver.TaskServer;

/** The dialogs that talk to the task server, against its stand-in, logged in as anna on server 3.0. */
@RunWith(RobolectricTestRunner.class)
public class ServerDialogsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<Object> received = new ArrayList<>();
    /**
     * Created again in logIn before every test.
     */
    private TaskServer server;

    @Before
    public void logIn() {
        server = new TaskServer().start();
        TaskServer.User anna = server.user("anna");
        PreferencesManager preferences = PreferencesManager.getInstance(activity);
        // The credentials of the server's user, with the server URL passed for both URL
        // parameters.
        preferences.saveCredentials(anna.username, anna.sessionId, anna.id, "", anna.sessionToken, server.url(), server.url(), 46, true);
        preferences.setTaskServerVersion("3.0.0");
        GalreVikManagerClient.reinitialize(activity);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the answers of the server arrive on the main looper. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms each, about 5 seconds, before giving up.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more so that a timeout fails here, not in a later assertion.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void locationsDialogSearchesTheServerPagesOnScrollAndHandsOnTheTappedLocation() throws InterruptedException {
        SelectLocationsDialog dialog = new SelectLocationsDialog(activity, "Select locations", new ArrayList<>(),
                received::addAll, true, false, 10, false, true);
        dialog.show();
        ((EditText) shown().findViewById(ViewIds.search_edit_text)).setText("room");
        // Lets 500 ms of main looper time pass, so any work posted with a delay of up to half a
        // second after typing has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView list = shown().findViewById(ViewIds.locations_recycler_view);
        // The first result of the search holds 100 locations.
        waitFor(() -> list.getAdapter().getItemCount() == 100);

        list.scrollToPosition(99);
        // Reaching the last of the first 100 rows brings in the remaining 10 locations.
        waitFor(() -> list.getAdapter().getItemCount() == 110); // 3 wards of 40, 40 and 30 rooms

        list.scrollToPosition(0);
        shown();
        // Row 1 is the second room of ward A; the list is scrolled back and laid out first so that
        // this row has a view holder to tap.
        tap(ViewIds.locations_recycler_view, 1);
        shown();
        // Selection is single here, so the tapped row shows a checked radio button and hides the
        // select_location view.
        View row = list.findViewHolderForAdapterPosition(1).itemView; // one location at a time: a radio button
        assertTrue(((RadioButton) row.findViewById(ViewIds.select_location_radio_button)).isChecked());
        assertEquals(View.GONE, row.findViewById(ViewIds.select_location).getVisibility());
        shown().findViewById(ViewIds.submit_button).performClick();
        assertEquals("Ward A room 2", ((Location) received.get(0)).getName());
        // getSelectedLocations holds the same locations the listener received.
        assertEquals(received, dialog.getSelectedLocations());
    }

    @Test
    public void unableToCompleteSendsTheTappedReasonToTheServer() throws InterruptedException {
        UnableToCompleteDialog dialog = new UnableToCompleteDialog(activity, new AcceptRequestListener() {
            @Override public void unableToCompletePreRequest() { received.add("sending"); }
            @Override public void unableToCompleteDone(boolean isCompleted) { received.add("done"); }
            @Override public void unableToCompleteFailure() { received.add("failed"); }
            @Override public void rejectPreRequest() { received.add("rejecting"); }
            @Override public void rejectDone() { received.add("rejected"); }
            @Override public void rejectFailure() { received.add("reject failed"); }
        });
        // Row 1, tapped below, is the reason Equipment missing.
        dialog.createDialog(2, false, new ArrayList<>(List.of("Patient not available", "Equipment missing")));
        dialog.showDialog();
        tap(ViewIds.unable_to_complete_list, 1);
        shown().findViewById(ViewIds.send_button).performClick();
        waitFor(() -> received.contains("done"));
        // Only the pre-request and done callbacks fire, in that order, and none of the reject
        // callbacks.
        assertEquals(List.of("sending", "done"), received);
    }

    @Test
    public void filterDialogSavesTheTimeFilterOnTheServerBeforeHandingItOn() throws InterruptedException {
        FilterTasksDialog dialog = new FilterTasksDialog(activity, new TaskActionListener() {
            @Override public void onSortOptionSelected(int sortMode) { received.add("sort " + sortMode); }
            @Override public void onFilterSelected(int filter) { received.add("filter " + filter); }
            @Override public void onTimeFilterChanged(int timeFilter) { received.add("hours " + timeFilter); }
        });
        dialog.showDialog();
        // Choosing recently completed and the 8-hour period and then saving gives three calls, in
        // the order filter, sort and time filter.
        shown().findViewById(ViewIds.recently_completed_radio_button).performClick();
        shown().findViewById(ViewIds.time_period_radio_8h).performClick();
        shown().findViewById(ViewIds.save_button).performClick();
        waitFor(() -> received.size() == 3);
        assertEquals(List.of("filter 1", "sort 1", "hours 8"), received);
        // The choice is stored both on the server, as timeFilter8Hours, and in the local
        // preferences, as 8 hours.
        assertEquals("timeFilter8Hours", server.user("anna").settings.get("Task.DueTimeFilter.DueToHours"));
        assertEquals(8, PreferencesManager.getInstance(activity).getActiveTasksTimePeriodHours());
    }
}
