/*
 * Main screen after login: shows the tasks pager, asks for permission to post notifications, and
 * reacts to logout and status changes. onCreate checks the login state first. A logged-out user is
 * sent to login, and this activity finishes without observing logout or adding the pager. The
 * permission answer comes back in onRequestPermissionsResult, matched by its request code, and a
 * grant creates the notification channels through the application object. Status notifications
 * arrive between onStart and onStop and toggle the fragment container. Any other notification is
 * treated as a logout and leads back to login.
 */
package com.ralvenex.unitetaskmanager.activities;

import base.BaseActivity;
import app.databinding.TasksBinding;
import app.logging.Logger;
import app.observers.LogoutObservable;
import app.pages.TasksPagerFragment;
import app.resources.ViewIds;
import app.ui.PermissionDialogs;
import app.ui.PreferencesManager;
import app.ui.Utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralvenex.uniteoneappexperiencelibrary.utils.StatusBroadcaster;
import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;
import com.ralvenex.uniteoneappexperiencelibrary.utils.StatusType;
import com.ralvenex.unitetaskmanager.GalreVikApplication;

import java.util.Observable;
import java.util.Observer;

public class TasksActivity extends BaseActivity implements Observer {

    private final String TAG = "TasksActivity";
    private final int notificationRequestCode = 112;   // request code for the notification permission
    /**
     * Holds the rationale dialog so requestNotificationPermission can dismiss it once the
     * permission is granted. It is null when no dialog is held.
     */
    private AlertDialog permissionDialog;
    protected boolean permissionRequestPending = false;
    private TasksBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d(TAG, "onCreate: ");

        setTestEnvironment(PreferencesManager.getInstance(this).isServerTestEnvironment());

        super.onCreate(savedInstanceState);

        binding = TasksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (!Utils.isUserLoggedIn(this)) {   // user not logged in anymore
            openLoginActivity();
            // Finished here because openLoginActivity does not finish this activity itself.
            finish();
        } else { // user logged in
            requestNotificationPermission();

            binding.isTestEnvironmentText.setVisibility(PreferencesManager.getInstance(TasksActivity.this).isServerTestEnvironment() ? View.VISIBLE : View.GONE);

            // add this class as an observer for when user gets logged out
            LogoutObservable.getInstance().addObserver(this);

            // add the first fragment
            displayFragment();
        }
    }

    private void requestNotificationPermission() {
        // request permission to post notifications
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                Logger.log("Request permission to post notifications on Android >= 33");
                // When the system advises showing a rationale, the app's own dialog is shown
                // instead of the system prompt. Otherwise the system prompt is requested directly
                // with code 112, and its answer arrives in onRequestPermissionsResult.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    permissionDialog = PermissionDialogs.helper.createNotificationPermissionDialog(this);
                    permissionDialog.show();
                } else {
                    ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.POST_NOTIFICATIONS }, notificationRequestCode);
                }
                permissionRequestPending = true;
            } else {
                // Dismiss the previously shown dialog for posting notifications permission
                if (permissionDialog != null)
                {
                    permissionDialog.dismiss();
                    permissionDialog = null;
                    ((GalreVikApplication) getApplication()).createChannelsForNotifications();
                }
            }
        }
    }

    private void displayFragment() {
        Logger.d(TAG, "displayFragment: tasks fragment");

        Fragment tasksPagerFragment = new TasksPagerFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replace drops any fragment already in the container. The tag lets the pager be found by
        // name later.
        fragmentTransaction.replace(ViewIds.fragments_container, tasksPagerFragment, "TasksFragmentViewPager");
        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        Logger.d(TAG, "onDestroy: ");

        super.onDestroy();

        LogoutObservable.getInstance().deleteObserver(this);   // stop observing logout event
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for any other request code are ignored. Example: a grant gives grantResults
        // {PERMISSION_GRANTED} and the channels are created. A cancelled request gives an empty
        // array, so the length check stops the index read.
        if (requestCode == notificationRequestCode) {
            // If request is cancelled, the result arrays are empty
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted. Create the notification channels
                ((GalreVikApplication) getApplication()).createChannelsForNotifications();
            }
        }
    }

    private void openLoginActivity() {
        Logger.d(TAG, "openLoginActivity: ");

        Intent loginActivityIntent = new Intent(TasksActivity.this, LoginActivity.class);
        FragmentUtils.launchActivity(TasksActivity.this, loginActivityIntent);
    }

    @Override
    protected void onStart() {
        Logger.d(TAG, "onStart: ");

        super.onStart();

        StatusBroadcaster.Companion.getInstance().addObserver(this);
    }

    @Override
    protected void onStop() {
        Logger.d(TAG, "onStop: ");

        super.onStop();

        StatusBroadcaster.Companion.getInstance().deleteObserver(this);   // stop observing the status broadcaster
    }

    @Override
    public void update(Observable observable, Object object) {
        Logger.d(TAG, "update: ");

        // Both observables call this method, so this instanceof test separates a status change
        // from a logout.
        if (object instanceof StatusType) {
            if (((StatusType) object).isActive())
                binding.fragmentsContainer.setVisibility(View.VISIBLE);
            else
                binding.fragmentsContainer.setVisibility(View.GONE);
        } else {
            // any other notification comes from the logout observable: open the login activity and clear the activities above it
            Intent loginIntent = new Intent(TasksActivity.this, LoginActivity.class);
            // With CLEAR_TOP, if a login activity is already in this task, the activities above it
            // are closed instead of a new copy being stacked on top.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            FragmentUtils.launchActivity(TasksActivity.this, loginIntent);
            finish();
        }
    }
}
