package app.listeners;

/**
 * The "for me" / "for all" options dialog of complete and start.
 */
public interface ConfirmActionListener {
    void onConfirmForMe();

    void onConfirmForAll();

    void onCancel();
}
