package com.ralvenex.unitetaskmanager.services;

import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import app.logging.Logger;

/**
 * Expedited work that starts DozePreventionService in the foreground, which an app in the
 * background may do from such work (Android S and later).
 */
public class ListenableBackgroundWorker extends ListenableWorker {
    private static final String TAG = "ListenableBackgroundWorker";

    public ListenableBackgroundWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            Logger.d(TAG, "startWork: starting the doze prevention service");
            Context context = getApplicationContext();
            ContextCompat.startForegroundService(context, new Intent(context, DozePreventionService.class));
            completer.set(Result.success());
            return TAG;
        });
    }
}
