/*
 * A short-lived foreground service that keeps the app active for about five seconds after each
 * start request. onCreate posts a minimum-priority notification on the service channel and enters
 * the foreground, declaring the data sync type on Android 10 and later. Each onStartCommand
 * restarts a shared five-second timer, and when that timer finishes the service stops itself.
 */
package com.ralvenex.unitetaskmanager.services;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.logging.Logger;

import app.resources.DrawableIds;

public class DozePreventionService extends Service {

    private static final String TAG = DozePreventionService.class.toString();

    /**
     * Static so a later start command can cancel the timer created by an earlier one; it is null
     * when no timer is pending.
     */
    public static CountDownTimer preventionTimer;

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d(TAG, "Doze prevention - onCreate");

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "service_notification_channel");
        builder.setChannelId("service_notification_channel");
        builder.setPriority(NotificationCompat.PRIORITY_MIN);
        builder.setSmallIcon(DrawableIds.task_icon_small);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(2, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(2, builder.build());
        }

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Logger.d(TAG, "Doze prevention service - on start command");

        // Cancelling the old timer first means repeated starts extend the lifetime. A start at 0 s
        // followed by another at 3 s stops the service at 8 s, not at 5 s.
        if (preventionTimer != null) {
            preventionTimer.cancel();
        }
        // The total and the interval are both 5000 ms, so onTick does nothing useful and all the
        // work happens in onFinish.
        preventionTimer = new CountDownTimer(5000, 5000) {

            @Override
            public void onTick(long milliSecleft) {
            }

            @Override
            public void onFinish() {
                stopSelf();
                preventionTimer = null;
            }

        };
        preventionTimer.start();

        // START_STICKY asks the system to recreate the service if it is killed while running.
        return START_STICKY;
    }
}
