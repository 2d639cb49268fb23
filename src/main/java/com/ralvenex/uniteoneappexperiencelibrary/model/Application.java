/*
 * Plain bean for one bar entry, holding package, activity, name and badge count. getTitle turns
 * seven known names into localized strings and returns any other name as it is. isMoreItem checks
 * the package name, not the name.
 */
package com.ralvenex.uniteoneappexperiencelibrary.model;

import android.content.Context;

import app.resid.StringIds;

/**
 * One entry of the bottom bar: an app's main activity, or the "More" placeholder.
 */
public class Application {
    private String packageName;
    /**
     * Starts as an empty string, while packageName and name start null.
     */
    private String activityName = "";
    private String name;
    private int badgeCount;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle(Context context) {
        // A switch on a String throws NullPointerException when name was never set.
        switch (name) {
            case "More":
                return context.getString(StringIds.one_app_more);
            case "Tasks":
                return context.getString(StringIds.one_app_tasks);
            case "Login":
                return context.getString(StringIds.one_app_ascom_login);
            case "Alerts":
                return context.getString(StringIds.one_app_alerts);
            case "Chats":
                return context.getString(StringIds.one_app_chats);
            case "Patients":
                return context.getString(StringIds.one_app_patients);
            case "Staff directory":
                return context.getString(StringIds.one_app_staff_directory);
            // Names outside the list are shown as stored, untranslated.
            default:
                return name;
        }
    }

    public boolean isMoreItem() {
        // Tests packageName, not name, so the More entry must carry "More" as its package name; a
        // null package gives false.
        return "More".equals(packageName);
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }
}
