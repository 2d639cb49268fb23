package app.listeners;

/**
 * The delay chosen in DelayTaskDialog. The two times are ISO-8601 strings and may be null.
 */
public interface TaskDetailsListener {
    void submitDelay(int timeInMinutes, String reason, String rawPickupTime, String rawDueTime);
}
