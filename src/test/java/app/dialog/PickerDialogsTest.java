/*
 * Opens each picker dialog on a Robolectric activity, drives its widgets the way a user would and
 * checks what reaches the listener. The shown helper runs the main looper until idle before taking
 * the latest dialog, so posted work has run before each lookup. Listeners append what they get to
 * received, and the tests compare that list in order. The delay and error tests write a task
 * server version into the preferences before opening their dialogs.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ralvenex.unitetaskmanager.models.Task;
import com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.listeners.DateSelectionListener;
import app.listeners.TaskDetailsListener;
import app.listeners.TaskRequestListener;
import app.resources.ViewIds;
import app.ui.DateHelper;
import app.ui.PreferencesManager;

/** The date, time, text, delay and error dialogs open with their layouts and hand on what the user chose. */
@RunWith(RobolectricTestRunner.class)
public class PickerDialogsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Collects listener results in arrival order; JUnit makes a new test instance per method, so
     * each test starts with an empty list.
     */
    private final List<Object> received = new ArrayList<>();

    /**
     * Idles the main looper first, so a dialog shown through a post is open before ShadowDialog
     * hands back the latest one.
     */
    private static Dialog shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void datePickerHandsOnTheChosenDayAtMidnight() {
        DatePickerDialog picker = new DatePickerDialog(activity, new DateSelectionListener() {
            @Override public void onDateSelected(Calendar calendar) { received.add(calendar); }
            @Override public void onDateCancelled() { received.add("cancelled"); }
        });
        picker.show(null);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        ((DatePicker) shown().findViewById(ViewIds.date_picker)).updateDate(
                tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        shown().findViewById(ViewIds.set_button).performClick();

        Calendar chosen = (Calendar) received.get(0);
        // Only the day is compared, and hour, minute and millisecond must add up to zero, which
        // holds only if each is zero, so the chosen day arrives at midnight.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), chosen.get(Calendar.DAY_OF_YEAR));
        assertEquals(0, chosen.get(Calendar.HOUR_OF_DAY) + chosen.get(Calendar.MINUTE) + chosen.get(Calendar.MILLISECOND));
    }

    @Test
    public void timePickerWritesTheTimeIntoTheSpinnerAndStartsAtNowPlusTheBuffer() {
        MaterialSpinnerReselect spinner = new MaterialSpinnerReselect(activity, null);
        TimePickerDialog picker = new TimePickerDialog(activity, spinner);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Opened for tomorrow with a null buffer; the time set below then shows in the spinner
        // zero-padded as 09:05.
        picker.show(tomorrow, null);
        Dialog dialog = shown();
        TimePicker timePicker = dialog.findViewById(ViewIds.time_picker);
        timePicker.setHour(9);
        timePicker.setMinute(5);
        dialog.findViewById(ViewIds.set_button).performClick();
        assertEquals("09:05", spinner.getCustomText());
        assertTrue(picker.isTimeSelected());
        assertEquals(9, picker.getHour());

        // Today with a 30-minute buffer: the picker starts at now + 31 minutes.
        picker.setPreset(false);
        // With a buffer of 30 at 14:10, the picker should start at 14:41, and both sides are
        // compared as minutes since midnight: 14 * 60 + 41 = 881.
        picker.show(Calendar.getInstance(), 30);
        Calendar minimum = Calendar.getInstance();
        minimum.add(Calendar.MINUTE, 31);
        assertEquals(minimum.get(Calendar.HOUR_OF_DAY) * 60 + minimum.get(Calendar.MINUTE),
                timePicker.getHour() * 60 + timePicker.getMinute());
    }

    /**
     * Records the confirmed text and, on cancel, the reason handed back, with different prefixes
     * so the two paths can be told apart in received.
     */
    private final TaskRequestListener textListener = new TaskRequestListener() {
        @Override public void setCustomText(String text) { received.add("text:" + text); }
        @Override public void setCustomReason(String reason) { received.add("cancelled:" + reason); }
    };

    @Test
    public void textEntryHandsOnTheTrimmedTextAndOnCancelThePreviousOne() {
        TextEntryDialog entry = new TextEntryDialog(activity, textListener, "Other reason", 40);
        entry.show("old");
        ((EditText) shown().findViewById(ViewIds.reason_edit_text)).setText("  Lift broken  ");
        shown().findViewById(ViewIds.confirm_button).performClick();
        entry.show("old");
        shown().findViewById(ViewIds.cancel_button).performClick();
        shown();
        assertEquals(List.of("text:Lift broken", "cancelled:old"), received);
    }

    @Test
    public void delayDialogHandsOnTheMinutesAndTheNewDueTime() {
        PreferencesManager.getInstance(activity).setTaskServerVersion("3.0.0");
        Task task = new Gson().fromJson("{\"id\": 7, \"dueTime\": \"2030-05-01T10:00:00+0000\","
                + " \"delayReasons\": [\"Patient not ready\"]}", Task.class);
        DelayTaskDialog delay = new DelayTaskDialog(activity, task, (minutes, reason, pickup, due) ->
                received.addAll(List.of(minutes, reason, String.valueOf(pickup), due)));
        delay.showDialog();
        MaterialSpinnerReselect minutes = shown().findViewById(ViewIds.delay_for_spinner);
        // Picks row 2 of the minutes spinner through its item click listener, as a tap would; the
        // expected 15 minutes is what that row holds.
        minutes.getOnItemClickListener().onItemClick(new ListView(activity), new TextView(activity), 2, 2);
        shown().findViewById(ViewIds.confirm_button).performClick();
        // The new due time is the old one plus 15 minutes, 10:00 to 10:15 UTC, in ISO 8601 form,
        // with an empty reason and a null pickup value.
        assertEquals(List.of(15, "", "null", DateHelper.formatIso8601(DateHelper.addMinutes(task.getDueTime(), 15))), received);
    }

    /**
     * Native graphics gives the text view a real layout, so its text height can be compared with
     * the view's height.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unauthorizedErrorShowsWholeAndLogsOutOnConfirm() {
        PreferencesManager.getInstance(activity).setTaskServerVersion("3.0.0");
        new ErrorDialog(activity).showError(activity, 401);
        TextView message = shown().findViewById(ViewIds.text);
        assertEquals(activity.getString(app.resources.StringResources.unauthorized_error_message), message.getText().toString());
        // The laid-out text must fit in the view, so no part of the message is cut off.
        assertTrue("the whole message shows", message.getLayout().getHeight() <= message.getHeight());
        shown().findViewById(ViewIds.confirm_button).performClick();

        Intent logout = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.ralvenex.unitecommonservicesapp.third_party_logout", logout.getAction());
        assertEquals(null, PreferencesManager.getInstance(activity).getTaskServerVersion());
    }
}
