/*
 * Sends a Boolean logout result to all registered java.util.Observer instances through one shared
 * instance.
 */
package app.observers;

import app.logging.Logger;

import java.util.Observable;

public class LogoutObservable extends Observable {

    private static LogoutObservable instance = new LogoutObservable();

    public static LogoutObservable getInstance(){
        return instance;
    }

    public void notifyLogout(Boolean logoutPerformed){
        Logger.d("LoggedOutPerformedObser","logoutPerformed: ");
        synchronized(this) {
            // notifyObservers calls no one unless setChanged ran first, and the lock pairs the two
            // calls.
            setChanged();
            notifyObservers(logoutPerformed);
        }
    }
}
