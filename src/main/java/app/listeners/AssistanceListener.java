package app.listeners;

import com.ralvenex.unitetaskmanager.models.Task;

import java.util.List;

/**
 * Loading of the task list and of one task (TasksApiCalls).
 */
public interface AssistanceListener {
    void onPreRequest();

    void onTasksLoaded(List<Task> tasks);

    void onLoadingFailed();

    void onTaskLoaded(Task task);
}
