/*
 * Drives TasksActivity against ScreenTest's TaskServer and checks what its two pager tabs show.
 * The checks cover sections and their order, the counts in the tab titles, search, the filter
 * dialog's sorting and time window, periodic and pull-to-refresh updates, accepting from a row,
 * opening details, and the toolbar menu including the hidden logger menu. Each test loads the
 * screen through open, which waits until both tab fragments exist and tab 1 shows a known task.
 * Changes made "elsewhere" go straight through GalreVikManagerClient's API, not through the
 * screen, so a test can check that the screen picks them up.
 */
package com.ralvenex.unitetaskmanager.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ralvenex.unitetaskmanager.activities.AboutActivity;
import com.ralvenex.unitetaskmanager.activities.TaskDetailsActivity;
import com.ralvenex.unitetaskmanager.activities.TasksActivity;
import com.ralvenex.unitetaskmanager.activities.TeamsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import app.logging.settings.HiddenMenuDialogFragment;
import app.resources.ViewIds;
import app.ui.PreferencesManager;
import galreVik.GalreVikManagerClient;

/** The task list: anna's tasks from the stand-in, in the two tabs of TasksActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class TasksScreenTest extends ScreenTest {
    /**
     * Set by open; the hidden-menu test reassigns it each time it reopens the screen.
     */
    private TasksActivity activity;

    private List<String> tabTitles() {
        // Titles and their count badges come out as separate strings in layout order, for example
        // "My tasks", "1".
        return texts(activity.findViewById(ViewIds.tab_layout));
    }

    private void open() {
        activity = start(TasksActivity.class, null);
        // The size check comes first, so tab(1) is only asked for once both tab fragments exist;
        // otherwise tabView would throw instead of letting await keep waiting.
        await(() -> pager().getChildFragmentManager().getFragments().size() == 2 && tab(1).contains("Clean bed 14"));
    }

    /** Anna accepts the task on another device. */
    private void acceptElsewhere(int taskId) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("taskInstanceId", taskId);
        // The HTTP 200 check makes a failed accept stop the test here, not later inside an await.
        assertEquals(200, GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi().acceptTask(body).execute().code());
    }

    /**
     * Each expected text's first index must be greater than the previous one. A missing text gives
     * -1 and fails. For example, with texts [a, b, c], the expected order (c, a) puts c at 2 and
     * then a at 0, and 0 ≤ 2 gives false.
     */
    private static boolean inOrder(List<String> texts, String... expected) {
        int last = -1;
        for (String text : expected) {
            int at = texts.indexOf(text);
            if (at <= last) return false;
            last = at;
        }
        return true;
    }

    private Dialog filterDialog() {
        // Depends on the click showing the dialog at once, since the latest dialog is read
        // straight after.
        click(tabView(0), "Filter");
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsTheUsersTasksAndTheOthersInSectionsWithCountsOnTheTabs() {
        open();
        assertTrue(inOrder(tab(0), "Started tasks", "Medication round", "Active tasks", "Blood pressure follow-up"));
        // Wound dressing is outside the default filter; choosing completed tasks with a 4-hour
        // window brings it in.
        assertFalse(tab(0).contains("Wound dressing"));
        assertTrue(inOrder(tab(1), "Tasks distributed to you", "Check vital signs", "Available tasks", "Clean bed 14"));
        // My tasks: one overdue; the available ones all count as close to due.
        assertEquals(List.of("My tasks", "1", "Available tasks", "2"), tabTitles());
    }

    @Test
    public void searchNarrowsTheListAndItsCounts() {
        open();
        ((Toolbar) pager().requireView().findViewById(ViewIds.toolbar)).getMenu().performIdentifierAction(ViewIds.search_task_button, 0);
        ((EditText) activity.findViewById(ViewIds.search_task)).setText("blood");
        await(() -> !tab(0).contains("Medication round"));
        assertTrue(tab(0).contains("Blood pressure follow-up"));
        // Only "1" stays after "My tasks": the search leaves no count on the Available tasks
        // title.
        assertEquals(List.of("My tasks", "1", "Available tasks"), tabTitles());
    }

    @Test
    public void sortingByDueTimeReordersTheList() throws Exception {
        // Accepting task 1 before open puts "Check vital signs" into tab 0 from the first load.
        acceptElsewhere(1);
        open();
        assertTrue(inOrder(tab(0), "Check vital signs", "Blood pressure follow-up"));
        Dialog dialog = filterDialog();
        dialog.findViewById(ViewIds.closest_to_due_radio_button).performClick();
        dialog.findViewById(ViewIds.save_button).performClick();
        // Closest-to-due reverses the two tasks that were checked in default order above.
        await(() -> inOrder(tab(0), "Blood pressure follow-up", "Check vital signs"));
    }

    @Test
    public void aTimeWindowIsSavedOnTheServerBeforeTheFilterApplies() {
        open();
        Dialog dialog = filterDialog();
        dialog.findViewById(ViewIds.completed_for_me_radio_button).performClick();
        // Both choices must be made before save; the test then checks the list, the server-side
        // setting and the local preference.
        dialog.findViewById(ViewIds.time_period_radio_4h).performClick();
        dialog.findViewById(ViewIds.save_button).performClick();
        await(() -> tab(0).contains("Wound dressing"));
        assertFalse(tab(0).contains("Medication round"));
        // The server keeps the window under this settings key as the string "timeFilter4Hours".
        assertEquals("timeFilter4Hours", anna.settings.get("Task.DueTimeFilter.DueToHours"));
        assertEquals(4, PreferencesManager.getInstance(context).getActiveTasksTimePeriodHours());
    }

    @Test
    public void thePeriodicRefreshAndPullToRefreshFetchTheChanges() throws Exception {
        open();
        acceptElsewhere(1);
        // Moving the main looper's clock 10 seconds ahead lets a scheduled refresh come due
        // without any user action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> tab(0).contains("Check vital signs"));
        acceptElsewhere(5);
        // The listener is a private field of SwipeRefreshLayout, read by reflection and called
        // directly, in place of a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tabView(0).findViewById(ViewIds.pull_to_refresh))).onRefresh();
        // Accepting task 5 moves "Clean bed 14" into tab 0 once pull-to-refresh has fetched it.
        await(() -> tab(0).contains("Clean bed 14"));
    }

    @Test
    public void acceptingFromARowMovesTheTaskToMyTasks() {
        open();
        ((ViewPager) activity.findViewById(ViewIds.view_pager)).setCurrentItem(1);
        click(row(tabView(1), "Check vital signs"), "Accept");
        await(() -> tab(0).contains("Check vital signs") && !tab(1).contains("Check vital signs"));
        assertEquals("Check vital signs was sent to My tasks", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingARowOpensItsDetails() {
        open();
        row(tabView(0), "Blood pressure follow-up").performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Task 2 is "Blood pressure follow-up"; the details screen gets its id and task type 1 as
        // extras.
        assertEquals(2, details.getIntExtra("taskId", 0));
        assertEquals(1, details.getIntExtra("task_type", 0));
    }

    @Test
    public void theMenuOpensTeamsAboutProfileAndTheLoggerSettings() {
        open();
        android.view.Menu menu = ((Toolbar) pager().requireView().findViewById(ViewIds.toolbar)).getMenu();
        menu.performIdentifierAction(ViewIds.teams_button, 0);
        assertEquals(TeamsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(ViewIds.about_button, 0);
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(ViewIds.my_profile_button, 0);
        menu.performIdentifierAction(ViewIds.logger_settings_button, 0);
        // Profile and logger settings open as fragments, so the queued transactions must run
        // before they can be looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ProfileFragment") != null);
        Fragment settings = activity.getSupportFragmentManager().findFragmentByTag("SettingsDialogFragment");
        // The settings fragment is handed the session id stored in the preferences.
        assertEquals(PreferencesManager.getInstance(activity).getSessionId(), settings.requireArguments().getString("sessionId"));
    }

    /** The logger's hidden menu, opened as the README shows: saved unchecked, the list shown next offers no "Logger settings"; checked, it does again. */
    @Test
    public void theHiddenMenuDecidesWhetherTheMenuOffersTheLoggerSettings() {
        // Each pass opens a new TasksActivity; since start records it last, pager() reads the
        // newest screen.
        for (boolean enabled : new boolean[]{false, true}) {
            open();
            new HiddenMenuDialogFragment().show(activity.getSupportFragmentManager(), "HiddenMenu");
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((CheckBox) dialog.findViewById(ViewIds.logging)).setChecked(enabled);
            // The positive button saves the checkbox; idling then lets the dialog's work finish
            // before the screen is reopened.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Reopened so the toolbar menu is built with the saved choice.
            open();
            Toolbar toolbar = pager().requireView().findViewById(ViewIds.toolbar);
            assertEquals(enabled, toolbar.getMenu().findItem(ViewIds.logger_settings_button).isVisible());
        }
    }
}
