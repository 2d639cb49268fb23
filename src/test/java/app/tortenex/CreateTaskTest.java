/*
 * Walks the create-task screen end to end against the test server. Each test chooses a group and a
 * type, picks locations and recipients through their dialogs, and presses create or save. It then
 * waits for the activity to finish and reads what the server's listener recorded in added,
 * addedFor or updated. Two local helpers support this: chooseRole picks a role from the recipient
 * dialog, and fillPatient types a patient id and waits for the lookup's answer. editTask seeds its
 * task with a direct POST and opens the screen in edit mode through intent extras.
 */
package app.tortenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.StringResources;
import app.resources.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralvenex.unitetaskmanager.activities.CreateTaskActivity;
import com.ralvenex.unitetaskmanager.activities.TasksActivity;
import com.ralvenex.unitetaskmanager.models.CreateTask;
import com.ralvenex.unitetaskmanager.models.Task;
import com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreateTaskTest extends CreateTaskTestSupport {

    /** Group, type, one location and one role: the task reaches the role's nurses and the list opens. */
    @Test
    public void createWithTheLeastFields() {
        CreateTaskActivity activity = open().get();
        chooseTile(activity, ViewIds.task_type_groups_recycler_view, "Care");
        chooseTile(activity, ViewIds.task_types_recycler_view, "Vital signs");
        // The subject is filled from the chosen type, which shows that the form has loaded.
        waitFor(() -> ((EditText) activity.findViewById(ViewIds.subject)).getText().toString().equals("Check vital signs"));
        // the type chooser over the group chooser, the form over both
        assertTrue(TaskDetailsTest.covers(activity.getSupportFragmentManager().findFragmentByTag("TorteNexFragment").requireView()));
        assertTrue(TaskDetailsTest.covers(activity.getSupportFragmentManager().findFragmentByTag("CreateTaskFragment").requireView()));

        chooseFirstLocation(activity, ViewIds.locations_spinner);
        chooseRole(activity, 0);
        activity.findViewById(ViewIds.create_button).performClick();

        // added.get(0) below relies on the server's listener having fired by the time the activity
        // finishes.
        waitFor(activity::isFinishing);
        JsonObject task = added.get(0);
        assertEquals("Check vital signs", task.get("subject").getAsString());
        assertEquals("Ward A room 1", task.get("locationName").getAsString());
        // After creating, the screen starts the task list.
        assertEquals(TasksActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A type outside any group, two searched locations (confirmed) and two users. */
    @Test
    public void createWithLocationsAndAssignees() {
        CreateTaskActivity activity = open().get();
        chooseTile(activity, ViewIds.task_type_groups_recycler_view, "Others");
        chooseTile(activity, ViewIds.task_types_recycler_view, "Bed cleaning");
        waitFor(() -> ((EditText) activity.findViewById(ViewIds.subject)).getText().toString().equals("Clean bed"));
        // The distribution count shows 2 for this type before any recipient is chosen.
        assertEquals("2", ((EditText) activity.findViewById(ViewIds.select_distribution_count_edit_text)).getText().toString());

        activity.findViewById(ViewIds.locations_spinner).performClick();
        idle();
        RecyclerView locations = dialog().findViewById(ViewIds.locations_recycler_view);
        ((EditText) dialog().findViewById(ViewIds.search_edit_text)).setText("radiology");
        // 31 rows after filtering by "radiology"; the wait ends only once the filter has taken
        // effect.
        waitFor(() -> locations.getAdapter().getItemCount() == 31);
        // Rows 1 and 2, as chooseFirstLocation also treats row 1 as the first location.
        tap(locations, 1);
        tap(locations, 2);
        dialog().findViewById(ViewIds.submit_button).performClick();
        idle();
        // Submitting the two locations opens a further dialog whose confirm button accepts them.
        dialog().findViewById(ViewIds.confirm_button).performClick();
        MaterialSpinnerReselect recipients = activity.findViewById(ViewIds.assignment_spinner);
        // Item 1 of the recipient list opens the user picker; item 0, as in chooseRole, opens the
        // role picker.
        recipients.getOnItemClickListener().onItemClick(null, null, 1, 0);
        idle();
        RecyclerView users = dialog().findViewById(ViewIds.users_recycler_view);
        tap(users, 2);
        tap(users, 3);
        dialog().findViewById(ViewIds.submit_button).performClick();
        // The chosen users are shown joined by a comma and a space.
        assertEquals("ben, carla", recipients.getText().toString());
        activity.findViewById(ViewIds.create_button).performClick();

        waitFor(activity::isFinishing);
        // Compared as a list, so both the users and the order in which the server reports them
        // count; each entry matches one copy of the task in added.
        assertEquals(Arrays.asList(1, 2, 3), addedFor);
        assertEquals("Radiology room 1", added.get(0).get("locationName").getAsString());
    }

    /** Searched group, an unlicensed type that stays shut, then a patient id that fills the patient; an unknown id is not found. */
    @Test
    public void patientLookup() {
        CreateTaskActivity activity = open().get();
        RecyclerView groups = activity.findViewById(ViewIds.task_type_groups_recycler_view);
        // The adapter is set only once the groups have loaded, so the search below filters a full
        // list.
        waitFor(() -> groups.getAdapter() != null);
        ((MaterialToolbar) activity.findViewById(ViewIds.toolbar)).getMenu().performIdentifierAction(ViewIds.search_task_button, 0);
        ((EditText) activity.findViewById(ViewIds.search_task_type)).setText("trans");
        // "trans" narrows the groups down to one.
        waitFor(() -> groups.getAdapter().getItemCount() == 1);
        chooseTile(activity, ViewIds.task_type_groups_recycler_view, "Transport");
        chooseTile(activity, ViewIds.task_types_recycler_view, "Lab courier");
        // No form fragment means the tile did not open the form.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CreateTaskFragment"));
        chooseTile(activity, ViewIds.task_types_recycler_view, "Patient transport");

        EditText patientName = fillPatient(activity, "P1001");
        assertEquals("Eva Lund", patientName.getText().toString());
        assertEquals("Ward A room 12", ((TextView) activity.findViewById(ViewIds.from_location_spinner)).getText().toString());
        // The patient's precautions are shown once the lookup succeeds.
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.selected_precautions_recycler_view_for_patient).getVisibility());

        fillPatient(activity, "P9999");
        // An unknown id clears the name, so fillPatient's wait ends on an empty field.
        assertEquals("", patientName.getText().toString());
        assertEquals(activity.getString(StringResources.patient_not_found), ((TextInputLayout) activity.findViewById(ViewIds.patient_id_text_input)).getError());
    }

    /** A patient transport, sent without a subject as the form hides it: it reaches the porters with the form's values. */
    @Test
    public void createPatientTransport() {
        CreateTaskActivity activity = open().get();
        chooseTile(activity, ViewIds.task_type_groups_recycler_view, "Transport");
        chooseTile(activity, ViewIds.task_types_recycler_view, "Patient transport");
        fillPatient(activity, "P1001");
        MaterialSpinnerReselect transportation = activity.findViewById(ViewIds.transportation_type_spinner);
        // Position 3 shows "Wheelchair", while the posted transportationType below is 4, so the
        // list position is not the value sent.
        transportation.getOnItemClickListener().onItemClick(null, null, 3, 0);
        assertEquals("Wheelchair", transportation.getText().toString());
        chooseFirstLocation(activity, ViewIds.to_location_spinner);
        chooseRole(activity, 1);
        activity.findViewById(ViewIds.create_button).performClick();

        waitFor(activity::isFinishing);
        assertTrue(addedFor.contains(2)); // ben, the porter
        JsonObject task = added.get(0);
        // subject is one of the keys createJson always writes, so it arrives as JSON null rather
        // than being absent.
        assertTrue(task.get("subject").isJsonNull());
        assertEquals("P1001", task.get("patientId").getAsString());
        // The from location comes from the patient lookup, and the to location from the picker.
        assertEquals("Ward A room 12", task.get("locationName").getAsString());
        assertEquals("Ward A room 1", task.get("toLocationName").getAsString());
        assertEquals(4, task.get("transportationType").getAsInt()); // shown as Wheelchair
    }

    /** The role at this position (0 Nurse, 1 Porter) as the recipient. */
    private static void chooseRole(CreateTaskActivity activity, int position) {
        ((MaterialSpinnerReselect) activity.findViewById(ViewIds.assignment_spinner)).getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Lets the dialog open before dialog() is called, since dialog() returns the latest one
        // shown.
        idle();
        tap(dialog().findViewById(ViewIds.roles_recycler_view), position);
        dialog().findViewById(ViewIds.submit_button).performClick();
    }

    /** Types the patient id and leaves the field, which looks the patient up. */
    private static EditText fillPatient(CreateTaskActivity activity, String patientId) {
        EditText id = activity.findViewById(ViewIds.patient_id_edit_text);
        EditText name = activity.findViewById(ViewIds.patient_name_edit_text);
        // Lets the form settle before the field is focused.
        idle();
        id.requestFocus();
        id.setText(patientId);
        // A dash serves as a marker: the wait below ends when the lookup replaces it, even when
        // the replacement is the empty name given for an unknown id.
        name.setText("-");
        id.clearFocus();
        waitFor(() -> !name.getText().toString().equals("-"));
        return name;
    }

    /** A task anna sent as the form does opens filled in; a new subject enables save and is put. */
    @Test
    public void editTask() throws Exception {
        CreateTask sent = new CreateTask();
        sent.setTaskTypeId(10);
        sent.setSubject("Check drip room 22");
        sent.setDueTimeType(0);
        sent.setPriority(6);
        sent.setLocationIds(Arrays.asList(122));
        sent.setUsersIds(Arrays.asList(3));
        // Posted straight to the server in the form's JSON, and the answer parsed into the Task
        // that the edit screen is given.
        Task task = new Gson().fromJson(post("MobileAPI/Tasks", sent.createJson().toString()), Task.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateTaskActivity.class)
                .putExtra("edit_task", true).putExtra("taskTypeId", task.getTaskTypeId()).putExtra("task_object", task);
        CreateTaskActivity activity = Robolectric.buildActivity(CreateTaskActivity.class, intent).setup().get();
        EditText subject = activity.findViewById(ViewIds.subject);
        waitFor(() -> subject.getText().toString().equals("Check drip room 22"));
        assertEquals("Ward A room 22", ((TextView) activity.findViewById(ViewIds.locations_spinner)).getText().toString());
        View save = activity.findViewById(ViewIds.save_changes_button);
        // Save stays disabled while nothing has changed.
        assertFalse(save.isEnabled());

        // Focused before the text changes, as a user's edit would be.
        subject.requestFocus();
        subject.setText("Check drip room 23");
        assertTrue(save.isEnabled());
        save.performClick();

        waitFor(activity::isFinishing);
        // The save arrives at the server as an update, not as an addition.
        assertEquals("Check drip room 23", updated.get(0).get("subject").getAsString());
    }

    /** A routine asks the server for its first occurrence; the differing time is confirmed, then it is posted. */
    @Test
    public void activateRoutineAfterFirstOccurrence() {
        CreateTaskActivity activity = open().get();
        chooseTile(activity, ViewIds.task_type_groups_recycler_view, "Care");
        chooseTile(activity, ViewIds.routines_types_recycler_view, "Medication round");
        waitFor(() -> ((EditText) activity.findViewById(ViewIds.subject)).getText().toString().equals("Medication round"));
        chooseFirstLocation(activity, ViewIds.locations_spinner);
        chooseRole(activity, 0);
        activity.findViewById(ViewIds.create_button).performClick();

        // The create press first asks the server for the first occurrence; nothing is posted until
        // the dialog that then appears is answered.
        waitFor(() -> dialog().findViewById(ViewIds.discard_button) != null);
        assertTrue(added.isEmpty());
        // Here, the discard button is the one that lets the post go ahead.
        dialog().findViewById(ViewIds.discard_button).performClick();
        waitFor(activity::isFinishing);
        assertEquals("Medication round", added.get(0).get("subject").getAsString());
    }
}
