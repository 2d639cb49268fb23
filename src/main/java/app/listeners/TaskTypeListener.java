package app.listeners;

/**
 * A tap on a task type (or task type group) tile.
 */
public interface TaskTypeListener {
    void taskTypeSelected(Integer taskTypeKind, Integer taskTypeId, boolean withMenuButton);
}
