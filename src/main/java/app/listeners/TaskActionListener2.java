package app.listeners;

/**
 * Request lifecycle of the task actions of TasksApiCalls: before the request, on success and on
 * failure, for accept, reject, start, complete (also unable to complete), deactivate and delay.
 */
public interface TaskActionListener2 {
    void onTaskAcceptPreRequest(Integer taskId);

    void taskAcceptRequestDone(Integer taskId, String taskName);

    void onAcceptFailed(Integer taskId);

    void onTaskRejectPreRequest(Integer taskId);

    void onTaskRejectRequestDone(Integer taskId);

    void onRejectFailed(Integer taskId);

    void onTaskStartPreRequest(Integer taskId);

    void taskStartRequestDone(Integer taskId);

    void onStartFailed(Integer taskId);

    void onTaskCompletePreRequest(Integer taskId);

    void onTaskCompleteRequestDone(Integer taskId);

    void onCompleteFailed(Integer taskId);

    void onTaskDeactivatePreRequest(Integer taskId);

    void taskDeactivateRequestDone(Integer taskId);

    void onDeactivateFailed(Integer taskId);

    void onDelayRequested(Integer taskId);

    void onTaskDelayed(Integer taskId);

    void onDelayFailed(Integer taskId);
}
