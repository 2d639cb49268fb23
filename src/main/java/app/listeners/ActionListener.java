package app.listeners;

/**
 * The follow-up action of a dialog's confirm button.
 */
public interface ActionListener {
    void onAction();
}
