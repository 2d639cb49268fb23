package app.listeners;

/**
 * Choices of the sort and filter dialogs of the task list.
 */
public interface TaskActionListener {
    void onSortOptionSelected(int sortMode);

    void onFilterSelected(int filter);

    void onTimeFilterChanged(int timeFilter);
}
