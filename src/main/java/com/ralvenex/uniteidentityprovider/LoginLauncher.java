/*
 * Builds and starts an explicit intent for the companion app's login activity. createLoginIntent
 * tries two package names in turn and shows an alert and returns null when neither resolves.
 * launchLogin tags the intent with the caller's component, then chooses between a new task and
 * startActivityForResult from the installed version code.
 */
package com.ralvenex.uniteidentityprovider;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public abstract class LoginLauncher {
    public static Intent createLoginIntent(final Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp", "com.ralvenex.unitecommonservicesapp.activities.LoginActivity"));
        // Resolves only when that package is installed and has this activity class.
        boolean validPackage = AppUtils.isIntentHandled(context, intent);

        //Didn't find the default package so lets try the "private" version
        if(!validPackage) {
            // Second package name with the same activity class name; it is tried only when the
            // first fails.
            intent.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp.private", "com.ralvenex.unitecommonservicesapp.activities.LoginActivity"));
            validPackage = AppUtils.isIntentHandled(context, intent);
        }

        //Neither package can handle the login intent
        if(!validPackage) {
            // The alert appears only when context is an Activity; callers must handle the null
            // return.
            AppUtils.showAlertDialog(context, context.getString(StringIds.csa_not_installed), false);
            return null;
        }

        return intent;
    }

    public static void launchLogin(final Activity context) {
        Intent intent = createLoginIntent(context);

        if(intent != null) {
            // getCanonicalName is null for anonymous or local classes, and then the
            // calling_component extra is left off.
            if(context.getClass().getCanonicalName() != null) {
                intent.putExtra("calling_component", new ComponentName(context.getBaseContext().getPackageName(), context.getClass().getCanonicalName()));
            }

            // Either package at version code 25 or higher selects the new-task path. An absent
            // package counts as version 0, so a public install at 24 with no private install falls
            // to startActivityForResult.
            if(AppUtils.isAppVersionAtLeast(context.getApplicationContext(), "com.ralvenex.unitecommonservicesapp", 25) || AppUtils.isAppVersionAtLeast(context.getApplicationContext(), "com.ralvenex.unitecommonservicesapp.private", 25)) {
                //Start Component as a new Task
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Starting from the base context, which is not an Activity, is why
                // FLAG_ACTIVITY_NEW_TASK is set; setFlags also replaces any flags already on the
                // intent.
                context.getBaseContext().startActivity(intent);
            }//Pass back through to calling activity
            else {
                // The result comes back to this activity's onActivityResult with request code 1.
                context.startActivityForResult(intent, 1);
            }
        }
    }
}
