/*
 * Reacts to the login and logout broadcasts sent by the common services app. On login it saves the
 * credentials, app version code and task time filter from the intent extras, reloads the app
 * session and may start the doze prevention service. After a 300 ms delay on the main thread it
 * reinitializes GalreVikManagerClient and fetches tasks, asking for task server info first when
 * none is stored. On logout it clears preferences, notifications, the badge count and the session,
 * tells logout observers, and re-sends the logout locally.
 */
package com.ralvenex.unitetaskmanager.receivers;

import app.ui.PreferencesManager;
import app.ui.TaskListSorter;
import app.ui.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.logging.Logger;

import com.ralvenex.uniteidentityprovider.models.ApplicationParameters;
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppSessionManager;
import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;

import java.util.List;
import java.util.Objects;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import api.TaskServerApiCalls;
import api.TasksApiCalls;

import app.observers.LogoutObservable;

import galreVik.GalreVikManagerClient;

import app.listeners.TaskActionCallback;

public class LoginBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "LoginBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d(TAG, "action " + intent.getAction());
        // requireNonNull makes an intent with no action throw instead of being skipped; any action
        // other than the two cases below does nothing.
        switch (Objects.requireNonNull(intent.getAction())) {
            case "com.ralvenex.unitecommonservicesapp.user_logIn":
                Logger.d(TAG, "onReceive: user logged in");
                // The parameter list is nested: a Bundle stored under "applicationParametersExtra"
                // holds a parcelable list stored under the same key again.
                Bundle appParamsBundle = intent.getExtras().getBundle("applicationParametersExtra");
                List<ApplicationParameters> applicationParameters = appParamsBundle.getParcelableArrayList("applicationParametersExtra");

                // This starting value is what gets saved as the version code when the package
                // lookup below throws.
                int versionCode = 45;
                try {
                    PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    versionCode = pInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Only the first application parameter's value is stored, and null is stored when
                // the list is empty; a missing "id" extra saves 0 and a missing "testEnvironment"
                // extra saves false.
                PreferencesManager.getInstance(context).saveCredentials(
                        intent.getStringExtra("userName"),
                        intent.getStringExtra("sessionId"),
                        intent.getIntExtra("id", 0),
                        intent.getStringExtra("callId"),
                        intent.getStringExtra("sessionToken"),
                        intent.getStringExtra("axess"),
                        applicationParameters.size() > 0 ? applicationParameters.get(0).getValue() : null,
                        versionCode,
                        intent.getBooleanExtra("testEnvironment", false)
                );

                // The time filter setting arrives as text and is converted to an hour count for
                // the active tasks window before being stored.
                int activeTasksTimePeriodHours = TaskListSorter.timeFilterToHours(
                        intent.getStringExtra("taskUserTimeFilterSetting")
                );
                PreferencesManager.getInstance(context).setActiveTasksTimePeriodHours(activeTasksTimePeriodHours);

                // Reload the app session
                AppSessionManager.getInstance(context).loadSession(context);

                // The doze prevention service is started when power save is on, or on Android 10
                // and later when the app is in the background.
                if (Utils.isPowerSaveOn(context) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isAppInBackground(context))) {
                    Utils.startDozePreventionService(context);
                }
                // Posted to the main looper with a 300 ms delay, so the client reinitialization
                // and then the task fetch run after onReceive has returned, in that order.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    GalreVikManagerClient.reinitialize(context);
                    fetchTasksWhenLoggedIn(context);
                }, 300);

                break;
            case "com.ralvenex.unitecommonservicesapp.user_logged_out":
                Log.e(TAG, "onReceive: BROADCAST_LOGGED_OUT");
                Logger.d(TAG, "onReceive: user logged out");
                // Stored credentials and notifications are removed before observers and local
                // receivers are told, so anything reacting to the logout already finds them gone.
                PreferencesManager.getInstance(context).clearSharedPreferences();
                Utils.removeAllNotifications(context);
                LogoutObservable.getInstance().notifyLogout(true);
                FragmentUtils.updateBubbleCount(context, "TasksActivity", 0);
                AppSessionManager.getInstance(context).clearSession();
                // The same action is sent again through LocalBroadcastManager, so receivers
                // registered inside this process also hear it.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.ralvenex.unitecommonservicesapp.user_logged_out"));
                break;

        }
    }

    /**
     * New login action made, so fetching tasks.
     */
    private void fetchTasksWhenLoggedIn(Context context) {
        // A null task server version means no server info is stored yet; the info request goes
        // first, and the task fetch follows both when it finishes (onRequestDone) and when it
        // fails (onSaveFailed).
        if (PreferencesManager.getInstance(context).getTaskServerVersion() == null) {
            // The task server info is not stored yet, so it is requested before getting the tasks
            new TaskServerApiCalls(new TaskActionCallback() {
                @Override
                public void onRequestDone() {
                    fetchTasks(context);
                }

                @Override
                public void onSaveFailed() {
                    fetchTasks(context);
                }

                @Override
                public void onPreRequest() {

                }
            }, context).getTaskServerInfo(true);
        } else {
            fetchTasks(context);
        }
    }

    /**
     * Retrieves the tasks.
     */
    private void fetchTasks(Context context) {
        Logger.d(TAG, "getTasks: ");
        // TasksApiCalls gets null as its first argument, and this method does not use the result
        // of the fetch.
        TasksApiCalls tasksApiCalls = new TasksApiCalls(null, context);
        tasksApiCalls.getTasksForNotification();
    }
}
