package app.listeners;

/**
 * Start, success and failure of a request without a result body: the server info request and
 * saving (creating or updating) a task.
 */
public interface TaskActionCallback {
    void onPreRequest();

    void onRequestDone();

    void onSaveFailed();
}
