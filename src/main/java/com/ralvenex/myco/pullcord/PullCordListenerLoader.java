/*
 * Reads a class name from this app's own manifest meta-data under the PULLCORD_LISTENER key, loads
 * that class by reflection and returns a new instance, cast to PullCordCallback, through its
 * public no-argument constructor. Each call repeats the package-manager lookup and builds a fresh
 * object, since nothing is cached. An absent or blank entry, a package lookup error, a reflection
 * failure or a failed cast all end in null, so callers must check for null.
 */
package com.ralvenex.myco.pullcord;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import callbacks.PullCordCallback;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * PullCordListenerLoader instantiates a client listener as defined in meta data of the client's
 * manifest.
 */
public abstract class PullCordListenerLoader
{
    /**
     * Instantiate the pull-cord listener class defined in the application manifest.
     *
     * @param context Client context.
     */
    static PullCordCallback loadListener(Context context) {
        // Holds the class name once it is read, so the error log can name the class that failed.
        String errClass = "";

        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // With no meta-data bundle at all, control skips to the final return of null and
            // nothing is logged.
            if (appInfo != null && appInfo.metaData != null) {
                String className = appInfo.metaData.getString("com.ralvenex.myco.pullcord.PULLCORD_LISTENER");
                // isEmpty covers both a missing key, which yields null, and a blank value.
                if (TextUtils.isEmpty(className)) {
                    Log.i("PullCord",
                            String.format(
                                    "No %s meta-data defined in manifest. Client will NOT receive pull-cord callbacks.",
                                    "com.ralvenex.myco.pullcord.PULLCORD_LISTENER"));
                    return null;
                }
                errClass = className;
                Class registrarClass = Class.forName(className);
                // A null parameter-type array selects the public no-argument constructor, and a
                // class without one raises NoSuchMethodException.
                Constructor constructor = registrarClass.getConstructor((Class[]) null);
                // A class that does not implement PullCordCallback fails here with
                // ClassCastException, which is caught below.
                return (PullCordCallback) constructor.newInstance();
            }
        } catch (InstantiationException
                | InvocationTargetException
                | NoSuchMethodException
                | PackageManager.NameNotFoundException
                | IllegalAccessException
                | ClassNotFoundException
                | ClassCastException e) {
            Log.e("PullCord", String.format("Failed to instantiate class \"%s\"\n\n%s", errClass, e.getMessage()));
        }

        // A missing entry or a failure returns null.
        return null;
    }
}
