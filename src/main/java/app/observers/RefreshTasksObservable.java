/*
 * Pushes a NotificationPayload to every registered java.util.Observer through a single instance
 * shared by the whole program.
 */
package app.observers;

import app.logging.Logger;

import com.ralvenex.unitetaskmanager.models.notification.NotificationPayload;

import java.util.Observable;

public class RefreshTasksObservable extends Observable {

    private static RefreshTasksObservable instance = new RefreshTasksObservable();

    public static RefreshTasksObservable getInstance(){
        return instance;
    }

    public void notifyNewRefreshTasks(final NotificationPayload payload){
        Logger.d("NewRefreshTasksObserver","setNewRefreshListPerformed: ");
        synchronized(this) {
            setChanged();
            // Observers get the payload as the second argument of update; without setChanged
            // above, nobody is notified.
            notifyObservers(payload);
        }
    }
}
