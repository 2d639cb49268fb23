/*
 * Stand-in for the common services app (com.ralvenex.unitecommonservicesapp), which can't be had
 * here: it logs users in for the other apps, keeps the login and hands it out through its content
 * provider (CommonServicesProvider) and its login and logout broadcasts, and relays the task
 * server's socket messages about the logged-in user's tasks to the app's
 * TaskManagerSocketCommunicationBroadcastReceiver. This class is its store of the login and
 * installs the app under Robolectric. The users, their sessions and the server
 * URL come from the task-server stand-in (stubs/taskserver/TaskServer).
 */
package com.ralvenex.unitecommonservicesapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import com.ralvenex.uniteidentityprovider.models.ApplicationParameters;
import com.ralvenex.unitecommonservicesapp.activities.LoginActivity;
import com.ralvenex.unitecommonservicesapp.activities.MainActivity;
import com.ralvenex.unitecommonservicesapp.receivers.LogoutBroadcastReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;

import taskserver.TaskServer;

public final class CommonServices {
    public static final String PACKAGE = "com.ralvenex.unitecommonservicesapp";
    public static final String AUTHORITY = "com.ralvenex.unitecommonappservices.provider";
    public static final String LOGIN = PACKAGE + ".user_logIn";
    public static final String LOGGED_OUT = PACKAGE + ".user_logged_out";
    public static final String THIRD_PARTY_LOGOUT = PACKAGE + ".third_party_logout";

    static TaskServer server;
    static int versionCode;
    /** The logged-in user, null while nobody is logged in. */
    static TaskServer.User user;
    /** The claims of each user by user name; a user not listed has DEFAULT_CLAIMS. */
    static final Map<String, List<String>> claims = new HashMap<>();
    static final List<String> DEFAULT_CLAIMS = List.of("TaskCreate");
    /** Users who may log in but have no rights to the task manager. */
    static final Set<String> noRights = new HashSet<>();

    private CommonServices() {
    }

    /**
     * Installs the app on the Robolectric device with this version code (from 25 on, its login
     * answers with the broadcast instead of an activity result), with nobody logged in.
     */
    public static void install(Context context, TaskServer taskServer, int version) {
        server = taskServer;
        versionCode = version;
        user = null;
        claims.clear();
        noRights.clear();
        Robolectric.setupContentProvider(CommonServicesProvider.class, AUTHORITY);
        ActivityInfo login = new ActivityInfo();
        login.packageName = PACKAGE;
        login.name = LoginActivity.class.getName();
        login.exported = true;
        ActivityInfo main = new ActivityInfo();
        main.packageName = PACKAGE;
        main.name = MainActivity.class.getName();
        main.exported = true;
        PackageInfo app = new PackageInfo();
        app.packageName = PACKAGE;
        app.versionCode = version;
        app.activities = new ActivityInfo[]{login, main};
        shadowOf(context.getPackageManager()).installPackage(app);
        context.registerReceiver(new LogoutBroadcastReceiver(), new IntentFilter(THIRD_PARTY_LOGOUT), Context.RECEIVER_EXPORTED);
        taskServer.setListener((userId, event, task) -> relay(context, userId, event, task));
    }

    /**
     * The task server's socket message about a task in the logged-in user's list, as the app's
     * receiver gets it: T 13 (a third-party notification) and D the notification payload. A new
     * task is a new-task notification; an update of an overdue or close-to-due task tells so.
     */
    static void relay(Context context, int userId, String event, JsonObject task) {
        if (user == null || user.id != userId) {
            return;
        }
        JsonObject info = new JsonObject();
        info.add("Id", task.get("id"));
        info.add("Subject", task.get("subject"));
        info.add("DueTime", task.get("dueTime"));
        info.add("OwnershipInfo", task.get("ownershipInfo"));
        info.add("Priority", task.get("priority"));
        info.addProperty("IsPriorityBasedTransportTask", !task.get("transportationType").isJsonNull());
        JsonObject payload = new JsonObject();
        payload.addProperty("EventKind", event.equals("Added") ? "TaskDueIn24Hours"
                : event.equals("Removed") ? (task.get("status").getAsInt() == 8 ? "TaskDeactivated" : "TaskStaffChanged")
                : task.get("isOverdue").getAsBoolean() ? "TaskOverdue"
                : task.get("isCloseToDue").getAsBoolean() ? "TaskBeforeDue" : "TaskStaffChanged");
        payload.add("TaskInfo", info);
        payload.addProperty(event, true);
        payload.addProperty("VisualEnabled", true);
        payload.addProperty("SoundEnabled", true);
        payload.addProperty("IsFirst", event.equals("Added"));
        JsonObject message = new JsonObject();
        message.addProperty("T", 13);
        message.add("D", payload);
        Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(),
                        "com.ralvenex.unitetaskmanager.receivers.TaskManagerSocketCommunicationBroadcastReceiver"))
                .putExtra(PACKAGE + ".message_details", message.toString());
        // The server tells on its own thread; the app gets the broadcast on its main thread
        new Handler(Looper.getMainLooper()).post(() -> context.sendBroadcast(intent));
    }

    public static void setClaims(String userName, String... userClaims) {
        claims.put(userName, Arrays.asList(userClaims));
    }

    /**
     * The user may log in but has no rights to the task manager: the provider refuses to give it
     * the login ("Not licensed") and the login broadcast does not go to it.
     */
    public static void withoutRights(String userName) {
        noRights.add(userName);
    }

    /** The explicit intent the app uses to open this app's login. */
    public static Intent loginIntent() {
        return new Intent().setComponent(new ComponentName(PACKAGE, LoginActivity.class.getName()));
    }

    /** Stores the login of a user the task server knows; false for any other name. */
    public static boolean login(Context context, String userName) {
        TaskServer.User known = server.user(userName);
        if (known == null) {
            return false;
        }
        user = known;
        changed(context);
        if (versionCode >= 25 && !noRights.contains(userName)) {
            context.sendBroadcast(loginBroadcast());
        }
        return true;
    }

    /** The logged-in user's name, null while nobody is logged in. */
    public static String userName() {
        return user == null ? null : user.username;
    }

    /** Clears the login and tells the apps; with nobody logged in there is nothing to do. */
    public static void logout(Context context) {
        if (user == null) {
            return;
        }
        user = null;
        changed(context);
        context.sendBroadcast(new Intent(LOGGED_OUT));
    }

    /** The login broadcast with the extras the app's LoginBroadcastReceiver reads. */
    static Intent loginBroadcast() {
        Bundle parameters = new Bundle();
        parameters.putParcelableArrayList("applicationParametersExtra", new ArrayList<>(List.of(new ApplicationParameters("unite_task_url", server.url()))));
        return new Intent(LOGIN)
                .putExtra("applicationParametersExtra", parameters)
                .putExtra("userName", user.username)
                .putExtra("sessionId", user.sessionId)
                .putExtra("id", user.id)
                .putExtra("callId", (String) null)
                .putExtra("sessionToken", user.sessionToken)
                .putExtra("axess", server.url())
                .putExtra("testEnvironment", false)
                .putExtra("taskUserTimeFilterSetting", user.settings.get("Task.DueTimeFilter.DueToHours"));
    }

    private static void changed(Context context) {
        context.getContentResolver().notifyChange(Uri.parse("content://" + AUTHORITY + "/userServers"), null);
    }
}
