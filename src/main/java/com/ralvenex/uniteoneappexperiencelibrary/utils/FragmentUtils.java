package com.ralvenex.uniteoneappexperiencelibrary.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralvenex.uniteidentityprovider.AppUtils;
import com.ralvenex.uniteoneappexperiencelibrary.model.Application;

import app.logging.Logger;
import app.resid.DrawableResourceIds;
import app.resid.StringIds;
import observer.SettingsObserver;
import user.UserInfo;

/**
 * Navigation helpers of the one app experience: opening screens and other apps, closing them,
 * fragment transitions, the bubble counts and the icons of the bottom bar.
 */
public abstract class FragmentUtils {

    /**
     * Bubble counts by screen name, e.g. "TasksActivity"; AppListUtils reads them into the bar.
     */
    static final String BUBBLES = "one_app_bubbles";

    public static void launchActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * For intents that may have no activity on the device, such as a system settings page.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.warn("No activity for " + intent + ": " + e.getMessage());
        }
    }

    public static void closeActivity(Activity activity) {
        activity.finish();
    }

    /**
     * Finishes every activity of this task, so the app closes.
     */
    public static void closeApplication(Activity activity) {
        activity.finishAffinity();
    }

    /**
     * Pops the top fragment off the back stack; a screen with nothing on the stack is finished.
     */
    public static void closeCurrentFragment(Activity activity) {
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * Fragments that open animate as a new screen does, and back reverses it.
     */
    public static void prepareTransaction(FragmentTransaction transaction) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    }

    public static void updateBubbleCount(Context context, String name, int count) {
        context.getSharedPreferences(BUBBLES, Context.MODE_PRIVATE).edit().putInt(name, count).apply();
    }

    /**
     * Nothing in this app turns the bar's navigation off.
     */
    public static boolean isNavigationDisabled() {
        return false;
    }

    /**
     * The widest row of the adapter, so a popup can show every entry in full.
     */
    public static int measureContentWidth(ListAdapter adapter, Context context) {
        FrameLayout parent = new FrameLayout(context);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        View view = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            view = adapter.getView(i, view, parent);
            view.measure(unspecified, unspecified);
            width = Math.max(width, view.getMeasuredWidth());
        }
        return width;
    }

    public static void openApplication(Context context, Application application) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(application.getPackageName(), application.getActivityName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, StringIds.one_app_wrong_path_for_activity, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The observer hears of every change of the common services app's user.
     */
    public static void registerSettingsObserver(Activity activity, SettingsObserver observer) {
        activity.getContentResolver().registerContentObserver(Uri.parse(AppUtils.buildProviderUri("userServers")), true, observer);
    }

    public static void unregisterSettingsObserver(Activity activity, SettingsObserver observer) {
        activity.getContentResolver().unregisterContentObserver(observer);
    }

    /**
     * A null application stands for the More entry. An app shows its launcher icon, or the
     * placeholder when it has none.
     */
    public static void setItemIcon(Context context, ImageView icon, Application application, boolean selected) {
        icon.setSelected(selected);
        if (application == null) {
            icon.setImageResource(selected ? DrawableResourceIds.ic_bottomnav_more_selected : DrawableResourceIds.ic_bottomnav_more);
            return;
        }
        try {
            icon.setImageDrawable(context.getPackageManager().getApplicationIcon(application.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            icon.setImageResource(selected ? DrawableResourceIds.ic_bottomnav_placeholder_selected : DrawableResourceIds.ic_bottomnav_placeholder);
        }
    }

    /**
     * Code 0 shows available, 1 busy, 3 do-not-disturb and 9 offline; any other code hides the pin.
     */
    public static void showAvailability(Integer availability, ImageView pin) {
        pin.setVisibility(View.VISIBLE);
        switch (availability) {
            case 0:
                pin.setImageResource(DrawableResourceIds.ic_status_available_24px);
                break;
            case 1:
                pin.setImageResource(DrawableResourceIds.ic_status_busy_24px);
                break;
            case 3:
                pin.setImageResource(DrawableResourceIds.ic_status_dnd_24px);
                break;
            case 9:
                pin.setImageResource(DrawableResourceIds.ic_status_offlne_24px);
                break;
            default:
                pin.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The user's initials over a round background.
     */
    public static void showUserIcon(Activity activity, ImageView icon, TextView initialsTextView) {
        UserInfo userInfo = AppListUtils.getUserInfo(activity);
        icon.setImageResource(DrawableResourceIds.user_avatar_background);
        initialsTextView.setText(userInfo != null ? userInfo.getInitials() : "");
        initialsTextView.setVisibility(View.VISIBLE);
    }
}
