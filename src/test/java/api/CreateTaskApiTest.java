package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvenex.unitetaskmanager.models.CreateTask;
import com.ralvenex.unitetaskmanager.models.FirstOccurrence;
import com.ralvenex.unitetaskmanager.models.Task;

import org.junit.Test;

import java.util.List;

import app.listeners.ActionListener;
import app.listeners.AssistanceListener;
import app.listeners.FirstOccurrenceListener;
import app.listeners.TaskActionCallback;
import app.resources.StringResources;

/** Creating and editing a task, and a routine's first occurrence. */
public class CreateTaskApiTest extends StandInSession {

    /**
     * Every request gets user 3, location 203 and priority 2, so the tests vary only the type and
     * the subject.
     */
    private CreateTask task(int typeId, String subject) {
        CreateTask task = new CreateTask();
        task.setTaskTypeId(typeId);
        task.setSubject(subject);
        task.setUsersIds(List.of(3));
        task.setLocationIds(List.of(203));
        task.setPriority(2);
        return task;
    }

    @Test
    public void createEditAndFindFirstOccurrence() {
        TasksApiCalls tasks = new TasksApiCalls(listener(AssistanceListener.class), activity);
        TaskActionCallback saved = listener(TaskActionCallback.class);
        tasks.postTask(task(13, "Clean bed 3"), saved);
        // await returns every call since the last await, so this asserts that the save reported
        // exactly onPreRequest and then onRequestDone.
        assertEquals(List.of("onPreRequest", "onRequestDone"), await("onRequestDone"));
        tasks.updateTask(8, task(13, "Clean beds 3 and 4"), saved);
        await("onRequestDone");
        tasks.getTask(8, listener(ActionListener.class));
        await("onTaskLoaded");
        Task task = arg("onTaskLoaded");
        assertEquals("Clean beds 3 and 4", task.getSubject());
        // The loaded task carries a location name, not the id 203 that was sent.
        assertEquals("Ward B room 3", task.getLocationName());

        CreateTask routine = new CreateTask();
        routine.setTaskTypeId(11);
        routine.setDueTime("2030-01-01T10:17:00+00:00");
        tasks.checkFirstOccurrence(routine, listener(FirstOccurrenceListener.class));
        await("onFirstOccurrenceFound");
        FirstOccurrence first = arg("onFirstOccurrenceFound");
        assertTrue(first.isActualDueTimeDifferentThanExpected());
    }

    @Test
    public void invalidForbiddenUnknownAndUnauthorizedSavesFail() {
        TasksApiCalls tasks = new TasksApiCalls(listener(AssistanceListener.class), activity);
        TaskActionCallback saved = listener(TaskActionCallback.class);
        tasks.postTask(task(99, "Nothing"), saved);
        await("onSaveFailed");
        assertEquals("Unknown task type", dialogText());
        // Each failing save reports onSaveFailed and leaves its message in the latest dialog; task
        // 2 is refused and task 99 is unknown.
        tasks.updateTask(2, task(10, "Not mine"), saved);
        await("onSaveFailed");
        assertEquals(string(StringResources.operation_not_allowed), dialogText());
        tasks.updateTask(99, task(10, "Gone"), saved);
        await("onSaveFailed");
        assertEquals(string(StringResources.general_server_error_message), dialogText());

        // With the stale token the first-occurrence search reports onSearchFailed and the
        // unauthorized message.
        logIn("anna", "stale-token");
        tasks.checkFirstOccurrence(task(11, "Round"), listener(FirstOccurrenceListener.class));
        await("onSearchFailed");
        assertEquals(string(StringResources.unauthorized_error_message), dialogText());
    }
}
