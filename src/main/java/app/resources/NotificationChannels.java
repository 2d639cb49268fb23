/*
 * Builds a platform NotificationChannel from an id, name and importance, passing each argument
 * straight to its constructor.
 */
package app.resources;

import android.app.NotificationChannel;

public abstract class NotificationChannels {

    public static NotificationChannel createChannel(
            String id,
            CharSequence name,
            int importance
    ) {
        return new NotificationChannel(id, name, importance);
    }
}
