/*
 * Handles socket messages that the common services app relays as JSON in an intent extra. Only a
 * message whose "T" field is 13 and which carries a "D" payload is acted on. For that message it
 * may start the doze prevention service, schedules a task refresh 300 ms later, and publishes the
 * parsed payload to RefreshTasksObservable. It then either cancels the task's notification or
 * posts a new one. The task id serves as both the notification id and the pending intent request
 * code, so later messages about one task replace or cancel its earlier notification. When no user
 * is logged in, the refresh tries to copy the login from the common services provider and retry.
 */
package com.ralvenex.unitetaskmanager.receivers;

import app.ui.Utils;
import app.ui.PreferencesManager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import app.logging.Logger;

import com.ralvenex.uniteidentityprovider.ProviderQueries;
import com.ralvenex.uniteidentityprovider.models.ApplicationParameters;
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppSessionManager;
import com.ralvenex.unitetaskmanager.activities.TaskDetailsActivity;
import com.ralvenex.unitetaskmanager.models.notification.NotificationPayload;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;

import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.RawIds;
import app.resources.StringResources;

import app.graphics.DrawableLoader;

import com.ralvenex.uniteidentityprovider.models.UserServerInfo;

import api.TasksApiCalls;

import app.observers.RefreshTasksObservable;

public class TaskManagerSocketCommunicationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("TaskBroadcastReceiver", "action " + intent.getAction());
        // Intents without the message details extra are ignored.
        if (intent.hasExtra("com.ralvenex.unitecommonservicesapp.message_details")) {
            JsonParser parser = new JsonParser();
            // The extra is parsed with Gson and cast to a JSON object; its "T" field holds the
            // message type and "D" the payload.
            JsonObject jsonObject = (JsonObject) parser.parse(intent.getStringExtra("com.ralvenex.unitecommonservicesapp.message_details"));
            Logger.d("TaskBroadcastReceiver", "onReceive: " + jsonObject);

            int messageType = jsonObject.get("T").getAsInt();
            String extraJsonParams = null;
            // "D" may be a nested object, which is kept as its JSON text, or a string primitive,
            // which is used as is. For example {"T":13,"D":"{...}"} yields the inner string. Any
            // other form leaves extraJsonParams null, and the message is then skipped.
            if (jsonObject.get("D") instanceof JsonObject) {
                extraJsonParams = jsonObject.get("D").toString();
            } else if (jsonObject.get("D") instanceof JsonPrimitive) {
                extraJsonParams = jsonObject.get("D").getAsString();
            }

            // Only type 13 with a payload goes on; every other message is just logged.
            if (messageType == 13 && extraJsonParams != null) {
                Logger.d("TaskBroadcastReceiver", "onReceive: THIRD PARTY NOTIFICATION");

                if (Utils.isPowerSaveOn(context) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isAppInBackground(context))) {
                    Utils.startDozePreventionService(context);
                }
                // The refresh runs 300 ms later on the main looper, so the observer notification
                // and the notification update below happen first, inside this onReceive call.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    refreshTasks(context);
                }, 300);

                NotificationPayload notificationPayload = Utils.getNotificationPayload(extraJsonParams);
                RefreshTasksObservable.getInstance().notifyNewRefreshTasks(notificationPayload);
                // Removal wins: a removed payload only cancels the notification. Otherwise
                // shouldShowNotification decides, given whether Utils.isVersionAtLeast30 holds.
                if (notificationPayload.isRemoved()) {
                    dismissNotification(context, notificationPayload);
                } else if (notificationPayload.shouldShowNotification(Utils.isVersionAtLeast30(context))) {
                    showNotification(context, notificationPayload);
                }

            }
        }
    }

    private void showNotification(Context context, NotificationPayload notificationPayload) {
        Logger.d("TaskBroadcastReceiver", "showNotification: ");
        // A wake lock is acquired through Utils before the notification is built.
        Utils.acquireNotificationWakeLock(context);

        // The vibration pattern waits 1000 ms, then vibrates for 1000 ms; auto-cancel removes the
        // notification when it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.ralvenex.unitetaskmanager")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVibrate(new long[]{1000, 1000})
                .setAutoCancel(true);

        // On Android 8 and later the sound comes from the channel. Sound disabled picks the
        // no-sound channel. For the first notice of a priority-based transport task, priority 7
        // picks the medium channel and priority 8 the high channel. Every other case uses the
        // default channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!notificationPayload.isSoundEnabled()) {
                builder.setChannelId("com.ralvenex.unitetaskmanager_no_sound");
            } else if (notificationPayload.isFirst() && notificationPayload.getTaskInfo().isPriorityBasedTransportTask() &&
                    (notificationPayload.getTaskInfo().getPriority() == 7 ||
                            notificationPayload.getTaskInfo().getPriority() == 8)) {
                if (notificationPayload.getTaskInfo().getPriority() == 7) {
                    builder.setChannelId("com.ralvenex.unitetaskmanager_medium_priority");
                } else if (notificationPayload.getTaskInfo().getPriority() == 8) {
                    builder.setChannelId("com.ralvenex.unitetaskmanager_high_priority");
                }
            } else {
                builder.setChannelId("com.ralvenex.unitetaskmanager");
            }
        } else {
            // Before Android 8 the sound is set on the notification itself. Priority 7 or 8 under
            // the same conditions gets a bundled raw sound, any other sounded notice gets the
            // system default, and a disabled sound sets none.
            if (notificationPayload.isSoundEnabled()) {
                if (notificationPayload.isFirst() && notificationPayload.getTaskInfo().isPriorityBasedTransportTask() &&
                        (notificationPayload.getTaskInfo().getPriority() == 7 ||
                                notificationPayload.getTaskInfo().getPriority() == 8)) {
                    builder.setSound(getNotificationSoundUri(context, notificationPayload.getTaskInfo().getPriority()));
                } else {
                    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                }
            }
        }

        // Tapping the notification opens TaskDetailsActivity with this task's id.
        Intent actionIntent = new Intent(context, TaskDetailsActivity.class);
        actionIntent.putExtra("taskId", notificationPayload.getTaskInfo().getId());

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(actionIntent);

        // With the task id as request code, each task has its own pending intent.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one, and FLAG_IMMUTABLE stops
        // other apps from altering it.
        builder.setContentIntent(taskStackBuilder.getPendingIntent(notificationPayload.getTaskInfo().getId(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = buildNotification(builder, context, notificationPayload);
        // Posting under the task id makes a repeat message for the same task replace the shown
        // notification; it also lets dismissNotification cancel it by that id.
        notificationManager.notify(notificationPayload.getTaskInfo().getId(), notification);

        Logger.d("TaskBroadcastReceiver", "should be visible");
    }

    /**
     * Sets the small icon, the accent color and the task subject as title. The body text and large
     * icon depend on the kind of notice, and a new task and a new task in four hours share the
     * same pair. When none of the three kinds match, both stay null.
     */
    private Notification buildNotification(NotificationCompat.Builder builder, Context context, NotificationPayload notificationPayload) {
        Logger.d("TaskBroadcastReceiver", "buildNotification: ");
        builder.setSmallIcon(DrawableIds.task_icon_small)
                .setColor(ContextCompat.getColor(context, ColorRes.darkBlue))
                .setContentTitle(notificationPayload.getTaskInfo().getSubject());

        String msg = null;
        Bitmap largeIcon = null;
        if (notificationPayload.isNotificationForNewTask() || notificationPayload.isNotificationForNewTaskInFourHours()) {
            msg = context.getString(StringResources.new_task_with_colon);
            largeIcon = Utils.toBitmap(DrawableLoader.getDrawable(context, DrawableIds.notification_new_task_icon));
        } else if (notificationPayload.isNotificationForTaskBeforeDue()) {
            msg = context.getString(StringResources.task_close_to_due_with_colon);
            largeIcon = Utils.toBitmap(DrawableLoader.getDrawable(context, DrawableIds.notification_close_to_due_task_icon));
        } else if (notificationPayload.isNotificationForTaskOverdue()) {
            msg = context.getString(StringResources.task_overdue_with_colon);
            largeIcon = Utils.toBitmap(DrawableLoader.getDrawable(context, DrawableIds.notification_overdue_task_icon));
        }
        builder.setLargeIcon(largeIcon);
        builder.setContentText(msg);

        Notification notification = builder.build();
        return notification;
    }

    private Uri getNotificationSoundUri(Context context, int priority) {
        int soundFileRawId = RawIds.beep3;
        if (priority == 8) {
            soundFileRawId = RawIds.beep5;
        }
        Uri soundUrl = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + soundFileRawId);
        return soundUrl;
    }

    private void dismissNotification(Context context, NotificationPayload notificationPayload) {
        Logger.d("TaskBroadcastReceiver", "dismissNotification: ");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels using the same task id that showNotification posted under.
        notificationManager.cancel(notificationPayload.getTaskInfo().getId());
    }

    /**
     * With a logged-in user, this fetches tasks directly. Otherwise, if the common services login
     * activity exists, it copies the credentials from there and calls this method again. If that
     * app is absent, only a log line results.
     */
    private void refreshTasks(Context context) {
        Logger.d("TaskBroadcastReceiver", "getTasks: ");
        if (Utils.isUserLoggedIn(context)) {
            TasksApiCalls tasksApiCalls = new TasksApiCalls(null, context);
            tasksApiCalls.getTasksForNotification();
        } else {
            // Not logged in yet, so try to take the login from the common services app
            if (isCommonServicesInstalled(context)) {
                retrieveLoggedInUser(context);
            } else {
                Logger.d("TaskBroadcastReceiver", "checkForCredentials: login app not installed");
            }

        }

    }

    /**
     * The common services app counts as installed when its LoginActivity component can be resolved
     * through Utils.isActivityAvailable.
     */
    private boolean isCommonServicesInstalled(Context context) {
        Logger.d("TaskBroadcastReceiver", "isCommonServicesInstalled: ");
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp",
                "com.ralvenex.unitecommonservicesapp.activities.LoginActivity"));
        if (Utils.isActivityAvailable(context, intent)) {
            return true;
        }
        return false;
    }

    private void retrieveLoggedInUser(Context context) {
        Logger.d("TaskBroadcastReceiver", "retrieveLoggedInUser: ");
            try {
                final UserServerInfo userServerInfo = ProviderQueries.getUserServer(context);
                List<ApplicationParameters> applicationParameters = ProviderQueries.getApplicationParameters(context);

                // The login is copied only when a session id exists and there is at least one
                // application parameter; only the first parameter's value is saved.
                if (userServerInfo.getSessionId() != null && applicationParameters.size() > 0) {
                    Logger.d("TaskBroadcastReceiver", "checkForCredentials: retrieving credentials");
                    PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    PreferencesManager.getInstance(context).saveCredentials(userServerInfo.getUserName(), userServerInfo.getSessionId(),
                            userServerInfo.getId(), userServerInfo.getCallId(), userServerInfo.getSessionToken(), userServerInfo.getAxess(),
                            applicationParameters.get(0).getValue(), pInfo.versionCode, userServerInfo.isTestEnvironment());

                    AppSessionManager.getInstance(context).loadSession(context);

                    // After saving, this re-enters refreshTasks, which takes the fetch branch once
                    // Utils.isUserLoggedIn reports true.
                    refreshTasks(context);
                }
            } catch (Exception e) {
                // Any exception in the provider queries, the package lookup or the save is only
                // logged, and no fetch happens.
                Logger.d("TaskBroadcastReceiver", "checkForCredentials: exception " + e.getMessage());
            }

    }

}
