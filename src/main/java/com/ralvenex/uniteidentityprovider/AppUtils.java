/*
 * Helpers for talking to the companion app. buildProviderUri gives ProviderQueries its content
 * URIs, and LoginLauncher uses isIntentHandled and isAppVersionAtLeast to pick a package and a
 * launch mode. showAlertDialog gives both callers a one-button message box.
 */
package com.ralvenex.uniteidentityprovider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public abstract class AppUtils {
    /**
     * The table name goes after a fixed provider authority, so "userServers" yields that authority
     * followed by "/userServers".
     */
    public static String buildProviderUri(final String tableName) {
        return "content://com.ralvenex.unitecommonappservices.provider/" + tableName;
    }

    public static boolean isAppVersionAtLeast(final Context context, final String packageName, final int version) {
        int appVersion = 0;

        try {
            appVersion = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appVersion >= version;
    }

    public static boolean isIntentHandled(final Context context, final Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category; an empty list
        // means nothing can start the intent.
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return infos.size() > 0;
    }

    public static void showAlertDialog(Context context, String msg, final boolean exit) {
        // Only an Activity can host the dialog; any other context silently shows nothing.
        if (context instanceof Activity) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(LayoutIds.alert_dialog);

            // The alert_dialog layout must contain views with the ids confirm_button and text, or
            // findViewById returns null and the setText or listener call below throws.
            final Button okButton = (Button) dialog.findViewById(ViewIds.confirm_button);

            final TextView text = (TextView) dialog.findViewById(ViewIds.text);
            text.setText(msg);

            //Set Close on OK Button click
            okButton.setOnClickListener((v) -> {
                dialog.dismiss();

                // Popping the back stack casts the context to FragmentActivity at click time, so
                // exit=true with a plain Activity throws ClassCastException then.
                if (exit)
                    ((FragmentActivity) context).getSupportFragmentManager().popBackStack();
            });

            // Skips showing on an activity that is already finishing, since adding a dialog window
            // to a departing activity can fail.
            if (!((Activity) context).isFinishing())
                dialog.show();
        }
    }
}
