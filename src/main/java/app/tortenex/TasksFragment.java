package app.tortenex;

import app.ui.Utils;
import app.ui.TaskListSorter;

import app.dialog.SortTasksDialog;
import app.dialog.FilterTasksDialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.activities.TaskDetailsActivity;
import com.ralvenex.unitetaskmanager.models.Task;
import com.ralvenex.unitetaskmanager.models.notification.NotificationPayload;
import com.google.android.material.appbar.AppBarLayout;

import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;

import app.logging.Logger;

import app.adapters.TasksAdapter;
import app.databinding.TaskListBinding;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.observers.RefreshTasksObservable;

import api.TasksApiCalls;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ConfirmActionListener;
import app.listeners.TaskActionListener;
import app.listeners.TaskActionListener2;
import app.listeners.TaskActionListener3;

public class TasksFragment extends Fragment implements TaskActionListener3, TaskActionListener2, TaskActionListener, AppBarLayout.f_2 {

    /**
     * A single static filter is shared by all instances. It matches only ACTION_DATE_CHANGED.
     */
    private static final IntentFilter DATE_CHANGED_FILTER = new IntentFilter();
    static {
        DATE_CHANGED_FILTER.addAction(Intent.ACTION_DATE_CHANGED);
    }

    private TaskListBinding binding;
    private int tabNumber = 0;
    private TasksAdapter taskAdapter;
    private LinearLayoutManager layoutManager;
    private Boolean searchActive;
    private boolean pendingChipSelection;
    private TasksApiCalls taskActionController;
    private final List startedTasks = new ArrayList();
    private final List distributedTasks = new ArrayList();
    private final List pendingTasks = new ArrayList();
    private final List completedByStatusTasks = new ArrayList();
    private final List completedForMeTasks = new ArrayList();
    private CharSequence searchQuery = "";
    private Boolean filterAllTasks = true;
    private Boolean filterCompletedTasks = false;
    private SortTasksDialog filterSpinnerAdapter;
    private FilterTasksDialog sortSpinnerAdapter;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void a() {
            super.a();
            updateEmptyState();
            updateChipCounts();
        }

        @Override
        public void d(int positionStart, int itemCount) {
            super.d(positionStart, itemCount);
            updateEmptyState();
            updateChipCounts();
        }

        @Override
        public void e(int positionStart, int itemCount) {
            super.e(positionStart, itemCount);
            updateEmptyState();
            updateChipCounts();
        }
    };

    private void updateEmptyState() {
        Logger.d("TasksFragment", "checkEmptyList: ");

        if (layoutManager.d2() == 0)
            binding.appBar.setExpanded(true);

        // The empty-state layout is hidden first, so only tab 1 ever shows it.
        binding.contentLayout.setVisibility(View.GONE);

        if (tabNumber == 1) {
            binding.swipeRefreshLayout.setVisibility(taskAdapter.isListEmpty() ? View.GONE : View.VISIBLE);
            binding.contentLayout.setVisibility(taskAdapter.isListEmpty() ? View.VISIBLE : View.GONE);
            binding.labelText.setText(searchActive ? StringResources.no_results:StringResources.no_tasks);
        }

        // Outside search, a list with no tasks checks each chip whose count is non-zero, so both
        // chips can end up checked. With both counts at 0, the chips are left as they are.
        if (taskAdapter.hasNoTasks() && !searchActive) {
            int numOfTransportationTasks = taskAdapter.countTransportationTasks();
            int numOfTasks = taskAdapter.countSimpleTasks();
            if (numOfTransportationTasks != 0 || numOfTasks != 0) {
                binding.secondaryChip.setChecked(numOfTransportationTasks != 0);
                binding.primaryChip.setChecked(numOfTasks != 0);
                applyFilter();
            }
        }
    }

    private void setClickListeners() {
        Logger.d("TasksFragment", "clickListeners: ");
        binding.actionButton.setOnClickListener(v -> sortSpinnerAdapter.showDialog());
        binding.secondaryButton.setOnClickListener(v -> filterSpinnerAdapter.showDialog());
        // The two chips act as a pair: clicking either one checks it and unchecks the other, even
        // if it was already checked.
        binding.secondaryChip.setOnClickListener(view -> {
            binding.secondaryChip.setChecked(true);
            binding.primaryChip.setChecked(false);
            applyFilter();
        });
        binding.primaryChip.setOnClickListener(view -> {
            binding.secondaryChip.setChecked(false);
            binding.primaryChip.setChecked(true);
            applyFilter();
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // This only posts a refresh request through RefreshTasksObservable. The spinner is
            // stopped at once rather than when new tasks arrive.
            retrieveTasks(new NotificationPayload());
            binding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    private void refreshFilterChips() {
        Logger.d("TasksFragment", "displayFilterChips: ");
        updateChipCounts();
        // pendingChipSelection is set in onCreateView, so only the first refresh picks a chip:
        // transportation when any exist, otherwise the primary chip. Later refreshes keep the
        // user's choice.
        if (pendingChipSelection) {
            if ((taskAdapter.countTransportationTasks() == 0))
                binding.primaryChip.setChecked(true);
            else
                binding.secondaryChip.setChecked(true);
            pendingChipSelection = false;
        }
        applyFilter();
    }

    private void applyFilter() {
        taskAdapter.setTaskFilters(binding.secondaryChip.isChecked(), binding.primaryChip.isChecked());
        // The chip flags are set on the adapter before filtering, so the current query runs
        // against the current chip selection.
        taskAdapter.getFilter().filter(searchQuery);
    }

    // Falls back to a default sort mode when no spinner has been set up
    private int getSortMode() {
        if (sortSpinnerAdapter != null)
            return sortSpinnerAdapter.getSelectedOption();
        else if (filterSpinnerAdapter != null)
            return filterSpinnerAdapter.getSelectedSort();
        else
            return Utils.isVersionAtLeast23(u0()) ? 1:0;
    }

    /**
     * Returns null when the adapter does not hold the id.
     */
    private Task getTaskById(int taskId) {
        if (taskAdapter.containsTaskId(taskId))
            return taskAdapter.getTaskById(taskId);
        return null;
    }

    private void initFilterSpinner() {
        Logger.d("TasksFragment", "initShowSpinner: ");
        if (tabNumber == 1) {
            binding.actionButton.setVisibility(View.GONE);
            binding.secondaryButton.setVisibility(View.VISIBLE);
            filterSpinnerAdapter = new SortTasksDialog(u0(), this);
        }
    }

    private void initSortSpinner() {
        Logger.d("TasksFragment", "initSortSpinner: ");
        if (tabNumber == 0) {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.secondaryButton.setVisibility(View.GONE);
            sortSpinnerAdapter = new FilterTasksDialog(u0(), this);
        }
    }

    private void orderCompletedTaskByPriority(List param1) {
        Logger.d("TasksFragment", "orderCompletedTaskByPriority: ");
        List lista = TaskListSorter.sortByPriority(param1);
        // Sorted results are copied back into the same list object, because the final fields are
        // the instances that showTasks passes to the adapter.
        param1.clear();
        param1.addAll(lista);
    }

    private void orderCompletedTasksAscendingDueTime(List param1) {
        Logger.d("TasksFragment", "orderCompletedTasksAscendingDueTime: ");
        List lista = TaskListSorter.sortByDueTime(param1);
        param1.clear();
        param1.addAll(lista);
    }

    private void orderDistributedTaskByPriority() {
        Logger.d("TasksFragment", "orderDistributedTaskByPriority: ");
        List list = TaskListSorter.sortByPriority(distributedTasks);
        distributedTasks.clear();
        distributedTasks.addAll(list);
    }

    private void orderStartedTaskByPriority() {
        Logger.d("TasksFragment", "orderStartedTaskByPriority: ");
        List lista = TaskListSorter.sortByPriority(startedTasks);
        startedTasks.clear();
        startedTasks.addAll(lista);
    }

    private void orderTaskByPriority() {
        Logger.d("TasksFragment", "orderTaskByPriority: ");
        List list = TaskListSorter.sortByPriority(pendingTasks);
        pendingTasks.clear();
        pendingTasks.addAll(list);
    }

    /**
     * Only the three active lists are sorted here. The completed lists are sorted separately by
     * onSortOptionSelected.
     */
    private void orderTasksAscendingDueTime() {
        Logger.d("TasksFragment", "orderTasksAscendingDueTime: ");
        List list1 = TaskListSorter.sortByDueTime(startedTasks);
        startedTasks.clear();
        startedTasks.addAll(list1);
        List list2 = TaskListSorter.sortByDueTime(distributedTasks);
        distributedTasks.clear();
        distributedTasks.addAll(list2);
        List list3 = TaskListSorter.sortByDueTime(pendingTasks);
        pendingTasks.clear();
        pendingTasks.addAll(list3);
    }

    /**
     * This removes the row when the adapter still holds the id, and does nothing otherwise.
     */
    private void refreshTask(Task task) {
        if (taskAdapter.containsTaskId(task.getId()))
            taskAdapter.removeTask(task);
    }

    private void retrieveTasks(NotificationPayload notificationPayload) {
        Logger.d("TasksFragment", "retrieveTasks: ");
        RefreshTasksObservable.getInstance().notifyNewRefreshTasks(notificationPayload);
    }

    private void showTasks() {
        Logger.d("TasksFragment", "showTasks: ");
        // Before onCreateView creates the adapter, setTasks only fills the lists. They are shown
        // by the showTasks call in onCreateView.
        if (taskAdapter != null) {
            // When filterAllTasks is true, the three active lists go to the adapter. Otherwise a
            // single completed list is chosen by filterCompletedTasks, with null for the other
            // two.
            if (filterAllTasks)
                taskAdapter.setTasks(pendingTasks, distributedTasks, startedTasks, filterAllTasks, filterCompletedTasks, u0());
            else
                taskAdapter.setTasks(filterCompletedTasks ? completedForMeTasks:completedByStatusTasks, null, null, filterAllTasks, filterCompletedTasks, u0());
            updateEmptyState();
            refreshFilterChips();
        }
    }

    // Rebinds the visible rows so their due times are redrawn
    private void updateDueTimes() {
        int firstPosition = layoutManager.d2();
        int lastPosition = layoutManager.f2();
        // The payload "update_due_time" reaches the adapter's partial bind. The count is
        // inclusive: positions 3 to 7 give 5 rows.
        taskAdapter.notifyItemRangeChanged(firstPosition, lastPosition - firstPosition + 1, "update_due_time");
    }

    private void updateChipCounts() {
        Logger.d("TasksFragment", "updateNumberOfTasksInChips: ");
        int transportationTasks = taskAdapter.countTransportationTasks();
        int roleSpecificTasks = taskAdapter.countSimpleTasks();
        // The chip text is set only when u0() is non-null, since getString needs the fragment to
        // be attached.
        if (u0() != null) {
            binding.secondaryChip.setText(getString(StringResources.transportation_with_number, transportationTasks));
            binding.primaryChip.setText(getString(StringResources.tasks_with_number, roleSpecificTasks));
        }
        // Both chips are shown only when both counts are non-zero. Both are hidden when either
        // count is 0 outside search. During search with one count at 0, their visibility is left
        // unchanged.
        if (transportationTasks != 0 && roleSpecificTasks != 0) {
            binding.secondaryChip.setVisibility(View.VISIBLE);
            binding.primaryChip.setVisibility(View.VISIBLE);
        }
        if ((roleSpecificTasks == 0 || transportationTasks == 0) && !searchActive) {
            binding.secondaryChip.setVisibility(View.GONE);
            binding.primaryChip.setVisibility(View.GONE);
        }
    }

    /**
     * The row is rebound only if its id is still present, so late callbacks for removed tasks are
     * ignored.
     */
    private void refreshTaskView(Task task) {
        if (taskAdapter.containsTaskId(task.getId()))
            taskAdapter.updateTask(task);
    }

    @Override
    public void taskStartRequestDone(Integer taskId) {
        Logger.d("TasksFragment", "taskStartRequestDone: " + taskId);
    }

    @Override
    public void onStartFailed(Integer taskId) {
        Logger.d("TasksFragment", "taskStartRequestFailure: " + taskId);
        Task task = taskAdapter.getTaskById(taskId);
        if (task != null) {
            task.setShowProgress(false);
            task.setBeingStarted(false);
            taskAdapter.updateTask(task);
        }
    }

    @Override
    public void onAcceptClicked(int taskId) {
        Logger.d("TasksFragment", "acceptButtonClicked: " + taskId);
        if (taskAdapter.containsTaskId(taskId)) {
            String str = taskAdapter.getTaskById(taskId).getNameOrSubject(Utils.isVersionAtLeast23(o0()));
            taskActionController.acceptTask(taskId, str, this);
        }
    }

    @Override
    public void H1() {
        Logger.d("TasksFragment", "onPause: ");
        super.H1();
        taskAdapter.z(dataObserver);
        binding.appBar.y(this);
        // This must stay paired with the registration in M1. Unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        if (u0() != null)
            u0().unregisterReceiver(dateChangedReceiver);
    }

    @Override
    public void onFilterSelected(int position) {
        Logger.d("TasksFragment", "submitFilter: " + position);
        switch (position) {
            case 0:
                filterAllTasks = true;
                filterCompletedTasks = false;
                showTasks();
                break;
            case 1:
                filterAllTasks = false;
                // This copies filterAllTasks, which was just set to false, so position 1 shows
                // completedByStatusTasks and position 2 shows completedForMeTasks. Other positions
                // change nothing.
                filterCompletedTasks = filterAllTasks;
                showTasks();
                break;
            case 2:
                filterAllTasks = false;
                filterCompletedTasks = true;
                showTasks();
                break;
        }
    }

    @Override
    public void M1() {
        Logger.d("TasksFragment", "onResume: ");
        super.M1();
        // The date receiver is only registered between M1 and H1, so due times are redrawn here in
        // case the date changed while it was off.
        updateDueTimes();
        taskAdapter.x(dataObserver);
        binding.appBar.d(this);
        if (u0() != null)
            u0().registerReceiver(dateChangedReceiver, DATE_CHANGED_FILTER);
    }

    @Override
    public void onTaskAcceptPreRequest(Integer taskId) {
        Logger.d("TasksFragment", "onTaskAcceptPreRequest: " + taskId);
        // Each pre-request marks the row busy and requests a refresh tagged with the action. The
        // matching failure callback clears the busy flags.
        NotificationPayload notificationPayload = new NotificationPayload();
        notificationPayload.setTaskIsBeingAccepted(true);
        retrieveTasks(notificationPayload);
        Task task = getTaskById(taskId);
        if (task != null) {
            task.setShowProgress(true);
            task.setBeingAccepted(true);
            refreshTaskView(task);
        }
    }

    @Override
    public void onTimeFilterChanged(int timeFilter) {
        NotificationPayload notificationPayload = new NotificationPayload();
        notificationPayload.setTimeFilterChanged(true);
        retrieveTasks(notificationPayload);
    }

    @Override
    public void onCompleteFailed(Integer taskId) {
        Logger.d("TasksFragment", "taskCompleteRequestFailure: " + taskId);
        NotificationPayload notificationPayload = new NotificationPayload();
        notificationPayload.setTaskIsCompleted(true);
        retrieveTasks(notificationPayload);
        Task task = getTaskById(taskId);
        if (task != null) {
            task.setShowProgress(false);
            task.setBeingCompleted(false);
            refreshTaskView(task);
        }
    }

    @Override
    public void onDeactivateFailed(Integer taskId) {
        Logger.d("TasksFragment", "taskDeactivateRequestFailure: ");
    }

    @Override
    public void onRejectButtonClicked(int taskId) {
        Logger.d("TasksFragment", "rejectButtonClicked: " + taskId);
        if (taskAdapter.containsTaskId(taskId))
            taskActionController.rejectTask(taskId, this);
    }

    @Override
    public void onCompleteButtonClicked(int taskId, boolean isMultiAssignee, boolean canBeCompletedByMe) {
        Logger.d("TasksFragment", "completeButtonClicked: " + taskId);
        if (taskAdapter.containsTaskId(taskId)) {
            if (canBeCompletedByMe) {
                // If the task can be completed by the current user, the options dialog offers
                // completing for self (false) or for all (true). Cancel rebinds the row from the
                // current task.
                Utils.showCompleteTaskOptionsDialog(o0(), isMultiAssignee, canBeCompletedByMe, new ConfirmActionListener() {
                    @Override
                    public void onConfirmForMe() {
                        taskActionController.completeTask(taskId, false, TasksFragment.this);
                    }

                    @Override
                    public void onConfirmForAll() {
                        taskActionController.completeTask(taskId, true, TasksFragment.this);
                    }

                    @Override
                    public void onCancel() {
                        Task task = getTaskById(taskId);
                        if (task != null)
                            refreshTaskView(task);
                    }
                });
            } else {
                Utils.showCompleteTaskConfirmationDialog(o0(), taskId, new Utils.ConfirmCallback() {
                    @Override
                    public void onCancel(Integer taskId) {
                        Logger.d("TasksFragment", "declineButtonClick: ");
                        Task task = getTaskById(taskId);
                        if (task != null)
                            refreshTaskView(task);
                    }

                    @Override
                    public void onConfirm(Integer taskId) {
                        Logger.d("TasksFragment", "confirmButtonClick: ");
                        taskActionController.completeTask(taskId, false, TasksFragment.this);
                    }
                });
            }
        }
    }

    @Override
    public void onAcceptFailed(Integer taskId) {
        Logger.d("TasksFragment", "taskAcceptRequestFailure: " + taskId);
        NotificationPayload notificationPayload = new NotificationPayload();
        notificationPayload.setTaskIsAccepted(true);
        retrieveTasks(notificationPayload);
        Task task = getTaskById(taskId);
        if (task != null) {
            task.setShowProgress(false);
            task.setBeingAccepted(false);
            refreshTaskView(task);
        }
    }

    @Override
    public void onTaskDeactivatePreRequest(Integer taskId) {
        Logger.d("TasksFragment", "onTaskDeactivatePreRequest: ");
    }

    @Override
    public void onTaskClicked(int taskId) {
        Logger.d("TasksFragment", "taskClicked: " + taskId);
        Task task = taskAdapter.containsTaskId(taskId) ? taskAdapter.getTaskById(taskId):null;
        if (task != null) {
            Intent intent = new Intent(u0(), TaskDetailsActivity.class);
            intent.putExtra("taskId", taskId);
            // Routine is checked first, so a task that is both routine and recurrent is opened as
            // type 2.
            if (task.isRoutine())
                intent.putExtra("task_type", 2);
            else if (task.isRecurrent())
                intent.putExtra("task_type", 3);
            else
                intent.putExtra("task_type", 1);
            FragmentUtils.launchActivity(r2(), intent);
        }
    }

    public void setSearchQuery(CharSequence query) {
        searchQuery = query;
        // An empty query is stored but does not re-filter here. It takes effect on the next
        // applyFilter.
        if (taskAdapter != null && !query.equals(""))
            taskAdapter.getFilter().filter(query);
    }

    @Override
    public void onSortOptionSelected(int sortMode) {
        Logger.d("TasksFragment", "submitSort: " + sortMode);
        switch (sortMode) {
            case 0:
                orderTasksAscendingDueTime();
                orderCompletedTasksAscendingDueTime(completedByStatusTasks);
                orderCompletedTasksAscendingDueTime(completedForMeTasks);
                showTasks();
                break;
            case 1:
                orderTaskByPriority();
                orderStartedTaskByPriority();
                orderDistributedTaskByPriority();
                orderCompletedTaskByPriority(completedByStatusTasks);
                orderCompletedTaskByPriority(completedForMeTasks);
                showTasks();
                break;
        }
    }

    @Override
    public void onStartButtonClicked(int taskId, boolean isMultiAssignee, boolean canBeStartedByMe) {
        Logger.d("TasksFragment", "startButtonClicked: " + taskId);
        if (taskAdapter.containsTaskId(taskId)) {
            if (canBeStartedByMe) {
                Utils.showStartTaskOptionsDialog(o0(), isMultiAssignee, canBeStartedByMe, new ConfirmActionListener() {
                    @Override
                    public void onConfirmForMe() {
                        taskActionController.startTask(taskId, false, TasksFragment.this);
                    }

                    @Override
                    public void onConfirmForAll() {
                        taskActionController.startTask(taskId, true, TasksFragment.this);
                    }

                    @Override
                    public void onCancel() {
                        Task task = getTaskById(taskId);
                        if (task != null)
                            refreshTaskView(task);
                    }
                });
            } else {
                Utils.showStartConfirmationDialog(o0(), taskId, new Utils.ConfirmCallback() {
                    @Override
                    public void onCancel(Integer taskId) {
                        Task task = getTaskById(taskId);
                        if (task != null)
                            refreshTaskView(task);
                    }

                    @Override
                    public void onConfirm(Integer taskId) {
                        taskActionController.startTask(taskId, false, TasksFragment.this);
                    }
                });
            }
        }
    }

    @Override
    public void onTaskCompleteRequestDone(Integer taskId) {
        Logger.d("TasksFragment", "taskCompleteRequestDone: " + taskId);
        NotificationPayload notificationPayload = new NotificationPayload();
        notificationPayload.setTaskIsCompleted(true);
        retrieveTasks(notificationPayload);
        Task task = getTaskById(taskId);
        if (task != null) {
            task.setShowProgress(false);
            task.setBeingCompleted(false);
            task.setCompleted(true);
            refreshTaskView(task);
            (new Handler()).postDelayed(() -> refreshTask(task), 1000L);
        }
    }

    @Override
    public void onTaskCompletePreRequest(Integer taskId) {
        Logger.d("TasksFragment", "onTaskCompletePreRequest: " + taskId);
        NotificationPayload notificationPayload = new NotificationPayload();
        notificationPayload.setTaskIsBeingCompleted(true);
        retrieveTasks(notificationPayload);
        Task task = getTaskById(taskId);
        if (task != null) {
            task.setShowProgress(true);
            task.setBeingCompleted(true);
            refreshTaskView(task);
        }
    }

    @Override
    public void onTaskDelayed(Integer taskId) {

    }

    @Override
    public void onRejectFailed(Integer taskId) {
        Logger.d("TasksFragment", "taskRejectRequestFailure: " + taskId);
        Task task = taskAdapter.getTaskById(taskId);
        if (task != null) {
            task.setShowProgress(false);
            task.setBeingRejected(false);
            taskAdapter.updateTask(task);
        }
    }

    @Override
    public void onTaskRejectRequestDone(Integer taskId) {
        Logger.d("TasksFragment", "taskRejectRequestDone: " + taskId);
        Task task = taskAdapter.getTaskById(taskId);
        if (task != null) {
            task.setShowProgress(false);
            task.setBeingRejected(false);
            // After a successful reject, the task is flagged as rejected by me and can no longer
            // be rejected.
            task.getAccessInfo().setCanReject(false);
            task.getOwnershipInfo().setRejectedByMe(true);
            taskAdapter.updateTask(task);
        }
    }

    private final BroadcastReceiver dateChangedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(Intent.ACTION_DATE_CHANGED))
                updateDueTimes();
        }
    };

    @Override
    public void o(AppBarLayout appBarLayout, int offset) {
        // Pull-to-refresh is enabled only when the offset is 0.
        setRefreshEnabled(offset == 0);
    }

    public void setSearchOn(boolean isSearchOn) {
        Logger.d("TasksFragment", "searchOn: ");
        searchActive = isSearchOn;
    }

    public void setRefreshEnabled(boolean enabled) {
        binding.swipeRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void onTaskRejectPreRequest(Integer taskId) {
        Logger.d("TasksFragment", "onTaskRejectPreRequest: " + taskId);
        Task task = taskAdapter.getTaskById(taskId);
        task.setShowProgress(true);
        task.setBeingRejected(true);
        taskAdapter.updateTask(task);
    }

    public void setTasks(List tasks, int role) {
        Logger.d("TasksFragment", "setTasks: ");
        // The distributed split applies only to role 1 on a version of at least 24. Otherwise
        // every task of a non-zero role counts as pending.
        boolean taskDistributedEnabled = (role == 1 && Utils.isVersionAtLeast24(u0()));
        pendingTasks.clear();
        completedForMeTasks.clear();
        startedTasks.clear();
        distributedTasks.clear();
        completedByStatusTasks.clear();
        if (role == 0) {
            // Role 0 sorts each task into the first bucket that matches, in this order: completed
            // for me, completed by status, started, then pending. A task completed both ways lands
            // only in completedForMeTasks.
            for (Task task: (List<Task>) tasks) {
                if (task.isCompletedForMe())
                    completedForMeTasks.add(task);
                else if (task.isStatusCompleted())
                    completedByStatusTasks.add(task);
                else if (task.isTaskStarted(u0()))
                    startedTasks.add(task);
                else
                    pendingTasks.add(task);
            }
        } else {
            // Other roles fill only distributedTasks and pendingTasks, so the started and
            // completed lists stay empty after the clears above.
            for (Task task: (List<Task>) tasks) {
                if (taskDistributedEnabled && task.isTaskDistributedToMe())
                    distributedTasks.add(task);
                else
                    pendingTasks.add(task);
            }
        }
        // The lists are only shown through onSortOptionSelected, which calls showTasks. A sort mode
        // other than 0 or 1 leaves the lists filled but the adapter still holding the old data.
        onSortOptionSelected(getSortMode());
    }

    @Override
    public void onTaskStartPreRequest(Integer taskId) {
        Logger.d("TasksFragment", "onTaskRejectPreRequest: " + taskId);
        Task task = taskAdapter.getTaskById(taskId);
        task.setShowProgress(true);
        task.setBeingStarted(true);
        taskAdapter.updateTask(task);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d("TasksFragment", "onCreateView: ");
        binding = (TaskListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, LayoutIds.fragment_tasks, container, false);
        View root = binding.C();
        ((androidx.appcompat.app.AppCompatActivity) o0()).setSupportActionBar(binding.toolbar);
        layoutManager = new LinearLayoutManager(o0()) {
            @Override
            public boolean Q1() {
                return true;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        // Touch events are not split between rows, so two task rows cannot be pressed at the same
        // time.
        binding.recyclerView.setMotionEventSplittingEnabled(false);
        searchActive = false;
        pendingChipSelection = true;
        // The key is read exactly as spelled, "tabNUmber". Without it, the tab stays 0.
        if (s0() != null && s0().containsKey("tabNUmber"))
            tabNumber = s0().getInt("tabNUmber");
        // On a legacy server, neither dialog is created, so getSortMode falls back to its
        // version-based default. The chip and refresh listeners are not set either.
        if (Utils.isLegacyServerVersion(u0())) {
            binding.appBar.setVisibility(View.GONE);
        } else {
            initSortSpinner();
            initFilterSpinner();
            setClickListeners();
        }
        // The adapter must exist before showTasks, and searchActive must already be false.
        // updateEmptyState and updateChipCounts unbox it and would throw while it is still null.
        taskAdapter = new TasksAdapter(this, tabNumber, Utils.isVersionAtLeast22(u0()), Utils.isVersionAtLeast23(u0()), Utils.isVersionAtLeast24(u0()));
        showTasks();
        binding.recyclerView.setAdapter(taskAdapter);
        taskActionController = new TasksApiCalls(null, o0());
        return root;
    }

    @Override
    public void w1() {
        Logger.d("TasksFragment", "onDestroy: ");
        super.w1();
        // Pending task requests are cancelled so their callbacks do not reach this fragment after
        // w1.
        if (taskActionController != null)
            taskActionController.cancelAll();
    }

    @Override
    public void onDelayRequested(Integer taskId) {

    }

    @Override
    public void taskAcceptRequestDone(Integer taskId, String name) {
        Logger.d("TasksFragment", "taskAcceptRequestDone: " + taskId);
        Task task = getTaskById(taskId);
        if (task != null) {
            // The accepted task is removed from this list. The refresh below is requested even
            // when the task was not found.
            refreshTask(task);
            Utils.showCustomToast(o0(), getString(StringResources.task_sent_to_my_tasks, name));
        }
        NotificationPayload notificationPayload = new NotificationPayload();
        notificationPayload.setTaskIsAccepted(true);
        retrieveTasks(notificationPayload);
    }

    @Override
    public void onDelayFailed(Integer taskId) {

    }

    @Override
    public void taskDeactivateRequestDone(Integer taskId) {
        Logger.d("TasksFragment", "taskDeactivateRequestDone: ");
    }
}
