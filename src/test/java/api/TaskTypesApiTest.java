/*
 * Walks TaskTypesApiCalls through the steps of building a new task: the type groups, the types of
 * one group, one type's details, its locations page by page and a patient look-up. Each result is
 * the argument of the listener call that await waited for. The same class serves both flows, given
 * a TaskTypesListener for browsing and a CreateTaskListener for creating. The second test checks
 * an unknown type id and an unauthorized session.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvenex.unitetaskmanager.models.TaskType;
import com.ralvenex.unitetaskmanager.models.tasktypes.PaginatedLocations;
import com.ralvenex.unitetaskmanager.models.tasktypes.PatientInfoAutocompleteResponse;
import com.ralvenex.unitetaskmanager.models.tasktypes.TaskTypeForCreateTask;
import com.ralvenex.unitetaskmanager.models.tasktypes.TaskTypeGroups;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.listeners.ActionListener;
import app.listeners.CreateTaskListener;
import app.listeners.TaskTypesListener;
import app.resources.StringResources;

/** Task type groups and types, a type for a new task, its locations and patient look-up. */
public class TaskTypesApiTest extends StandInSession {

    @Test
    public void groupsTypesTypeForCreateLocationsAndPatient() {
        TaskTypesApiCalls types = new TaskTypesApiCalls(listener(TaskTypesListener.class), activity);
        types.getTaskTypeGroups();
        await("onRequestDone");
        TaskTypeGroups groups = arg("onRequestDone");
        // Two groups come back, and some types also sit outside any group.
        assertEquals(2, groups.getTaskTypeGroups().size());
        assertTrue(groups.hasTaskTypesWithoutGroup());
        types.getTaskTypes(2, true);
        await("onRequestDone");
        List<TaskType> transport = arg("onRequestDone");
        assertEquals(List.of("Patient transport", "Lab courier"), transport.stream().map(TaskType::getName).collect(Collectors.toList()));

        TaskTypesApiCalls create = new TaskTypesApiCalls(listener(CreateTaskListener.class), activity);
        create.getTaskTypeForCreateTask(12, listener(ActionListener.class), null);
        await("onTaskTypeLoaded");
        TaskTypeForCreateTask type = arg("onTaskTypeLoaded");
        assertEquals(1, type.getAvailableRoles().get(0).getKind());
        assertEquals(2, type.getAvailableTeams().get(0).getKind());
        // Servers from 3.0 leave the locations to the paged look-up.
        assertTrue(type.getAvailableLocations().isEmpty());

        create.getPaginatedLocations(12, listener(ActionListener.class), null, true, 0, 5, new String[]{"ward b"});
        // The listener is called twice for this one request, so the wait counts the recorded calls
        // until the name appears twice instead of stopping at the first.
        await(() -> Collections.frequency(calls, "onPaginatedLocationsReceived") == 2);
        PaginatedLocations page = arg("onPaginatedLocationsReceived");
        assertEquals("Ward B room 4", page.getItems().get(4).getName());

        TaskTypesApiCalls.PatientInfoCallback patients = listener(TaskTypesApiCalls.PatientInfoCallback.class);
        // A known patient id ends in onSuccess with the full name, and an unknown one ends in
        // onNotFound rather than in a failure callback.
        create.getPatientInfoAutocomplete("P1001", 12, patients);
        await("onSuccess");
        assertEquals("Eva Lund", this.<PatientInfoAutocompleteResponse>arg("onSuccess").getFullName());
        create.getPatientInfoAutocomplete("P9999", 12, patients);
        await("onNotFound");
    }

    @Test
    public void unknownTypeAndWrongSessionFail() {
        new TaskTypesApiCalls(listener(CreateTaskListener.class), activity).getTaskTypeForCreateTask(99, listener(ActionListener.class), null);
        await("onLoadingFailed");
        // An unknown type id shows the general server error; after logging in with the other
        // token, the groups request fails with the unauthorized message.
        assertEquals(string(StringResources.general_server_error_message), dialogText());

        logIn("anna", "stale-token");
        new TaskTypesApiCalls(listener(TaskTypesListener.class), activity).getTaskTypeGroups();
        await("onRequestFailed");
        assertEquals(string(StringResources.unauthorized_error_message), dialogText());
    }
}
