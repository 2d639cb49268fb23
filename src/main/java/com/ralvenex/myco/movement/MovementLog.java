package com.ralvenex.myco.movement;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

class MovementLog {

    private final String tag;

    MovementLog(String tag) {
        this.tag = tag;
    }

    /**
     * A null message gives an empty string. Formatting never throws to the caller.
     */
    private static String format(String message, Object... args) {
        if (message == null) {
            return "";
        }

        try {
            // Locale.US keeps number formatting the same on every device locale.
            return String.format(Locale.US, message, args);
        } catch (IllegalFormatException e) {
            // A bad pattern or mismatched arguments return the raw message plus the error text.
            // Example: format("%d", "x") gives "%d IllegalFormatException: " followed by the
            // detail.
            return message + " IllegalFormatException: " + e.getMessage();
        }
    }


    /**
     * Logs a debug message. Debug output is disabled.
     * 
     * @param message
     *            The message you would like logged.
     * @param args
     *            A list of none or more format args used to substitute into the message.
     */
    void debug(String message, Object... args) {
    }


    /**
     * Logs an error message.
     * 
     * @param message
     *            The message you would like logged.
     * @param args
     *            A list of none or more format args used to substitute into the message.
     */
    void error(String message, Object... args) {
        String msg = format(message, args);
        Log.e(tag, msg);
    }

    /**
     * The throwable is passed to Log so its stack trace is printed with the message.
     */
    void errorWithException(Throwable e, String message, Object... args) {
        String msg = format(message, args);
        Log.e(tag, msg, e);
    }

    /**
     * Logs a informative message. Informative output is disabled.
     * 
     * @param message
     *            The message you would like logged.
     * @param args
     *            A list of none or more format args used to substitute into the message.
     */
    void info(String message, Object... args) {
    }


    /**
     * Logs a warning message.
     * 
     * @param message
     *            The message you would like logged.
     * @param args
     *            A list of none or more format args used to substitute into the message.
     */
    void warn(String message, Object... args) {
        String msg = format(message, args);
        Log.w(tag, msg);
    }
}
