package com.ralvenex.uniteoneappexperiencelibrary.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ralvenex.uniteoneappexperiencelibrary.model.Application;

import java.util.ArrayList;
import java.util.List;

import user.UserInfo;

/**
 * The apps of the one app experience that are installed, in bar order, and the user they share.
 */
public abstract class AppListUtils {

    /**
     * Package, main activity and name of each app the bar knows.
     */
    private static final String[][] APPLICATIONS = {
            {"com.ralvenex.unitecommonservicesapp", "com.ralvenex.unitecommonservicesapp.activities.MainActivity", "Login"},
            {"com.ralvenex.unitecommonservicesapp.private", "com.ralvenex.unitecommonservicesapp.activities.MainActivity", "Login"},
            {"com.ralvenex.unitetaskmanager", "com.ralvenex.unitetaskmanager.activities.TasksActivity", "Tasks"},
            {"com.ralvenex.unitealerts", "com.ralvenex.unitealerts.activities.MainActivity", "Alerts"},
            {"com.ralvenex.unitechats", "com.ralvenex.unitechats.activities.MainActivity", "Chats"},
            {"com.ralvenex.unitepatients", "com.ralvenex.unitepatients.activities.MainActivity", "Patients"},
            {"com.ralvenex.unitestaffdirectory", "com.ralvenex.unitestaffdirectory.activities.MainActivity", "Staff directory"},
    };

    /**
     * A new list on each call, so callers may change it. Each app's badge is the bubble count
     * stored under the simple name of its activity.
     */
    public static List<Application> getApplications(Context context) {
        List<Application> applications = new ArrayList<>();
        SharedPreferences bubbles = context.getSharedPreferences(FragmentUtils.BUBBLES, Context.MODE_PRIVATE);
        for (String[] entry : APPLICATIONS) {
            Intent intent = new Intent().setComponent(new ComponentName(entry[0], entry[1]));
            if (!context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                Application application = new Application();
                application.setPackageName(entry[0]);
                application.setActivityName(entry[1]);
                application.setName(entry[2]);
                application.setBadgeCount(bubbles.getInt(entry[1].substring(entry[1].lastIndexOf('.') + 1), 0));
                applications.add(application);
            }
        }
        return applications;
    }

    /**
     * The session's user, loaded from the common services app when the session has none yet.
     */
    public static UserInfo getUserInfo(Context context) {
        AppSessionManager session = AppSessionManager.getInstance(context);
        if (session.getUserInfo() == null) {
            session.loadSession(context);
        }
        return session.getUserInfo();
    }
}
