/*
 * Shows the task types a new task can be based on, split into a task section and a routine
 * section. Each section is a two-column grid with its own expand toggle and empty message, and
 * choosing a type opens the task creation screen. After the view is created, it reads an optional
 * group id and waits half a second. It then requests the types, fetching the server info first
 * when no server version is stored. The listener callbacks switch between a progress bar and the
 * sections, and on success they sort the result by kind. One search field filters both adapters,
 * and one data observer keeps the section visibility in step with what the adapters hold.
 */
package app.tortenex;

import app.ui.Utils;
import app.ui.PreferencesManager;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

import app.databinding.TaskTypesBaseBinding;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import app.listeners.TaskActionCallback;
import app.listeners.TaskTypeListener;
import app.listeners.TaskTypesListener;

/**
 * Implements the choosing of a task type to create a task based on it.
 */
public class TorteNexFragment extends Fragment implements TaskTypeListener, TaskTypesListener {
    private static final String TAG = "TorteNexFragment";
    /**
     * Column count shared by both staggered grids.
     */
    private static final Integer spanCount = 2;
    private TaskTypesApiCalls taskTypePresenter;
    private TaskServerApiCalls serverInfoRequest;
    /**
     * Posts the delayed first load. It is built with the no-argument constructor, so it is bound
     * to the looper of the thread that creates the fragment. onDestroy clears its pending
     * callbacks, so the load cannot run after the fragment is gone.
     */
    private final Handler loadHandler = new Handler();

    /**
     * These hold the server result split by kind. Both are rebuilt on every successful load and
     * handed to new adapters.
     */
    private List routineTypeList;
    private List taskTypeList;

    // Saved UI component state
    private Boolean searchActive;
    /**
     * The expanded flags record each section's toggle. The empty flags record whether the server
     * returned no types of that kind, which hides the whole section. That differs from an adapter
     * that is empty only because a search filtered everything out.
     */
    private boolean taskTypesExpanded;
    private boolean routineTypesExpanded;
    private boolean taskTypesEmpty;
    private boolean routineTypesEmpty;

    /**
     * Group whose types are requested. It stays null when the arguments carry no group id, and is
     * then passed to the request as null.
     */
    private Integer taskGroupId = null;

    private TaskTypeAdapter routineTypeAdapter;
    private TaskTypeAdapter taskTypeAdapter;
    private TaskTypesBaseBinding binding;

    /**
     * Registered on both adapters. Any change, insert or removal in either one re-runs
     * updateEmptyViews, so search filtering updates the messages and grids.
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

    //========================================================
    //----Private methods----
    //========================================================
    private void updateEmptyViews() {
        // Recomputes both sections from state. A section is gone when the server gave no types of
        // its kind. Otherwise, when expanded, it shows its grid, or its message if the adapter is
        // empty. For example, a search that filters out every task type leaves taskTypesEmpty
        // false and the section visible. The message then shows the no-results text because
        // searchActive is true. searchActive is unboxed here, so it must be set before any adapter
        // notifies the observer.
        Logger.d(TAG, "checkEmptyList: ");

        // Tasks
        binding.tasksExpandableLayout.setVisibility(taskTypesEmpty ? View.GONE : View.VISIBLE);
        binding.tasksEmptyMessage.setVisibility(taskTypesExpanded && taskTypeAdapter.isEmpty() ? View.VISIBLE : View.GONE);
        binding.taskTypesRecyclerView.setVisibility(taskTypesExpanded && !taskTypeAdapter.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tasksEmptyMessage.setText(searchActive ? requireContext().getString(StringResources.no_results) : requireContext().getString(StringResources.task_type_tasks_empty));

        // Routines
        binding.routinesExpandableLayout.setVisibility(routineTypesEmpty ? View.GONE : View.VISIBLE);
        binding.routinesEmptyMessage.setVisibility(routineTypesExpanded && routineTypeAdapter.isEmpty() ? View.VISIBLE : View.GONE);
        binding.routinesTypesRecyclerView.setVisibility(!routineTypesExpanded || routineTypeAdapter.isEmpty() ? View.GONE : View.VISIBLE);
        binding.routinesEmptyMessage.setText(searchActive ? requireContext().getString(StringResources.no_results) : requireContext().getString(StringResources.task_type_routines_empty));
    }

    /**
     * Opening focuses the field and raises the keyboard. Closing clears the text, which through
     * the watcher resets both filters to show every type, then drops focus and hides the keyboard.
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

    /**
     * Sets the routine toggle and switches between grid and empty message. A null adapter counts
     * as not empty, because initializeViews calls this before building the adapters. An expanded
     * section then shows its grid, which receives its adapter right after.
     */
    private void setRoutineTypesExpanded(boolean expanded) {
        Logger.d(TAG, "expandRoutineTypes: ");
        routineTypesExpanded = expanded;
        binding.routinesExpandButton.setSelected(expanded);
        boolean adapterEmpty = routineTypeAdapter != null && routineTypeAdapter.isEmpty();
        binding.routinesTypesRecyclerView.setVisibility(expanded && !adapterEmpty ? View.VISIBLE : View.GONE);
        binding.routinesEmptyMessage.setVisibility(!expanded || !adapterEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Same rules as setRoutineTypesExpanded, applied to the task section.
     */
    private void setTaskTypesExpanded(boolean expanded) {
        Logger.d(TAG, "expandTaskTypes: ");
        taskTypesExpanded = expanded;
        binding.tasksExpandButton.setSelected(expanded);
        boolean adapterEmpty = taskTypeAdapter != null && taskTypeAdapter.isEmpty();
        binding.taskTypesRecyclerView.setVisibility(expanded && !adapterEmpty ? View.VISIBLE : View.GONE);
        binding.tasksEmptyMessage.setVisibility(!expanded || !adapterEmpty ? View.GONE : View.VISIBLE);
    }

    private void initializeClickListeners() {
        Logger.d(TAG, "initializeClickListeners: ");

        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == ViewIds.search_task_button) setSearchToolbarVisible(true);
            return true;
        });

        // Back pops the top back stack entry when there is one, returning to the screen this one
        // was added over. With an empty back stack, as after the group screen replaced itself with
        // this one, it closes the activity.
        binding.toolbar.setNavigationOnClickListener(v -> {
            FragmentManager fragmentManager = getParentFragmentManager();
            if(fragmentManager.getBackStackEntryCount() > 0) fragmentManager.popBackStack();
            else FragmentUtils.closeActivity(requireActivity());
        });

        binding.closeSearchButton.setOnClickListener(v -> setSearchToolbarVisible(false));
        binding.tasksExpandButton.setOnClickListener(v -> setTaskTypesExpanded(!taskTypesExpanded));
        binding.routinesExpandButton.setOnClickListener(v -> setRoutineTypesExpanded(!routineTypesExpanded));

        // Each keystroke filters both adapters with the whole current text. The null checks cover
        // typing before the first load has built the adapters.
        binding.searchTaskType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (taskTypeAdapter != null) {
                    taskTypeAdapter.getFilter().filter(s);
                }
                if (routineTypeAdapter != null) {
                    routineTypeAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Runs after each successful load. It expands both sections, builds a fresh adapter per list
     * and attaches the shared observer. The visibility lines before each adapter is built use the
     * empty flags, because the new adapter does not exist yet.
     */
    private void initializeViews() {
        Logger.d(TAG, "initializeViews: ");

        setTaskTypesExpanded(true);
        setRoutineTypesExpanded(true);

        // Task Types
        binding.tasksExpandableLayout.setVisibility(taskTypesEmpty ? View.GONE : View.VISIBLE);
        binding.tasksEmptyMessage.setVisibility(taskTypesExpanded && taskTypesEmpty ? View.VISIBLE : View.GONE);
        taskTypeAdapter = new TaskTypeAdapter(taskTypeList, getContext(), this);
        StaggeredGridLayoutManager taskTypesLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        binding.taskTypesRecyclerView.setLayoutManager(taskTypesLayoutManager);
        binding.taskTypesRecyclerView.setAdapter(taskTypeAdapter);
        taskTypeAdapter.registerAdapterDataObserver(adapterObserver);

        // Routine Types
        binding.routinesExpandableLayout.setVisibility(routineTypesEmpty ? View.GONE : View.VISIBLE);
        binding.routinesEmptyMessage.setVisibility(routineTypesExpanded && routineTypesEmpty ? View.VISIBLE : View.GONE);
        routineTypeAdapter = new TaskTypeAdapter(routineTypeList, getContext(), this);
        StaggeredGridLayoutManager routineTypesLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        binding.routinesTypesRecyclerView.setLayoutManager(routineTypesLayoutManager);
        binding.routinesTypesRecyclerView.setAdapter(routineTypeAdapter);
        routineTypeAdapter.registerAdapterDataObserver(adapterObserver);

        // Layout visibility
        binding.emptyTasksRoutinesMessage.setVisibility(routineTypesEmpty && taskTypesEmpty ? View.VISIBLE : View.GONE);
        binding.taskTypesLayout.setVisibility(routineTypesEmpty && taskTypesEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Reads the group id only when the key is present, since getInt returns 0 for a missing key.
     * After 500 ms it requests the types at once if a server version is stored. Otherwise it
     * fetches the server info first, and that callback then requests them.
     */
    private void retrieveBundle() {
        Logger.d(TAG, "retrieveBundle: ");
        Bundle args = getArguments();
        taskTypePresenter = new TaskTypesApiCalls(this, getContext());
        if (null != args && null != args.get("taskGroupId")) {
            taskGroupId = args.getInt("taskGroupId");
        }
        loadHandler.postDelayed(() -> {
            PreferencesManager preferenceManager = PreferencesManager.getInstance(requireContext());
            if (null != preferenceManager.getTaskServerVersion()) {
                taskTypePresenter.getTaskTypes(taskGroupId, Boolean.TRUE);
            }
            else {
                retrieveServerInfo();
            }
        }, 500);
    }

    /**
     * Bridges the server info request to this fragment's own callbacks. Its start shows the
     * progress bar, and its failure takes the same path as a failed type request. Its success
     * starts the type request with the same group id.
     */
    private void retrieveServerInfo() {
        Logger.d(TAG, "retrieveServerInfo: ");
        serverInfoRequest = new TaskServerApiCalls(
                new TaskActionCallback() {
                    @Override
                    public void onPreRequest() {
                        TorteNexFragment.this.onPreRequest();
                    }

                    @Override
                    public void onSaveFailed() {
                        TorteNexFragment.this.onRequestFailed();
                    }

                    @Override
                    public void onRequestDone() {
                        taskTypePresenter.getTaskTypes(taskGroupId, Boolean.TRUE);
                    }
                }, requireContext());
        serverInfoRequest.getTaskServerInfo();
    }

    //========================================================
    //----Public methods inherited from Fragment----
    //========================================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, "onCreateView: ");
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_choose_task_type, container, false);
        View view = binding.getRoot();

        // Disabling motion event splitting keeps one gesture from reaching two grid items, so two
        // types cannot be tapped at once with two fingers.
        binding.routinesTypesRecyclerView.setMotionEventSplittingEnabled(false);
        binding.taskTypesRecyclerView.setMotionEventSplittingEnabled(false);
        // Must be set here, before any adapter can notify the observer, because updateEmptyViews
        // unboxes it.
        searchActive = false;

        // Loading state, switched back by onRequestDone or onRequestFailed.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.taskTypesLayout.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.d(TAG, "onViewCreated: ");
        // The load is only scheduled here, at least 500 ms ahead, so the listeners below are in
        // place before any result arrives.
        retrieveBundle();
        initializeClickListeners();
    }

    @Override
    public void onDestroy() {
        Logger.d(TAG, "onDestroy: ");
        super.onDestroy();
        // Drops the pending delayed load, cancels whichever requests were started and detaches the
        // observer from whichever adapters were built.
        loadHandler.removeCallbacksAndMessages(null);
        if (null != taskTypePresenter) {
            taskTypePresenter.cancel();
        }
        if (null != serverInfoRequest) {
            serverInfoRequest.cancel();
        }
        if (null != taskTypeAdapter) {
            taskTypeAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        if (null != routineTypeAdapter) {
            routineTypeAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
    }

    //========================================================
    //----Public methods inherited from TaskTypeListener and TaskTypesListener----
    //========================================================

    @Override
    public void onRequestDone(TaskTypeGroups taskGroups) {
        // Group results are not used on this screen; this override only logs.
        Logger.d(TAG, "requestDone: with TaskTypeGroups");
    }

    @Override
    public void onPreRequest() {
        Logger.d(TAG, "onPreRequest: ");
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.taskTypesLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRequestFailed() {
        // Hides the spinner and shows the layout again with whatever lists and adapters it last
        // had.
        Logger.d(TAG, "requestFailure: ");
        binding.progressBar.setVisibility(View.GONE);
        binding.taskTypesLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestDone(List taskTypes) {
        Logger.d(TAG, "requestDone: ");
        binding.progressBar.setVisibility(View.GONE);
        binding.taskTypesLayout.setVisibility(View.VISIBLE);

        // New lists on every load, so a repeated load does not append to the previous result.
        taskTypeList = new ArrayList();
        routineTypeList = new ArrayList();

        // Kind 1 are task types, kind 2 are routine types
        for (Object taskType : taskTypes) {
            switch (((TaskType) taskType).getKind()) {
                case 1:
                    taskTypeList.add(taskType);
                    break;
                case 2:
                    routineTypeList.add(taskType);
                    break;
                default:
            }
        }

        // Each list is ordered in place before the empty flags are taken and the adapters built
        // from it.
        Utils.orderTaskTypes(taskTypeList);
        Utils.orderTaskTypes(routineTypeList);

        taskTypesEmpty = taskTypeList.size() == 0;
        routineTypesEmpty = routineTypeList.size() == 0;

        initializeViews();
    }

    @Override
    public void taskTypeSelected(Integer taskTypeKind, Integer taskTypeId, boolean withMenuButton) {
        Logger.d(TAG, "taskTypeSelected: ");
        // Closing search first clears the filter text, so both grids are complete when the user
        // comes back.
        setSearchToolbarVisible(false);
        androidx.fragment.app.Fragment fragment = new CreateTaskFragment();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // putInt takes an int, so both ids must be non-null when this is called.
        bundle.putInt("taskTypeId", taskTypeId);
        bundle.putInt("taskTypeKind", taskTypeKind);
        fragment.setArguments(bundle);
        FragmentUtils.prepareTransaction(transaction);

        // Adding rather than replacing, plus the back stack entry, keeps this screen under the
        // creation screen. Back then returns to it with its state.
        transaction.add(ViewIds.fragments_container, fragment, "CreateTaskFragment");
        transaction.addToBackStack("CreateTaskFragment");

        transaction.commit();
    }
}
