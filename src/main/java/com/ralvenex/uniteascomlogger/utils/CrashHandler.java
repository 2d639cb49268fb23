package com.ralvenex.uniteascomlogger.utils;

import android.content.Context;

import timber.log.Timber;

/**
 * Writes an uncaught exception to the log (and so to the log file when file logging is on), then
 * hands it to the handler that was the default before, which ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    public CrashHandler(Context context) {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Timber.e(throwable, "Uncaught exception in thread %s", thread.getName());
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
