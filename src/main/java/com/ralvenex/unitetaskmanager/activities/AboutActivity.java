/*
 * Hosts one task list fragment in a container whose visibility follows the shared status
 * broadcaster. The activity observes the broadcaster only while started, from onStart to onStop,
 * and each StatusType notification shows or hides the container. A test-environment label is shown
 * when the stored preferences mark the server as a test one.
 */
package com.ralvenex.unitetaskmanager.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.BaseActivity;
import app.databinding.AboutBinding;
import fragments.TaskListFragment;
import app.logging.Logger;
import app.resources.ViewIds;
import app.ui.PreferencesManager;

import com.ralvenex.uniteoneappexperiencelibrary.utils.StatusBroadcaster;
import com.ralvenex.uniteoneappexperiencelibrary.utils.StatusType;

import java.util.Observable;
import java.util.Observer;

public class AboutActivity extends BaseActivity implements Observer {

    private final String TAG = "AboutActivity";
    /**
     * Set in onCreate and used by update. This is safe because observation begins only in onStart,
     * which runs after onCreate.
     */
    private AboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d(TAG, "onCreate: ");

        // Called before super.onCreate, so the flag is already set when the base class's onCreate
        // runs.
        setTestEnvironment(PreferencesManager.getInstance(this).isServerTestEnvironment());

        super.onCreate(savedInstanceState);

        binding = AboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.isTestEnvironmentText.setVisibility(PreferencesManager.getInstance(AboutActivity.this).isServerTestEnvironment() ? View.VISIBLE : View.GONE);

        TaskListFragment taskListFragment = new TaskListFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replace swaps out any fragment already in the container. The tag lets the fragment be
        // looked up by name later.
        fragmentTransaction.replace(ViewIds.fragments_container, taskListFragment, "TasksFragmentViewPager");
        fragmentTransaction.commit();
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

        // Payloads that are not a StatusType are ignored. An active status shows the container,
        // and any other status hides it with GONE so it takes no layout space.
        if (object instanceof StatusType) {
            if (((StatusType) object).isActive())
                binding.fragmentsContainer.setVisibility(View.VISIBLE);
            else
                binding.fragmentsContainer.setVisibility(View.GONE);
        }
    }
}
