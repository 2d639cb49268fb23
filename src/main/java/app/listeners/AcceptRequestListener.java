package app.listeners;

/**
 * Outcome of UnableToCompleteDialog: reporting a task unable to complete, or rejecting it.
 */
public interface AcceptRequestListener {
    void unableToCompletePreRequest();

    void unableToCompleteDone(boolean isCompleted);

    void unableToCompleteFailure();

    void rejectPreRequest();

    void rejectDone();

    void rejectFailure();
}
