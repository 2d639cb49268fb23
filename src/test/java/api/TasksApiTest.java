/*
 * Checks the read-only task calls: the server version saved when the session started, the full
 * task list and one task's details. It then shows how each call fails for an unknown id or an
 * unauthorized session. Results are the argument of the listener call that await waited for.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvenex.unitetaskmanager.models.Task;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import app.listeners.ActionListener;
import app.listeners.AssistanceListener;
import app.listeners.TaskActionCallback;
import app.resources.StringResources;
import app.ui.PreferencesManager;

/** Server info, the task list and one task's details. */
public class TasksApiTest extends StandInSession {

    @Test
    public void serverInfoTheListAndOneTask() {
        // The session's start asked for the server info.
        assertEquals("3.0.0", PreferencesManager.getInstance(activity).getTaskServerVersion());

        TasksApiCalls tasks = new TasksApiCalls(listener(AssistanceListener.class), activity);
        tasks.getTasks(true);
        // The first recorded call of a list load is the pre-request callback.
        assertEquals("onPreRequest", await("onTasksLoaded").get(0));
        List<Task> list = arg("onTasksLoaded");
        // Anna's open tasks, the one she completed, and the ones she made.
        assertEquals(List.of(1, 2, 3, 5, 6, 7), list.stream().map(Task::getId).collect(Collectors.toList()));

        tasks.getTask(4, listener(ActionListener.class));
        await("onTaskLoaded");
        Task task = arg("onTaskLoaded");
        assertEquals("Transport to X-ray", task.getSubject());
        assertEquals("Eva Lund", task.getPatientName());
    }

    @Test
    public void unknownTaskAndWrongSessionFail() {
        TasksApiCalls tasks = new TasksApiCalls(listener(AssistanceListener.class), activity);
        tasks.getTask(99, listener(ActionListener.class));
        await("onLoadingFailed");
        assertEquals(string(StringResources.general_server_error_message), dialogText());

        logIn("anna", "stale-token");
        // The server info request reports its failure through onSaveFailed of the action callback.
        new TaskServerApiCalls(listener(TaskActionCallback.class), activity).getTaskServerInfo(true);
        await("onSaveFailed");
        assertEquals(string(StringResources.unauthorized_error_message), dialogText());
        tasks.getTasks(false);
        // With an unauthorized session the list load ends in onLoadingFailed, and onTasksLoaded is
        // absent from the calls recorded up to then.
        List<String> seen = await("onLoadingFailed");
        assertTrue(!seen.contains("onTasksLoaded"));
        assertEquals(string(StringResources.unauthorized_error_message), dialogText());
    }
}
