/*
 * Shows one task's details in a fragment built from the launch extras, and sends the user back to
 * login whenever the session ends. The login state is rechecked on every resume. Logout
 * notifications arrive through the logout observable, observed from onCreate to onDestroy. Status
 * notifications arrive only between onStart and onStop and toggle the fragment container. Touches
 * outside a focused text field clear its focus and hide the keyboard.
 */
package com.ralvenex.unitetaskmanager.activities;

import base.BaseActivity;
import app.databinding.TaskDetailsBinding2;
import app.tortenex.TaskDetailsFragment;
import app.logging.Logger;
import app.observers.LogoutObservable;
import app.resources.ViewIds;
import app.ui.PreferencesManager;
import app.ui.Utils;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;
import com.ralvenex.uniteoneappexperiencelibrary.utils.StatusBroadcaster;
import com.ralvenex.uniteoneappexperiencelibrary.utils.StatusType;

import java.util.Observable;
import java.util.Observer;

public class TaskDetailsActivity extends BaseActivity implements Observer {

    private final String TAG = "TaskDetailsActivity";
    private TaskDetailsBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d(TAG, "onCreate: ");

        // Set before super.onCreate, so the value is already in place when the base class's
        // onCreate runs.
        setTestEnvironment(PreferencesManager.getInstance(this).isServerTestEnvironment());

        super.onCreate(savedInstanceState);

        binding = TaskDetailsBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // GONE, rather than just hiding the label, keeps it out of the layout when the server is
        // not marked as a test one.
        binding.isTestEnvironmentText.setVisibility(PreferencesManager.getInstance(TaskDetailsActivity.this).isServerTestEnvironment() ? View.VISIBLE : View.GONE);

        // add this class as an observer for when user gets logged out
        LogoutObservable.getInstance().addObserver(this);

        // display the task details fragment
        displayFragment(getIntent().getExtras());
    }

    private void displayFragment(Bundle args) {
        Logger.d(TAG, "displayFragment: task details");

        Fragment taskDetailsFragment = new TaskDetailsFragment();
        // All launch extras become the fragment's arguments. An activity started without extras
        // passes null here.
        taskDetailsFragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag lets this fragment be looked up later by name, and replace drops any fragment
        // already in the container.
        fragmentTransaction.replace(ViewIds.fragments_container, taskDetailsFragment, "TaskDetailsFragment");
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
        if (!Utils.isUserLoggedIn(this))   // user not logged in anymore
            openLoginActivity();
    }

    private void openLoginActivity() {
        Logger.d(TAG, "openLoginActivity: ");

        Intent loginActivityIntent = new Intent(TaskDetailsActivity.this, LoginActivity.class);
        FragmentUtils.launchActivity(TaskDetailsActivity.this, loginActivityIntent);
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
            Intent loginIntent = new Intent(TaskDetailsActivity.this, LoginActivity.class);
            // With CLEAR_TOP, if a login activity is already in this task, the activities above it
            // are closed instead of a new copy being stacked on top.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            FragmentUtils.launchActivity(TaskDetailsActivity.this, loginIntent);
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // logic to clear edit text from touch outside it
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                Rect outRect = new Rect();
                currentFocus.getGlobalVisibleRect(outRect);
                // Example: a field whose visible rectangle spans (0,100)-(500,200) and a touch at
                // (250,300) lie apart, so focus is cleared and the keyboard hidden. A touch at
                // (250,150) inside the field changes nothing.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    currentFocus.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touched view still receives it.
        return super.dispatchTouchEvent(ev);
    }
}
