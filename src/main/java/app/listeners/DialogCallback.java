package app.listeners;

/**
 * Two-button dialogs: dismiss() for the confirming button, cancel() for the other.
 */
public interface DialogCallback {
    void dismiss();

    void cancel();
}
