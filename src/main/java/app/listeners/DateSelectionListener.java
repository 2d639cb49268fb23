/*
 * Callback for a date choice: the chosen moment as a Calendar, or a cancellation.
 */
package app.listeners;

import java.util.Calendar;

public interface DateSelectionListener {
    void onDateSelected(Calendar calendar);

    void onDateCancelled();
}
