/*
 * On create, sets up app-wide services in a fixed order: file logging and a default crash handler,
 * four notification channels that differ by sound, and a service channel. It then clears
 * preferences when the installed version code has changed, and finally starts the keep-alive
 * manager. Through KeepAliveHook, touch forwards keep-alive pings to that same manager singleton.
 */
package com.ralvenex.unitetaskmanager;

import app.ui.PreferencesManager;
import app.ui.Utils;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import keepalive.KeepAliveHook;
import keepalive.KeepAliveManager;
import app.logging.Logger;

import com.ralvenex.uniteascomlogger.utils.CrashHandler;

import app.resources.NotificationChannels;
import app.resources.RawIds;
import app.resources.StringResources;

public class GalreVikApplication extends Application implements KeepAliveHook {

    /**
     * Clears the shared preferences when the installed version code differs from the stored one,
     * then stores the installed version code.
     */
    private void clearPreferencesOnNewInstall() {
        Logger.d(GalreVikApplication.class.getSimpleName(), "checkClearSharedPreferencesOnNewInstall: ");
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Any mismatch clears every stored preference, whether the version went up or down.
            // setVersion must come after clearSharedPreferences; otherwise the wipe would erase
            // the version just saved and run again on the next start.
            if (pInfo.versionCode != PreferencesManager.getInstance(this).getVersion()) {
                PreferencesManager.getInstance(this).clearSharedPreferences();
                PreferencesManager.getInstance(this).setVersion(pInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the preferences and the stored version stay as they
            // were.
            e.printStackTrace();
        }
    }


    /**
     * Being static, it works with any Application instance passed in. Below Android O it does
     * nothing, a null NotificationManager skips creation without error, and the channel is created
     * with IMPORTANCE_NONE.
     */
    public static void createNotificationChannel(Application application, String channelID, String channelName) {
        // Android Oreo or newer
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    application.getSystemService(NotificationManager.class);
            int importance;
            importance = NotificationManager.IMPORTANCE_NONE;
            NotificationChannel notificationChannel = NotificationChannels.createChannel(channelID,
                    channelName, importance);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    private void setupLogger() {
        Logger.d(GalreVikApplication.class.getSimpleName(), "setupLogger: ");
        // Configures file logging only, with console output off and the device id attached under
        // the "Task" attribute. The builder is built before Logger.initialize is called below.
        new Logger.LoggerConfigBuilder()
                .setFileLogging(true)
                .setMaxFileSize(64)
                .setConsoleLogging(false)
                .setLogDirectory("")
                .addAttribute("Task", Utils.getDeviceId(getApplicationContext()))
                .build();
        Logger.initialize(getApplicationContext(), false);
        // Setup the default exception handler
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(getApplicationContext()));
    }

    @Override
    public void touch() {
        Logger.d(GalreVikApplication.class.getSimpleName(), "touch: ");
        KeepAliveManager.getInstance().touch(this);
    }

    public void createChannelsForNotifications() {
        Logger.d(GalreVikApplication.class.getSimpleName(), "createChannelForNotifications: ");
        // NotificationChannel exists only from API 26, so older devices skip the whole block.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String packageName = getPackageName();
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            NotificationManager audioChannelId =
                    getSystemService(NotificationManager.class);
            // All four channels use IMPORTANCE_HIGH and differ only in sound. This first one never
            // calls setSound and keeps the channel default, the medium and high priority channels
            // play beep3 and beep5, and the last one is silent. Android keeps a channel's sound
            // and importance once the channel exists, so edits here only reach devices where that
            // channel id is new.
            audioChannelId.createNotificationChannel(NotificationChannels.createChannel("com.ralvenex.unitetaskmanager",
                    getApplicationContext().getString(StringResources.notification_channel_audio_name),
                    NotificationManager.IMPORTANCE_HIGH));
            NotificationChannel mediumPriorityChannel = NotificationChannels.createChannel("com.ralvenex.unitetaskmanager_medium_priority",
                    getApplicationContext().getString(StringResources.notification_channel_medium_priority_name),
                    NotificationManager.IMPORTANCE_HIGH);
            // The android.resource URI addresses the raw sound by package name and numeric
            // resource id.
            mediumPriorityChannel.setSound(Uri.parse("android.resource://" + packageName + "/" + RawIds.beep3), audioAttributes);
            audioChannelId.createNotificationChannel(mediumPriorityChannel);

            NotificationChannel highPriorityChannel = NotificationChannels.createChannel("com.ralvenex.unitetaskmanager_high_priority",
                    getApplicationContext().getString(StringResources.notification_channel_high_priority_name),
                    NotificationManager.IMPORTANCE_HIGH);
            highPriorityChannel.setSound(Uri.parse("android.resource://" + packageName + "/" + RawIds.beep5),
                    audioAttributes);
            audioChannelId.createNotificationChannel(highPriorityChannel);

            NotificationManager channelSilent =
                    getSystemService(NotificationManager.class);
            NotificationChannel silentChannel = NotificationChannels.createChannel("com.ralvenex.unitetaskmanager_no_sound",
                    getApplicationContext().getString(StringResources.notification_channel_silent_name),
                    NotificationManager.IMPORTANCE_HIGH);
            // Passing null for both the sound and the attributes leaves the channel with no sound.
            silentChannel.setSound(null, null);
            channelSilent.createNotificationChannel(silentChannel);

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setupLogger();
        // Runs on every start. Creating a channel whose id already exists is allowed and does not
        // reset settings the user has changed.
        createChannelsForNotifications();
        final String TASK_CHANNEL_ID = "service_notification_channel";
        final String TASK_CHANNEL_NAME = "Unite Task Service Notification Channel";
        GalreVikApplication.createNotificationChannel(this, TASK_CHANNEL_ID, TASK_CHANNEL_NAME);
        clearPreferencesOnNewInstall();
        // Started last, after the preferences have been reset for a new version.
        KeepAliveManager.getInstance().start(this);
    }
}
