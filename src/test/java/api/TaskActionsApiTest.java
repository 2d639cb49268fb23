/*
 * Drives each task action through TasksApiCalls against the session's server and checks both the
 * callbacks and the task list the actions leave behind. Every call is followed by an await on the
 * callback that ends it, so the final getTasks runs after all earlier replies. The second test
 * covers a refused action, an unknown task id and an unauthorized session.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvenex.unitetaskmanager.models.Task;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import app.listeners.AssistanceListener;
import app.listeners.TaskActionListener2;
import app.resources.StringResources;

/** Accept, reject, start, complete, unable to complete, delay and deactivate. */
public class TaskActionsApiTest extends StandInSession {

    @Test
    public void actionsChangeTheTaskList() {
        TasksApiCalls tasks = new TasksApiCalls(listener(AssistanceListener.class), activity);
        TaskActionListener2 actions = listener(TaskActionListener2.class);
        tasks.acceptTask(1, "10:00", actions);
        // Accept reports its pre-request callback before the done callback, and the list await
        // returns holds that order; the done call's second argument carries the time passed in.
        assertEquals(List.of("onTaskAcceptPreRequest", "taskAcceptRequestDone"), await("taskAcceptRequestDone"));
        assertEquals("10:00", args.get("taskAcceptRequestDone")[1]);
        tasks.startTask(1, false, actions);
        await("taskStartRequestDone");
        tasks.completeTask(1, false, actions);
        await("onTaskCompleteRequestDone");
        tasks.rejectTask(5, actions);
        await("onTaskRejectRequestDone");
        tasks.unableToCompleteTask(3, "Equipment missing", actions);
        await("onTaskCompleteRequestDone");
        tasks.postponeTask(7, actions);
        await("onTaskDelayed");
        tasks.delayTask(7, 10, " ", null, actions);
        await("onTaskDelayed");
        tasks.delay2Task(7, 20, "Waiting for equipment", null, null, null, actions);
        await("onTaskDelayed");
        tasks.deactivateTask(7, actions);
        await("taskDeactivateRequestDone");

        // A server before 2.9 completes through the older endpoint.
        server.setVersion("2.8.0");
        serverInfo();
        tasks.completeTask(2, true, actions);
        await("onTaskCompleteRequestDone");

        tasks.getTasks(false);
        await("onTasksLoaded");
        List<Task> list = arg("onTasksLoaded");
        // Task 3, marked unable to complete, and task 7, deactivated, are no longer listed, while
        // the rejected task 5 stays flagged as rejected by the user; task 1, accepted, started and
        // completed, comes first with status 6.
        assertEquals(List.of(1, 2, 5, 6), list.stream().map(Task::getId).collect(Collectors.toList()));
        assertEquals(6, list.get(0).getStatus());
        assertTrue(list.get(2).getOwnershipInfo().isRejectedByMe());
    }

    @Test
    public void refusedUnknownAndUnauthorizedActionsFail() {
        TasksApiCalls tasks = new TasksApiCalls(listener(AssistanceListener.class), activity);
        TaskActionListener2 actions = listener(TaskActionListener2.class);
        tasks.rejectTask(2, actions);
        await("onRejectFailed");
        // A refused action names the task and the permission it lacked, while an unknown id shows
        // the general server error instead.
        assertEquals("Not allowed on task 2: canReject", dialogText());
        tasks.acceptTask(99, null, actions);
        await("onAcceptFailed");
        assertEquals(string(StringResources.general_server_error_message), dialogText());

        logIn("anna", "stale-token");
        tasks.startTask(1, false, actions);
        await("onStartFailed");
        assertEquals(string(StringResources.unauthorized_error_message), dialogText());
    }
}
