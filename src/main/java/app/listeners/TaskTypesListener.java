/*
 * Task-type request callback: a start notice, then a failure or a result, given either as
 * TaskTypeGroups or as a flat TaskType list.
 */
package app.listeners;

import com.ralvenex.unitetaskmanager.models.TaskType;
import com.ralvenex.unitetaskmanager.models.tasktypes.TaskTypeGroups;

import java.util.List;

public interface TaskTypesListener {
    void onPreRequest();

    void onRequestDone(TaskTypeGroups taskTypeGroups);

    void onRequestFailed();

    void onRequestDone(List<TaskType> taskTypes);
}
