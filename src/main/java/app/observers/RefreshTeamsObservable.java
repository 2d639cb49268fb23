/*
 * Sends a change signal with no argument to all registered java.util.Observer instances through
 * one shared instance.
 */
package app.observers;

import app.logging.Logger;

import java.util.Observable;

public class RefreshTeamsObservable extends Observable {

    private static RefreshTeamsObservable instance = new RefreshTeamsObservable();

    public static RefreshTeamsObservable getInstance(){
        return instance;
    }

    public void notifyNewRefreshTeams(){
        Logger.d("NewRefreshTeamsObserver","setNewRefreshListPerformed: ");
        synchronized(this) {
            setChanged();
            // The no-argument form hands observers a null update argument.
            notifyObservers();
        }
    }
}
