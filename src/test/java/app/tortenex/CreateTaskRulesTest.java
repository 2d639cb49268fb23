/*
 * Checks the create-task form's rules: required-field errors, the due-time presets and the JSON
 * that a CreateTask builds. It reuses the shared login and helpers of its base class. It overrides
 * startServer so the server is seeded from a copy of the seed file in which the first task type
 * has no due-in time. openVitalSigns walks the form to that type and waits until the subject has
 * been filled. The JSON test needs no server or screen and works on the model alone.
 */
package app.tortenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.resources.StringResources;
import app.resources.ViewIds;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvenex.unitetaskmanager.activities.CreateTaskActivity;
import com.ralvenex.unitetaskmanager.models.CreateTask;
import com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;

import taskserver.TaskServer;

@RunWith(RobolectricTestRunner.class)
public class CreateTaskRulesTest extends CreateTaskTestSupport {

    /** Vital signs without its fixed due-in time, so the form offers the due-time presets. */
    @Override
    TaskServer startServer() {
        try {
            // The path is relative to the working directory the tests run in.
            JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/taskserver/seed.json"))).getAsJsonObject();
            // Gson's add with null stores a JSON null, so the key stays but holds no value.
            seed.getAsJsonArray("taskTypes").get(0).getAsJsonObject().getAsJsonObject("info").add("dueInMinutes", null);
            // A temporary copy, so the seed file itself is left unchanged for the other tests.
            Path file = Files.createTempFile("seed", ".json");
            Files.writeString(file, seed.toString());
            return new TaskServer(file);
        } catch (IOException e) {
            // Wrapped because the overridden method declares no checked exceptions.
            throw new UncheckedIOException(e);
        }
    }

    private CreateTaskActivity openVitalSigns() {
        CreateTaskActivity activity = open().get();
        chooseTile(activity, ViewIds.task_type_groups_recycler_view, "Care");
        chooseTile(activity, ViewIds.task_types_recycler_view, "Vital signs");
        // A non-empty subject shows that the chosen type has filled the form.
        waitFor(() -> ((EditText) activity.findViewById(ViewIds.subject)).getText().length() > 0);
        idle();
        return activity;
    }

    /** A subject under two characters, no location and no recipient: each field says so and nothing is posted. */
    @Test
    public void requiredFields() {
        CreateTaskActivity activity = openVitalSigns();
        EditText subject = activity.findViewById(ViewIds.subject);
        subject.requestFocus();
        // One character, one short of the two that the error message asks for.
        subject.setText("X");
        activity.findViewById(ViewIds.create_button).performClick();
        idle();

        String required = activity.getString(StringResources.subject_error_message);
        assertEquals(activity.getString(StringResources.min_2_chars), ((TextInputLayout) activity.findViewById(ViewIds.subject_text_input)).getError());
        assertEquals(required, ((TextInputLayout) activity.findViewById(ViewIds.locations_input_layout)).getError());
        assertEquals(required, ((TextInputLayout) activity.findViewById(ViewIds.select_distribution_input_layout)).getError());
        // After a failed check the button stays enabled and the activity stays open.
        assertTrue(activity.findViewById(ViewIds.create_button).isEnabled());
        assertTrue(added.isEmpty());
        assertFalse(activity.isFinishing());
    }

    /** "In 1 h" falls due an hour from now, to the minute. */
    @Test
    public void dueTimePresets() {
        CreateTaskActivity activity = openVitalSigns();
        MaterialSpinnerReselect dueTime = activity.findViewById(ViewIds.due_time_spinner);
        assertEquals("Now", dueTime.getText().toString());
        // Position 4 of the due-time list is the "In 1 h" preset; the listener is called directly
        // rather than through a popup.
        dueTime.getOnItemClickListener().onItemClick(null, null, 4, 0);
        assertEquals("In 1 h", dueTime.getText().toString());
        chooseFirstLocation(activity, ViewIds.locations_spinner);
        ((MaterialSpinnerReselect) activity.findViewById(ViewIds.assignment_spinner)).getOnItemClickListener().onItemClick(null, null, 1, 0);
        idle();
        tap(dialog().findViewById(ViewIds.users_recycler_view), 1);
        dialog().findViewById(ViewIds.submit_button).performClick();
        activity.findViewById(ViewIds.create_button).performClick();

        waitFor(activity::isFinishing);
        // The pattern's Z reads an offset written as +0000.
        OffsetDateTime due = OffsetDateTime.parse(added.get(0).get("dueTime").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
        // toMinutes truncates, so a due time an hour ahead, with seconds lost to rounding and to
        // the test's own run time, comes out as 59 or 60.
        long minutes = Duration.between(OffsetDateTime.now(), due).toMinutes();
        assertTrue("due in " + minutes + " min", minutes >= 59 && minutes <= 60);
    }

    /** Five keys always, "Priority" with a capital P, empty lists as [] but no empty precautions or blank texts. */
    @Test
    public void createJson() {
        CreateTask task = new CreateTask();
        // With nothing set, exactly these five keys appear, each as null and in this order; the
        // whole string is compared, so key order counts.
        assertEquals("{\"userId\":null,\"taskTypeId\":null,\"dueTime\":null,\"subject\":null,\"description\":null}", task.createJson().toString());

        task.setTaskTypeId(10);
        task.setPriority(7);
        task.setLocationIds(Collections.emptyList());
        task.setUsersIds(Arrays.asList(2, 3));
        // The empty precaution list and the empty patient name below are left out of the JSON,
        // while the empty location list is kept as [].
        task.setPrecautionIds(Collections.emptyList());
        task.setPatientName("");
        // A due-time type of 0 is still written, so zero is not treated as unset.
        task.setDueTimeType(0);
        assertEquals("{\"userId\":null,\"taskTypeId\":10,\"dueTime\":null,\"subject\":null,\"description\":null,"
                + "\"locationIds\":[],\"userIds\":[2,3],\"Priority\":7,\"dueTimeType\":0}", task.createJson().toString());
    }
}
