/*
 * Opens either a task editor or a group picker, depending on the launch extras, and hides its
 * content while the shared status is inactive. Two observables feed the one update method. The
 * logout observable is observed for the whole life of the activity, from onCreate to onDestroy.
 * The status broadcaster is observed only between onStart and onStop. A StatusType notification
 * toggles the fragment container, and any other notification sends the user to login and closes
 * this activity. Touches outside a focused text field drop its focus and hide the keyboard.
 */
package com.ralvenex.unitetaskmanager.activities;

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

import base.BaseActivity;
import app.databinding.CreateTaskBinding;
import app.tortenex.TorteNexGroupFragment;
import app.tortenex.CreateTaskFragment;
import app.logging.Logger;
import app.observers.LogoutObservable;
import app.resources.ViewIds;
import app.ui.PreferencesManager;

import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;
import com.ralvenex.uniteoneappexperiencelibrary.utils.StatusBroadcaster;
import com.ralvenex.uniteoneappexperiencelibrary.utils.StatusType;

import java.util.Observable;
import java.util.Observer;

public class CreateTaskActivity extends BaseActivity implements Observer {

    private final String TAG = "CreateTaskActivity";
    private CreateTaskBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d(TAG, "onCreate: ");

        // Set before super.onCreate, so the value is in place when the base class's onCreate runs.
        setTestEnvironment(PreferencesManager.getInstance(this).isServerTestEnvironment());

        super.onCreate(savedInstanceState);

        binding = CreateTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.isTestEnvironmentText.setVisibility(PreferencesManager.getInstance(CreateTaskActivity.this).isServerTestEnvironment() ? View.VISIBLE : View.GONE);

        // add this class as an observer for when user gets logged out
        LogoutObservable.getInstance().addObserver(this);

        // The editor is chosen only when extras exist and contain the "edit_task" key. The whole
        // extras bundle, not just that key, becomes the fragment's arguments. Launching with no
        // extras shows the group fragment.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("edit_task")) {

            Fragment createTaskFragment = new CreateTaskFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            createTaskFragment.setArguments(getIntent().getExtras());
            fragmentTransaction.replace(ViewIds.fragments_container, createTaskFragment);
            fragmentTransaction.commit();
        } else {
            Fragment torteNexFragment = new TorteNexGroupFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(ViewIds.fragments_container, torteNexFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        Logger.d(TAG, "onDestroy: ");

        super.onDestroy();

        LogoutObservable.getInstance().deleteObserver(this);   // stop observing logout event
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

        // Both observables call this one method, so this instanceof test is what tells a status
        // change apart from a logout.
        if (object instanceof StatusType) {
            if (((StatusType) object).isActive())
                binding.fragmentsContainer.setVisibility(View.VISIBLE);
            else
                binding.fragmentsContainer.setVisibility(View.GONE);
        } else {
            // any other notification comes from the logout observable: open the login activity and clear the activities above it
            Intent loginIntent = new Intent(CreateTaskActivity.this, LoginActivity.class);
            // With CLEAR_TOP, if a login activity is already in this task, the activities above it
            // are closed instead of a copy being stacked on top. finish then removes this activity
            // in either case.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            FragmentUtils.launchActivity(CreateTaskActivity.this, loginIntent);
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
                // (250,150) leaves both unchanged.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    currentFocus.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }
}
