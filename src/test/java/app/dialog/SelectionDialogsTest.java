/*
 * Opens the selection dialogs with lists built from JSON and checks what each one hands to its
 * listener on submit or save. The tap helper sends a down and up pair of touch events to the
 * recycler view, so rows go through the same touch handling as a finger. ServerDialogsTest reuses
 * tap and shown. Tap positions are adapter positions, so in the users list the first user is at
 * position 1.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvenex.unitetaskmanager.models.Precaution;
import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableRole;
import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableUser;
import com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.listeners.TaskActionListener;
import app.resources.ViewIds;
import app.ui.PreferencesManager;

/** The users, roles and teams, precautions and sort dialogs hand the rows the user tapped to their listeners. */
@RunWith(RobolectricTestRunner.class)
public class SelectionDialogsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final MaterialSpinnerReselect spinner = new MaterialSpinnerReselect(activity, null);
    private final List<Object> received = new ArrayList<>();

    /**
     * Package-private and static so that the server dialog tests can import it along with tap.
     */
    static Dialog shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** A single tap on the row at position, as RecyclerTapListener sees it. */
    static void tap(int listId, int position) {
        RecyclerView list = shown().findViewById(listId);
        // The row must already have a view holder at that position; otherwise
        // findViewHolderForAdapterPosition returns null and the tap throws.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        long now = SystemClock.uptimeMillis();
        float x = row.getRight() - 2, y = row.getTop() + 1; // on the text, away from a check box
        // Both events share the down time and come 50 ms apart, well under a long press, so they
        // count as one tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The TypeToken keeps the element type that erasure would drop, so Gson builds the model class
     * and not plain maps.
     */
    private static <T> List<T> json(String json, TypeToken<List<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    @Test
    public void usersDialogHandsOnTheTickedUsersAndTicksPresetIds() {
        List<AvailableUser> users = json("[{\"id\": 1, \"name\": \"anna\"}, {\"id\": 2, \"name\": \"ben\"}, {\"id\": 3, \"name\": \"carla\"}]",
                new TypeToken<List<AvailableUser>>() {});
        SelectUsersDialog dialog = new SelectUsersDialog(activity, spinner, users, received::addAll);
        dialog.show();
        tap(ViewIds.users_recycler_view, 2); // row 0 is the search field: ben
        // Positions 2 and 3 hold the second and third users, who arrive in that order.
        tap(ViewIds.users_recycler_view, 3);
        shown().findViewById(ViewIds.submit_button).performClick();
        assertEquals(List.of(users.get(1), users.get(2)), received);

        // Presetting id 1 leaves the first user as the only selection, replacing the earlier
        // ticks.
        dialog.selectUsers(List.of(1));
        assertEquals(List.of(users.get(0)), dialog.getSelectedUsers());
    }

    @Test
    public void assignmentsDialogHandsOnTheTappedTeam() {
        List<AvailableRole> roles = json("[{\"id\": 1, \"name\": \"Nurse\"}]", new TypeToken<List<AvailableRole>>() {});
        List<AvailableRole> teams = json("[{\"id\": 1, \"name\": \"Ward A nurses\"}, {\"id\": 2, \"name\": \"Porters\"}]",
                new TypeToken<List<AvailableRole>>() {});
        SelectAssignmentsDialog dialog = new SelectAssignmentsDialog(activity, spinner, roles, teams, received::add);
        dialog.show();
        // Position 1 of the teams list is Porters, the second team, and the dialog reports it
        // through getSelectedRole even though it is a team.
        tap(ViewIds.teams_recycler_view, 1);
        shown().findViewById(ViewIds.submit_button).performClick();
        assertEquals(List.of(teams.get(1)), received);
        assertEquals("Porters", dialog.getSelectedRole().getName());
    }

    @Test
    public void precautionsDialogHandsOnTheTickedPrecautionsInIdOrder() {
        SelectPrecautionsDialog dialog = new SelectPrecautionsDialog(activity, received::addAll);
        dialog.show();
        tap(ViewIds.precautions_recycler_view, 4);
        tap(ViewIds.precautions_recycler_view, 0);
        tap(ViewIds.precautions_recycler_view, 2);
        // Tapping row 4 a second time unticks it, which leaves rows 0 and 2, handed on as ALLERGY
        // and FALL_RISK.
        tap(ViewIds.precautions_recycler_view, 4); // ticked off again
        shown().findViewById(ViewIds.submit_button).performClick();
        assertEquals(List.of(Precaution.ALLERGY, Precaution.FALL_RISK), received);
    }

    @Test
    public void sortDialogHandsOnTheSortAndItsCloseIconKeepsTheSavedChoice() {
        PreferencesManager.getInstance(activity).setTaskServerVersion("2.9.0");
        SortTasksDialog dialog = new SortTasksDialog(activity, new TaskActionListener() {
            @Override public void onSortOptionSelected(int sortMode) { received.add(sortMode); }
            @Override public void onFilterSelected(int filter) { received.add("filter " + filter); }
            @Override public void onTimeFilterChanged(int timeFilter) { received.add("hours " + timeFilter); }
        });
        dialog.showDialog(); // the saved sort is 1, highest priority, from server 2.3 on
        shown().findViewById(ViewIds.closest_to_due_radio_button).performClick();
        // Closing with the icon drops the pending choice, so the reopened dialog still has highest
        // priority checked and the listener has received nothing.
        shown().findViewById(ViewIds.close_icon).performClick();
        assertTrue(((RadioButton) shown().findViewById(ViewIds.highest_priority_radio_button)).isChecked());

        dialog.showDialog();
        shown().findViewById(ViewIds.closest_to_due_radio_button).performClick();
        shown().findViewById(ViewIds.save_button).performClick();
        // Saving hands the listener sort 0 and nothing else, with no filter or time filter call.
        assertEquals(List.of(0), received);
        assertEquals(0, dialog.getSelectedSort());
    }
}
