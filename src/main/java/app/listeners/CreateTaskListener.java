package app.listeners;

import com.ralvenex.unitetaskmanager.models.tasktypes.PaginatedLocations;
import com.ralvenex.unitetaskmanager.models.tasktypes.TaskTypeForCreateTask;

/**
 * Loading of a task type for the create-task form and of its pages of locations.
 */
public interface CreateTaskListener {
    void onTaskTypePreRequest();

    void onTaskTypeLoaded(TaskTypeForCreateTask taskType);

    void onLoadingFailed();

    void onPaginatedLocationsReceived(PaginatedLocations paginatedLocations, boolean toLocations);
}
