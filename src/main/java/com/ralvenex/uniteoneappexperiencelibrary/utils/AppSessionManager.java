package com.ralvenex.uniteoneappexperiencelibrary.utils;

import android.content.Context;
import android.os.RemoteException;

import com.ralvenex.uniteidentityprovider.ProviderQueries;
import com.ralvenex.uniteidentityprovider.models.UserServerInfo;

import app.logging.Logger;
import user.UserInfo;

/**
 * The session of the logged-in user as the bottom bar shows it, read from the common services
 * app. It is loaded again after each login and cleared on logout.
 */
public class AppSessionManager {
    private static AppSessionManager instance;
    private UserInfo userInfo;

    public static synchronized AppSessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppSessionManager();
        }
        return instance;
    }

    /**
     * A provider that cannot be read, or no user logged in there, leaves no user in the session.
     */
    public void loadSession(Context context) {
        userInfo = null;
        try {
            UserServerInfo user = ProviderQueries.getUserServer(context);
            if (user != null && user.getSessionId() != null) {
                userInfo = new UserInfo(user.getFirstName(), user.getLastName());
            }
        } catch (RemoteException e) {
            Logger.warn("Exception in loadSession: " + e.getMessage());
        }
    }

    public void clearSession() {
        userInfo = null;
    }

    UserInfo getUserInfo() {
        return userInfo;
    }
}
