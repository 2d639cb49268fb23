/*
 * Shows the groups of task types as a two-column grid and opens TorteNexFragment for the chosen
 * group. It skips the grid when the result leaves only one choice. onCreateView starts the group
 * request at once, fetching server info first when no server version is stored. The listener
 * callbacks switch between the progress bar and the grid. A successful result is copied and
 * ordered, then either forwarded straight to the type screen or used to build the adapter. The
 * search field filters that adapter, and a data observer keeps the empty message in step with it.
 */
package app.tortenex;

import app.ui.Utils;
import app.ui.PreferencesManager;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.logging.Logger;

import com.ralvenex.unitetaskmanager.models.TaskType;
import com.ralvenex.unitetaskmanager.models.tasktypes.TaskTypeGroups;
import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

import api.TaskServerApiCalls;
import api.TaskTypesApiCalls;

import app.adapters.TaskTypeAdapter;

import app.databinding.TaskTypeGroupsBaseBinding;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import app.listeners.TaskActionCallback;
import app.listeners.TaskTypeListener;
import app.listeners.TaskTypesListener;

/**
 * Implements the choosing of a task type group to create a task based on it.
 */
public class TorteNexGroupFragment extends Fragment implements TaskTypeListener, TaskTypesListener {
    private static final String TAG = "TorteNexGroupFrag";
    private static final Integer spanCount = 2;

    private TaskTypesApiCalls presenter;
    private TaskServerApiCalls serverInfoRequest;
    /**
     * Last group result. initializeViews reads it to decide whether to add the entry for types
     * without a group.
     */
    private TaskTypeGroups taskTypeGroups;
    private Boolean searchActive;
    private TaskTypeGroupsBaseBinding binding;

    private List groupList;
    private TaskTypeAdapter taskTypeAdapter;

    /**
     * Any change, insert or removal in the adapter, including search filtering, re-runs
     * updateEmptyViews.
     */
    private final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyViews();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateEmptyViews();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateEmptyViews();
        }
    };

    //========================================================================
    //----Private methods----
    //========================================================================
    private void updateEmptyViews() {
        // The message shows exactly when the adapter holds nothing, and the grid shows otherwise.
        // While search is open it reads as no results, and otherwise as the no-groups text.
        Logger.d(TAG, "checkEmptyList: ");
        binding.emptyTaskTypeGroupsMessage.setText(requireContext().getString(searchActive ? StringResources.no_results : StringResources.task_type_groups_empty));
        binding.emptyTaskTypeGroupsMessage.setVisibility(taskTypeAdapter.isEmpty() ? View.VISIBLE : View.GONE);
        binding.taskTypeGroupsRecyclerView.setVisibility(taskTypeAdapter.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Closing clears the text, which through the watcher resets the filter, then drops focus and
     * hides the keyboard.
     */
    private void setSearchToolbarVisible(boolean show) {
        Logger.d(TAG, "displaySearchToolbar: ");

        searchActive = show;
        binding.searchToolbar.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            binding.searchTaskType.requestFocus();
            Utils.showSoftKeyboard(getContext(), binding.searchTaskType);
        } else {
            binding.searchTaskType.setText("");
            binding.searchTaskType.clearFocus();
            Utils.hideSoftKeyboardFromField(getContext(), binding.searchTaskType);
        }
    }

    private void initializeClickListeners() {
        Logger.d(TAG, "initializeClickListeners: ");

        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == ViewIds.search_task_button) setSearchToolbarVisible(true);
            return true;
        });

        // Back from this screen always closes the activity.
        binding.toolbar.setNavigationOnClickListener(v -> FragmentUtils.closeActivity(requireActivity()));

        binding.closeSearchButton.setOnClickListener(v -> setSearchToolbarVisible(false));

        binding.searchTaskType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The null check covers typing before the first result has built the adapter.
                if (taskTypeAdapter != null) {
                    taskTypeAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initializeViews() {
        Logger.d(TAG, "initializeViews: ");
        // Built from the ordered group copy. When some types have no group, the adapter is asked
        // to add its entry for them.
        taskTypeAdapter = new TaskTypeAdapter(groupList, getContext(), this);

        if (taskTypeGroups.hasTaskTypesWithoutGroup()) {
            taskTypeAdapter.addTasksWithoutGroup();
        }

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        binding.taskTypeGroupsRecyclerView.setLayoutManager(layoutManager);
        binding.taskTypeGroupsRecyclerView.setAdapter(taskTypeAdapter);
        taskTypeAdapter.registerAdapterDataObserver(adapterObserver);
    }

    /**
     * Success requests the groups. Start and failure reuse this fragment's own progress handling.
     */
    private void retrieveServerInfo() {
        Logger.d(TAG, "retrieveServerInfo: ");
        serverInfoRequest = new TaskServerApiCalls(
                new TaskActionCallback() {
                    @Override
                    public void onPreRequest() {
                        TorteNexGroupFragment.this.onPreRequest();
                    }

                    @Override
                    public void onSaveFailed() {
                        TorteNexGroupFragment.this.onRequestFailed();
                    }

                    @Override
                    public void onRequestDone() {
                        presenter.getTaskTypeGroups();
                    }
                }, requireContext());
        serverInfoRequest.getTaskServerInfo();
    }

    //========================================================================
    //----Public methods inherited from Fragment----
    //========================================================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, "onCreateView: ");
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_choose_task_type_group, container, false);
        View view = binding.getRoot();
        // Turning off motion event splitting keeps two grid items from being tapped at the same
        // time.
        binding.taskTypeGroupsRecyclerView.setMotionEventSplittingEnabled(false);

        // The request starts here with no delay. Its callbacks use the binding, which is already
        // inflated above.
        presenter = new TaskTypesApiCalls(this, getContext());
        PreferencesManager preferenceManager = PreferencesManager.getInstance(requireContext());
        if (null != preferenceManager.getTaskServerVersion()) {
            presenter.getTaskTypeGroups();
        }
        else {
            retrieveServerInfo();
        }

        searchActive = false;

        initializeClickListeners();

        return view;
    }

    @Override
    public void onDestroy() {
        Logger.d(TAG, "onDestroy: ");
        // Cancels whichever requests were started and detaches the observer if an adapter was
        // built.
        super.onDestroy();
        if (null != presenter) {
            presenter.cancel();
        }
        if (null != serverInfoRequest) {
            serverInfoRequest.cancel();
        }
        if (null != taskTypeAdapter) {
            taskTypeAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
    }

    //========================================================================
    //----Public methods inherited from TaskTypeListener and TaskTypesListener----
    //========================================================================
    @Override
    public void onRequestDone(TaskTypeGroups taskGroups) {
        Logger.d(TAG, "requestDone: ");
        binding.progressBar.setVisibility(View.GONE);
        binding.taskTypeGroupsRecyclerView.setVisibility(View.VISIBLE);

        // The groups are copied into a new list, so ordering works on the copy.
        taskTypeGroups = taskGroups;
        groupList = new ArrayList<>(taskTypeGroups.getTaskTypeGroups());
        Utils.orderTaskTypes(groupList);

        // Skip the group choice when there is nothing to choose from
        if (groupList.size() == 0 && taskTypeGroups.hasTaskTypesWithoutGroup()) {
            // With no groups but some ungrouped types, this opens the type screen with no group id
            // and replaces this one. With exactly one group and no ungrouped types, the next
            // branch passes that group's id straight through, reading the entry as a TaskType for
            // its id. Any other mix builds the grid, including no groups and no ungrouped types,
            // where the empty message then shows.
            taskTypeSelected(-1, null, false);
        } else if (groupList.size() == 1 && !taskTypeGroups.hasTaskTypesWithoutGroup()) {
            taskTypeSelected(-1, ((TaskType) groupList.get(0)).getId(), false);
        } else {
            // The first state is set by a direct call here rather than waiting for an adapter
            // notification.
            initializeViews();
            updateEmptyViews();
        }
    }

    @Override
    public void onPreRequest() {
        Logger.d(TAG, "onPreRequest: ");
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.taskTypeGroupsRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onRequestFailed() {
        Logger.d(TAG, "requestFailure: ");
        // Hides the spinner and shows the grid as it last was, which has no adapter before the
        // first successful load.
        binding.progressBar.setVisibility(View.GONE);
        binding.taskTypeGroupsRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Plain type lists are not used on this screen.
     */
    @Override
    public void onRequestDone(List taskTypes) {
    }

    /**
     * The second argument is a group id. It goes into the arguments only when non-null, so a null
     * id leaves TorteNexFragment requesting with a null group id. The third argument chooses
     * between adding on the back stack, so back returns here, and replacing this screen, as both
     * automatic skips in onRequestDone do.
     */
    @Override
    public void taskTypeSelected(Integer taskTypeKind, Integer taskGroupId, boolean addToBackStack) {
        Logger.d(TAG, "taskTypeSelected: ");
        setSearchToolbarVisible(false);
        Fragment fragment = new TorteNexFragment();

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        if (taskGroupId != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("taskGroupId", taskGroupId);
            fragment.setArguments(bundle);
        }
        FragmentUtils.prepareTransaction(transaction);

        if (addToBackStack) {
            transaction.add(ViewIds.fragments_container, fragment, "TorteNexFragment");
            transaction.addToBackStack("TorteNexFragment");
        } else {
            transaction.replace(ViewIds.fragments_container, fragment, "TorteNexFragment");
        }
        transaction.commit();
    }
}
