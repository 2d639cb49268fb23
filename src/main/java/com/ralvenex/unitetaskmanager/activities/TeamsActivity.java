/*
 * Shows the teams pager and returns the user to login when the session ends. A logout is detected
 * in two ways: by rechecking the login state on every resume, and through the logout observable,
 * observed from onCreate to onDestroy. Status notifications, observed only between onStart and
 * onStop, show or hide the fragment container through the same update method.
 */
package com.ralvenex.unitetaskmanager.activities;

import base.BaseActivity;
import app.databinding.TeamsBinding;
import app.logging.Logger;
import app.observers.LogoutObservable;
import app.pages.TeamsPagerFragment;
import app.resources.ViewIds;
import app.ui.PreferencesManager;
import app.ui.Utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralvenex.uniteoneappexperiencelibrary.utils.StatusBroadcaster;
import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;
import com.ralvenex.uniteoneappexperiencelibrary.utils.StatusType;

import java.util.Observable;
import java.util.Observer;

public class TeamsActivity extends BaseActivity implements Observer {

    private final String TAG = "TeamsActivity";
    private TeamsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d(TAG, "onCreate: ");

        // Set before super.onCreate, so the value is in place when the base class's onCreate runs.
        setTestEnvironment(PreferencesManager.getInstance(this).isServerTestEnvironment());

        super.onCreate(savedInstanceState);

        binding = TeamsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.isTestEnvironmentText.setVisibility(PreferencesManager.getInstance(TeamsActivity.this).isServerTestEnvironment() ? View.VISIBLE : View.GONE);

        // add this class as an observer for when user gets logged out
        LogoutObservable.getInstance().addObserver(this);

        // display the fragment
        displayFragment();
    }

    private void displayFragment() {
        Logger.d(TAG, "displayFragment: teams fragment view pager");

        Fragment teamPagerFragment = new TeamsPagerFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The teams pager is stored under the tag "TasksFragmentViewPager", so a lookup by that
        // name in this activity returns the teams pager.
        fragmentTransaction.replace(ViewIds.fragments_container, teamPagerFragment, "TasksFragmentViewPager");
        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        Logger.d(TAG, "onDestroy: ");

        super.onDestroy();

        LogoutObservable.getInstance().deleteObserver(this);   // stop observing logout event
    }

    @Override
    protected void onResume() {
        Logger.d(TAG, "onResume: ");

        super.onResume();

        // Runs on every resume, so a logout that happened while this screen was in the background
        // is caught when the user returns.
        if (!Utils.isUserLoggedIn(this)) {   // user not logged in anymore
            openLoginActivity();
        }
    }

    private void openLoginActivity() {
        Logger.d(TAG, "openLoginActivity: ");

        Intent loginActivityIntent = new Intent(TeamsActivity.this, LoginActivity.class);
        FragmentUtils.launchActivity(TeamsActivity.this, loginActivityIntent);
        // Finishing keeps this screen off the back stack behind the login screen.
        finish();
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
            Intent loginIntent = new Intent(TeamsActivity.this, LoginActivity.class);
            // With CLEAR_TOP, if a login activity is already in this task, the activities above it
            // are closed instead of a new copy being stacked on top.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            FragmentUtils.launchActivity(TeamsActivity.this, loginIntent);
            finish();
        }
    }
}
