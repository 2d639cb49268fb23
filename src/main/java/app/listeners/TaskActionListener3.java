package app.listeners;

/**
 * Taps on a task row and on its action buttons.
 */
public interface TaskActionListener3 {
    void onTaskClicked(int taskId);

    void onAcceptClicked(int taskId);

    void onRejectButtonClicked(int taskId);

    void onCompleteButtonClicked(int taskId, boolean forMe, boolean forAll);

    void onStartButtonClicked(int taskId, boolean forMe, boolean forAll);
}
