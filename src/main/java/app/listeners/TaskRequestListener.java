package app.listeners;

/**
 * Text entry dialog: setCustomText on confirm, setCustomReason with the previous text on cancel.
 */
public interface TaskRequestListener {
    void setCustomText(String text);

    void setCustomReason(String reason);
}
