/*
 * Shows one task's details on an Android screen and lets the user act on it. The task id comes
 * from the fragment arguments, and the task is fetched through TasksApiCalls. Each result lands in
 * onTaskLoaded, which rebuilds every view from the Task through setViews and then
 * showAppropriateProgress. Button taps open confirmation dialogs whose confirm callbacks send
 * requests through the same presenter. Their pre-request and failure callbacks toggle progress
 * flags on the Task and re-enable buttons. Successful start, accept, reject and delay requests
 * reload the task, while complete and deactivate close the screen; notifications from a shared
 * observable also trigger reloads, and a Handler re-runs the delay-label check at the pickup time.
 */
package app.tortenex;

import app.ui.DateHelper;
import app.ui.TaskListSorter;
import app.ui.PreferencesManager;
import app.ui.Utils;

import app.dialog.DelayTaskDialog;
import app.dialog.UnableToCompleteDialog;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.PrecautionIconAdapter;
import app.adapters.TaskActionsAdapter;
import app.databinding.TaskDetailsBinding;
import app.observers.RefreshTasksObservable;
import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.StyleResources;
import app.resources.ViewIds;

import api.TaskServerApiCalls;
import api.TasksApiCalls;

import app.logging.Logger;

import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;
import com.ralvenex.unitetaskmanager.activities.CreateTaskActivity;
import com.ralvenex.unitetaskmanager.models.Task;
import com.ralvenex.unitetaskmanager.models.notification.NotificationPayload;

import app.graphics.DrawableLoader;

import java.io.Serializable;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import app.listeners.ActionListener;
import app.listeners.AcceptRequestListener;
import app.listeners.AssistanceListener;
import app.listeners.ConfirmActionListener;
import app.listeners.TaskActionCallback;
import app.listeners.TaskActionListener2;
import app.listeners.TaskDetailsListener;

/**
 * Passed as the listener to the presenter, the delay and unable-to-complete dialogs and the
 * confirmation dialogs, so their outcomes come back to the methods below. It is also an Observer
 * of RefreshTasksObservable from onCreateView until onDestroy.
 */
public class TaskDetailsFragment extends Fragment implements TaskActionListener2, AssistanceListener, Observer, ActionListener, AcceptRequestListener, TaskDetailsListener {

    private static final String TAG = "TaskDetailsFragment";

    /**
     * Created in onCreateView and read by nearly every method, so none of them may run before the
     * view is inflated.
     */
    TaskDetailsBinding binding;
    /**
     * Null until the first onTaskLoaded and replaced on every reload. setDelayText and update
     * check it for null because they can run before a load; the click handlers and request
     * callbacks read it without a check.
     */
    private Task task;
    /**
     * Set true when a complete, deactivate or unable-to-complete request starts, and back to false
     * when one of them fails. update reads it to skip the deactivated-task dialog while such a
     * request is pending; complete and deactivate close the screen themselves on success.
     */
    private Boolean unableToCompletePending;
    /**
     * Shows the completion header in setViews. Outside patient mode it also enables the delay
     * confirmation path in the action button listener.
     */
    private Boolean canDelay;
    /**
     * Passed to Task.getNameOrSubject everywhere a task name is shown or sent, so every displayed
     * name follows this one switch.
     */
    private Boolean preferSubjectName;
    /**
     * When true, completion and start availability come from the Task's own flags instead of its
     * access info, and the status row gives way to the assignee section.
     */
    private Boolean isAssignFlow;
    /**
     * Created on the thread that runs onCreateView, so the posted refresh runs there too and may
     * touch views.
     */
    private Handler handler;
    /**
     * Kept in a field so that removeCallbacks in onPause and setDelayText can match the very
     * instance that was posted.
     */
    private Runnable refreshDelayTextTask;
    /**
     * Selects the patient layout in setViews, the delay dialog in the action button listener and
     * the unable-to-complete rule in showAppropriateProgress.
     */
    private Boolean isPatientMode;
    /**
     * Rebuilt on each load when the user may perform the task; onDestroy dismisses it so no dialog
     * outlives the screen.
     */
    private UnableToCompleteDialog unableToCompleteController;
    /**
     * Built in setViews only for patient mode with delay access; the action button listener shows
     * it only in patient mode.
     */
    private DelayTaskDialog delayController;
    /**
     * Kept only so onDestroy can cancel the server-info request; it stays null when a server
     * version is already stored.
     */
    private TaskServerApiCalls taskFetcher;
    /**
     * Sends every task load and action request in this class; its callbacks return to this
     * fragment, and onDestroy cancels whatever is still running.
     */
    TasksApiCalls presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, "onCreateView: ");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_task_details, container, false);
        View view = binding.getRoot();

        // Registered here and removed in onDestroy, so notifications reach update from the first
        // view creation until the fragment is destroyed.
        RefreshTasksObservable.getInstance().addObserver(this);
        presenter = new TasksApiCalls(this, getActivity());

        // Starts as false rather than null, because update unboxes it with the ! operator when a
        // deactivation notification arrives.
        unableToCompletePending = false;
        // Must exist before any setDelayText call; onResume calls setDelayText after this method
        // has run.
        handler = new Handler();

        initializeHandlers();
        // Hides every toolbar menu item until setViews knows whether editing is allowed.
        setEditButtonVisible(false);
        addTouchListeners();
        // Runs last because it may call presenter.getTask and set the toolbar title, so presenter,
        // binding and listeners must already be in place.
        retrieveBundle();
        return view;
    }

    @Override
    public void onDestroy() {
        Logger.d(TAG, "onDestroy: ");
        super.onDestroy();

        // Unregistering stops the shared observable from calling update on a destroyed fragment.
        RefreshTasksObservable.getInstance().deleteObserver(this);
        // Each of these may still be null: the dialog exists only after a load that allowed
        // performing, and the fetcher only when server info was requested.
        if (unableToCompleteController != null) {
            unableToCompleteController.dismissDialog();
        }
        if (taskFetcher != null) {
            taskFetcher.cancel();
        }
        if (presenter != null) {
            presenter.cancelAll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any pending delay-label refresh; onResume re-arms it through setDelayText.
        handler.removeCallbacks(refreshDelayTextTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the delay label and re-posts the timed refresh that onPause removed; with no
        // task loaded yet it only sets the plain delay text.
        setDelayText();
    }

    private void initializeHandlers() {
        Logger.d(TAG, "initializeHandlers: ");
        // Created once per view creation; onPause, setDelayText and the handler all refer to this
        // one instance.
        refreshDelayTextTask = () -> setDelayText();
    }

    private void retrieveBundle() {
        Logger.d(TAG, "retrieveBundle: ");
        Bundle bundle = getArguments();
        // The key is checked with bundle.get first because getInt returns 0 for a missing key.
        // With no id, no request is made and the progress state is never shown.
        if (bundle != null && bundle.get("taskId") != null) {
            int id = bundle.getInt("taskId");
            showProgress(true);
            // When the task server version is already known, the task is fetched directly.
            // Otherwise server info is fetched first, and onRequestDone loads the task afterwards.
            if (PreferencesManager.getInstance(getContext()).getTaskServerVersion() != null) {
                presenter.getTask(id, this);
            } else {
                retrieveServerInfo(id);
            }
            // This title shows only while loading; setViews replaces it from the task's routine
            // and recurrent flags. Values other than 1, 2 and 3 keep the layout's own title.
            if (bundle.get("task_type") != null) {
                int taskType = bundle.getInt("task_type");
                if (taskType == 1) {
                    binding.toolbar.setTitle(StringResources.task_details);
                } else if (taskType == 2) {
                    binding.toolbar.setTitle(StringResources.routine_task_details);
                } else if (taskType == 3) {
                    binding.toolbar.setTitle(StringResources.recurrent_task_details);
                }
            }
        }
    }

    private void retrieveServerInfo(int taskId) {
        Logger.d(TAG, "retrieveServerInfo: taskId=" + taskId);
        // onPreRequest and onSaveFailed have empty bodies, so only a finished server-info request
        // leads on to loading the task.
        taskFetcher = new TaskServerApiCalls(new TaskActionCallback() {
            @Override
            public void onPreRequest() {

            }

            @Override
            public void onSaveFailed() {

            }

            @Override
            public void onRequestDone() {
                // Uses the taskId captured from retrieveBundle, because no task object exists yet
                // at this point.
                presenter.getTask(taskId, TaskDetailsFragment.this);

            }
        }, getContext());
        taskFetcher.getTaskServerInfo();
    }

    /**
     * Progress mode shows assigneeLayout and hides the scroll view, and content mode does the
     * reverse. onLoadingFailed shows assigneeLayout again without touching the scroll view.
     */
    private void showProgress(boolean visible) {
        Logger.d(TAG, "showProgress: " + visible);
        binding.assigneeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.scrollView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPreRequest() {
        Logger.d(TAG, "onPreRequest: ");
        setServerVersions();
        binding.includedFooter.unableToCompleteButton.setEnabled(false);
    }

    @Override
    public void onTaskLoaded(Task task) {
        Logger.d(TAG, "requestDone: ");
        showProgress(false);
        this.task = task;
        setViews();
        showAppropriateProgress();
    }

    @Override
    public void onLoadingFailed() {
        Logger.d(TAG, "requestFailure: ");
        binding.assigneeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds every section from the current task. Because it runs again on each reload, any view
     * that one task shows and another hides is set in both directions. Groups such as statusGroup
     * are hidden first and then re-shown by the branch that needs them.
     */
    private void setViews() {
        Logger.d(TAG, "setViews: " + task.getId());
        // Menu items show only when isVersionAtLeast23 holds and the access info allows editing.
        // The check repeats on each load, so losing edit access hides them again.
        setEditButtonVisible(Utils.isVersionAtLeast23(getContext()) && task.getAccessInfo().isCanEdit());
        // Routine is tested before recurrent, so a task flagged as both gets the routine title.
        if (task.isRoutine()) {
            binding.toolbar.setTitle(StringResources.routine_task_details);
        } else if (task.isRecurrent()) {
            binding.toolbar.setTitle(StringResources.recurrent_task_details);
        } else {
            binding.toolbar.setTitle(StringResources.task_details);
        }
        // INVISIBLE keeps the header's space when the name is empty, while the other optional
        // groups use GONE and collapse.
        binding.deleteHintText.setVisibility(TextUtils.isEmpty(task.getNameOrSubject(preferSubjectName)) ? View.INVISIBLE : View.VISIBLE);
        binding.deleteHintText.setText(task.getNameOrSubject(preferSubjectName));
        binding.notesGroup.setVisibility(TextUtils.isEmpty(task.getDescription()) ? View.GONE : View.VISIBLE);
        binding.actionNoteText.setText(task.getDescription());
        // These groups test for null only, so an empty string still shows the group with blank
        // text.
        binding.actionsGroup.setVisibility(task.getRequestedBy() != null ? View.VISIBLE : View.GONE);
        binding.actionValueText.setText(task.getRequestedBy());
        binding.summaryGroup.setVisibility(task.getContactName() != null ? View.VISIBLE : View.GONE);
        binding.dateText.setText(task.getContactName());
        // Priority 6 hides the row. The values 7, 8 and 0 each set a label and an icon; any other
        // value keeps the text and icon the row held before.
        binding.historyGroup.setVisibility(task.getPriority() == 6 ? View.GONE : View.VISIBLE);
        if (task.getPriority() == 7) {
            binding.historyEmptyText.setText(getString(StringResources.medium_priority));
            binding.historyEmptyText.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getDrawable(getContext(), DrawableIds.medium_priority_icon), null, null, null);
        } else if (task.getPriority() == 8) {
            binding.historyEmptyText.setText(getString(StringResources.high_priority));
            binding.historyEmptyText.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getDrawable(getContext(), DrawableIds.high_priority_icon), null, null, null);
        } else if (task.getPriority() == 0) {
            binding.historyEmptyText.setText(getString(StringResources.scheduled));
            binding.historyEmptyText.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getDrawable(getContext(), DrawableIds.scheduled_priority_icon), null, null, null);
        }
        // Outside patient mode the whole precautions block is hidden and getPrecautionIds is not
        // read. In patient mode, an empty list shows dueDateText alone and a non-empty one shows
        // the icon grid and the more button.
        if (!isPatientMode) {
            binding.eighthDivider.setVisibility(View.GONE);
            binding.historyText.setVisibility(View.GONE);
            binding.dueDateText.setVisibility(View.GONE);
            binding.historyRecycler.setVisibility(View.GONE);
            binding.moreButton.setVisibility(View.GONE);
        } else if (task.getPrecautionIds().isEmpty()) {
            binding.dueDateText.setVisibility(View.VISIBLE);
            binding.historyRecycler.setVisibility(View.GONE);
            binding.moreButton.setVisibility(View.GONE);
        } else {
            binding.dueDateText.setVisibility(View.GONE);
            binding.historyRecycler.setVisibility(View.VISIBLE);
            binding.moreButton.setVisibility(View.VISIBLE);

            // The column count comes from Utils.calculateNoOfColumns with the two sizes shown. A
            // new adapter is attached on each load, replacing the previous list.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), Utils.calculateNoOfColumns(requireContext(), 47f, 26f));
            binding.historyRecycler.setLayoutManager(layoutManager);
            PrecautionIconAdapter recyclerAdapter = new PrecautionIconAdapter(task.getPrecautionIds());
            binding.historyRecycler.setAdapter(recyclerAdapter);
        }
        // The pickup time is getPickupTime when isVersionAtLeast27 holds, else getSentOn. Empty
        // delayed times become null, so buildTaskLabel receives null instead of a formatted empty
        // value.
        String dueTimeString = DateHelper.formatRelativeTime(getContext(), task.getDueTime());
        String pickupTimeString = DateHelper.formatRelativeTime(getContext(), Utils.isVersionAtLeast27(getContext()) ? task.getPickupTime() : task.getSentOn());
        String pickupDelayedString = TextUtils.isEmpty(task.getDelayedPickupTime()) ? null : DateHelper.formatRelativeTime(getContext(), task.getDelayedPickupTime());
        String dueDelayedString = TextUtils.isEmpty(task.getDelayedDueTime()) ? null : DateHelper.formatRelativeTime(getContext(), task.getDelayedDueTime());
        setDueTimeText(dueTimeString, pickupTimeString, dueDelayedString, pickupDelayedString);
        // Hidden first so that a reload where the task lost patient info, contagiousness or
        // transport leaves no old rows showing; the patient-mode branch below re-shows what
        // applies.
        binding.statusGroup.setVisibility(View.GONE);
        binding.createdDateText.setVisibility(View.GONE);
        binding.emptyGroup.setVisibility(View.GONE);
        if (isPatientMode) {
            // The second check runs after the first and overwrites its text. A task with a name
            // but no id ends up with the patient_name string, showing the name alone.
            if (task.hasPatientInfo()) {
                binding.createdDateText.setVisibility(View.VISIBLE);
                binding.createdDateText.setText(getString(StringResources.patient_name_id, task.getPatientName(), task.getPatientId()));
            }
            if (task.getPatientName() != null) {
                binding.createdDateText.setVisibility(View.VISIBLE);
                if (task.getPatientId() != null) {
                    binding.createdDateText.setText(getString(StringResources.patient_name_id, task.getPatientName(), task.getPatientId()));
                } else {
                    binding.createdDateText.setText(getString(StringResources.patient_name, task.getPatientName()));
                }
            }
            // Values 1, 2 and 3 set a label and hide statusText, while 9 adds a second line. Any
            // other non-zero value shows the group with the text from a previous load.
            if (task.getContagiousness() != 0) {
                binding.statusGroup.setVisibility(View.VISIBLE);
                switch (task.getContagiousness()) {
                    case 1:
                        binding.timeText.setText(getString(StringResources.contact_contagiousness));
                        binding.statusText.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.timeText.setText(getString(StringResources.droplet_contagiousness));
                        binding.statusText.setVisibility(View.GONE);
                        break;
                    case 3:
                        binding.timeText.setText(getString(StringResources.airborne_contagiousness));
                        binding.statusText.setVisibility(View.GONE);
                        break;
                    case 9:
                        binding.timeText.setText(getString(StringResources.other_contagiousness));
                        binding.statusText.setText(getString(StringResources.contact_staff));
                        binding.statusText.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                binding.statusGroup.setVisibility(View.GONE);
            }
            // Values 1 and 2 share the bed icon, and 4 and 5 the wheelchair icon. 2 and 5 add the
            // bring-for-transportation line, and 9 puts the task's free-text type on that line.
            // Other values show the group with the previous icon and text.
            if (task.hasTransportationType()) {
                binding.emptyGroup.setVisibility(View.VISIBLE);
                switch (task.getTransportationType()) {
                    case 1:
                        binding.emptyIcon.setImageResource(DrawableIds.task_transport_bed);
                        binding.emptyText.setText(getString(StringResources.bed));
                        binding.toolbarTitleText.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.emptyIcon.setImageResource(DrawableIds.task_transport_bed);
                        binding.emptyText.setText(getString(StringResources.bed));
                        binding.toolbarTitleText.setVisibility(View.VISIBLE);
                        binding.toolbarTitleText.setText(StringResources.bring_for_transportation);
                        break;
                    case 3:
                        binding.emptyIcon.setImageResource(DrawableIds.task_transport_walk);
                        binding.emptyText.setText(getString(StringResources.walking));
                        binding.toolbarTitleText.setVisibility(View.GONE);
                        break;
                    case 4:
                        binding.emptyIcon.setImageResource(DrawableIds.task_transport_wheelchair);
                        binding.emptyText.setText(getString(StringResources.wheelchair));
                        binding.toolbarTitleText.setVisibility(View.GONE);
                        break;
                    case 5:
                        binding.emptyIcon.setImageResource(DrawableIds.task_transport_wheelchair);
                        binding.emptyText.setText(getString(StringResources.wheelchair));
                        binding.toolbarTitleText.setVisibility(View.VISIBLE);
                        binding.toolbarTitleText.setText(StringResources.bring_for_transportation);
                        break;
                    case 9:
                        binding.emptyIcon.setImageResource(DrawableIds.task_transport_other);
                        binding.emptyText.setText(getString(StringResources.other_transportation_type));
                        binding.toolbarTitleText.setVisibility(View.VISIBLE);
                        binding.toolbarTitleText.setText(task.getTransportationTypeOther());
                        break;
                }
            }
            // Patient mode never shows the header group. The actions list shows only when the task
            // has actions, with a new adapter on each load.
            binding.headerGroup.setVisibility(View.GONE);
            if (task.hasActions()) {
                binding.detailsGroup.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                binding.wrapRecycler.setLayoutManager(layoutManager);
                TaskActionsAdapter recyclerAdapter = new TaskActionsAdapter(getContext(), task.getActions(), task.hasMultipleResources());
                binding.wrapRecycler.setAdapter(recyclerAdapter);
            } else {
                binding.detailsGroup.setVisibility(View.GONE);
            }
        } else if (canDelay) {
            binding.detailsGroup.setVisibility(View.GONE);
            binding.headerGroup.setVisibility(View.VISIBLE);
            binding.secondaryButton.setVisibility(task.isDelayed() ? View.VISIBLE : View.GONE);
            if (task.isStatusCompleted()) {
                binding.primaryButton.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.VISIBLE);
                String completedOn = DateHelper.formatRelativeTime(getContext(), task.getCompletedOn());
                binding.subtitleText.setText(completedOn);
            } else {
                binding.primaryButton.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
            }
        } else {
            binding.detailsGroup.setVisibility(View.GONE);
            binding.headerGroup.setVisibility(View.GONE);
        }

        // The delay button's visibility depends on access alone, and setDelayText picks its label.
        // It is re-enabled on each load, which undoes the disable from a delay request that ended
        // in a reload.
        binding.actionButton.setVisibility(task.getAccessInfo().isCanDelay() ? View.VISIBLE : View.GONE);
        binding.actionButton.setEnabled(true);
        setDelayText();
        // Created only for patient mode because only that mode's click path shows it; a new
        // instance per load carries the current task.
        if (task.getAccessInfo().isCanDelay() && isPatientMode) {
            delayController = new DelayTaskDialog(getActivity(), task, this);
        }
        // These three buttons follow the due state. An open, recent task that is neither close to
        // due nor overdue shows only delete. An open overdue task shows cancel, and if it is also
        // close to due, edit as well.
        binding.deleteButton.setVisibility(!task.isStatusCompleted() && task.isRecent() && !task.isCloseToDue() && !task.isOverdue() ? View.VISIBLE : View.GONE);
        binding.editButton.setVisibility(!task.isStatusCompleted() && task.isCloseToDue() ? View.VISIBLE : View.GONE);
        binding.cancelActionButton.setVisibility(!task.isStatusCompleted() && task.isOverdue() ? View.VISIBLE : View.GONE);
        displayStatus();
        displayAssignedStaff();
        // With both from and to names, the owner group shows both locations as HTML; with only a
        // from name, the single name line shows it. A null from name hides only the divider.
        if (task.getLocationName(getContext()) != null) {
            binding.seventhDivider.setVisibility(View.VISIBLE);
            if (task.getToLocationName(getContext()) != null) {
                binding.assigneeNameText.setVisibility(View.GONE);
                binding.assigneeRoleText.setVisibility(View.GONE);
                binding.ownerGroup.setVisibility(View.VISIBLE);
                String fromLocation = Utils.getLocationWithPath(task.getLocationName(getContext()), task.getFromLocationPath(getContext()));
                String toLocation = Utils.getLocationWithPath(task.getToLocationName(getContext()), task.getToLocationPath(getContext()));
                binding.assigneeText.setText(Utils.fromHtml(fromLocation));
                binding.progressText.setText(Utils.fromHtml(toLocation));
            } else {
                binding.assigneeNameText.setVisibility(View.VISIBLE);
                binding.assigneeRoleText.setVisibility(View.VISIBLE);
                binding.ownerGroup.setVisibility(View.GONE);
                String fromLocation = Utils.getLocationWithPath(task.getLocationName(getContext()), task.getFromLocationPath(getContext()));
                binding.assigneeNameText.setText(Utils.fromHtml(fromLocation));
            }
        } else {
            binding.seventhDivider.setVisibility(View.GONE);
        }
        // Routine wins over recurrent here, as in the title. The end button's label and the
        // confirmation text in its listener follow the same isRoutine test.
        binding.commentsGroup.setVisibility(task.isRecurrent() || task.isRoutine() ? View.VISIBLE : View.GONE);
        if (task.isRoutine()) {
            binding.commentText.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getDrawable(getContext(), DrawableIds.icon_routine), null, null, null);
            binding.commentText.setText(task.getRecurrence(getContext()));
            binding.attachmentButton.setText(getString(StringResources.deactivate));
            binding.attachmentButton.setEnabled(true);
            binding.attachmentButton.setVisibility(task.getAccessInfo().isCanCancel() ? View.VISIBLE : View.GONE);
        } else if (task.isRecurrent()) {
            binding.commentText.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getDrawable(getContext(), DrawableIds.icon_recurrence), null, null, null);
            binding.commentText.setText(task.getRecurrence(getContext()));
            binding.attachmentButton.setText(getString(StringResources.end));
            binding.attachmentButton.setEnabled(true);
            binding.attachmentButton.setVisibility(task.getAccessInfo().isCanCancel() ? View.VISIBLE : View.GONE);
        }
        // canUnableToComplete and canComplete both start from the perform flag. Assign flow
        // replaces canComplete with the task's own availability and takes precedence over patient
        // mode, which uses isCanComplete.
        boolean canUnableToComplete = task.getAccessInfo().isCanPerform();
        boolean canComplete = task.getAccessInfo().isCanPerform();
        if (isAssignFlow) {
            canComplete = task.isCompleteAvailable();
        } else if (isPatientMode) {
            canComplete = task.getAccessInfo().isCanComplete();
        }
        boolean canStart = task.getAccessInfo().isCanStart();
        if (isAssignFlow) {
            canStart = task.isStartAvailable();
        }
        // Complete is hidden whenever start is possible, so the two never show together. For
        // example, isCanPerform and isCanStart both true outside assign flow give canComplete and
        // canStart both true, so only Start shows.
        binding.includedFooter.completeButton.setVisibility(canComplete && !canStart ? View.VISIBLE : View.GONE);
        binding.includedFooter.completeButton.setEnabled(true);
        // Reject needs accept access as well. isRejectedByMe chooses between the filled accept
        // button and the rejected marker plus the outlined accept button, and each of these needs
        // accept access.
        binding.includedFooter.rejectButton.setVisibility(task.getAccessInfo().isCanReject() && task.getAccessInfo().isCanAccept() ? View.VISIBLE : View.GONE);
        binding.includedFooter.rejectButton.setEnabled(true);
        binding.includedFooter.startButton.setVisibility(canStart ? View.VISIBLE : View.GONE);
        binding.includedFooter.startButton.setEnabled(true);
        binding.includedFooter.unableToCompleteButton.setVisibility(canUnableToComplete ? View.VISIBLE : View.GONE);
        binding.includedFooter.acceptButton.setVisibility(task.getAccessInfo().isCanAccept() && !task.getOwnershipInfo().isRejectedByMe() ? View.VISIBLE : View.GONE);
        binding.includedFooter.acceptButton.setEnabled(true);
        binding.includedFooter.rejectedButton.setVisibility(task.getOwnershipInfo().isRejectedByMe() && task.getAccessInfo().isCanAccept() ? View.VISIBLE : View.GONE);
        binding.includedFooter.acceptOutlinedButton.setVisibility(task.getAccessInfo().isCanAccept() && task.getOwnershipInfo().isRejectedByMe() ? View.VISIBLE : View.GONE);
        binding.includedFooter.acceptOutlinedButton.setEnabled(true);
        // The footer container shows when at least one action is possible; otherwise all its
        // buttons are hidden together.
        binding.contentFrame.setVisibility(canComplete || canUnableToComplete || task.getAccessInfo().isCanReject() || task.getAccessInfo().isCanAccept() || canStart ? View.VISIBLE : View.GONE);
        // The button is shown only when there are reasons to pick from. A new dialog is built on
        // each load with the task id, the reject access and those reasons.
        if (canUnableToComplete) {
            binding.includedFooter.unableToCompleteButton.setEnabled(true);
            binding.includedFooter.unableToCompleteButton.setVisibility(task.getUnableToCompleteReasons().isEmpty() ? View.GONE : View.VISIBLE);
            unableToCompleteController = new UnableToCompleteDialog(getActivity(), this);
            unableToCompleteController.createDialog(task.getId(), task.getAccessInfo().isCanReject(), task.getUnableToCompleteReasons());
        }

    }

    /**
     * Builds the due line and, for due type 3, a separate pickup line; a null or unlisted due type
     * leaves the label empty. The colour follows state: completed gets none, overdue gets red and
     * close-to-due gets orange. Overdue is checked first, so a task that is both gets red.
     */
    private void setDueTimeText(String dueTimeString, String pickupTimeString, String dueDelayedString, String pickupDelayedString) {
        Logger.d(TAG, "setDueTimeText: ");
        String dueTimeLabel = "";
        // Hidden first and shown only for due type 3, so a reload to another type removes the
        // pickup line.
        binding.actionHintText.setVisibility(View.GONE);
        if (task.getDueTimeType() != null) {
            switch (task.getDueTimeType()) {
                case 1:
                    dueTimeLabel = getString(StringResources.drop_off);
                    break;
                case 2:
                    dueTimeLabel = getString(StringResources.pick_up);
                    break;
                case 3:
                    dueTimeLabel = getString(StringResources.due);
                    binding.attachmentSizeText.setText(getString(StringResources.time));
                    String pickupTimeLabel = getString(StringResources.pick_up);
                    String pickupLabel = Utils.buildTaskLabel(getContext(), pickupTimeLabel, pickupTimeString, pickupDelayedString, null);
                    binding.actionHintText.setVisibility(View.VISIBLE);
                    binding.actionHintText.setText(Utils.fromHtml(pickupLabel));
                    break;
            }
        }
        if (task.isStatusCompleted()) {
            String dueTimeLabelText = Utils.buildTaskLabel(getContext(), dueTimeLabel, dueTimeString, dueDelayedString, null);
            binding.attachmentNameText.setText(Utils.fromHtml(dueTimeLabelText));
        } else {
            if (task.isOverdue()) {
                String dueTimeLabelText = Utils.buildTaskLabel(getContext(), dueTimeLabel, dueTimeString, dueDelayedString, getContext().getColor(ColorRes.strongRed));
                binding.attachmentNameText.setText(Utils.fromHtml(dueTimeLabelText));
            } else if (task.isCloseToDue()) {
                String dueTimeLabelText = Utils.buildTaskLabel(getContext(), dueTimeLabel, dueTimeString, dueDelayedString, getContext().getColor(ColorRes.darkOrange));
                binding.attachmentNameText.setText(Utils.fromHtml(dueTimeLabelText));
            } else {
                String dueTimeLabelText = Utils.buildTaskLabel(getContext(), dueTimeLabel, dueTimeString, dueDelayedString, null);
                binding.attachmentNameText.setText(Utils.fromHtml(dueTimeLabelText));
            }
        }
    }

    /**
     * The change-delay label and the timer apply only when all of these hold: isVersionAtLeast27,
     * delay access, not started, pickup ASAP, and a pickup or delayed pickup time not yet past.
     * The timer waits until that time, then the check runs again; once the time is past, the label
     * returns to the plain delay text.
     */
    private void setDelayText() {
        Logger.d(TAG, "setDelayText: ");
        // setDelayText runs from setViews, from onResume and from the runnable itself. Removing the
        // pending callback first keeps at most one refresh queued.
        handler.removeCallbacks(refreshDelayTextTask);
        if (task != null &&
                Utils.isVersionAtLeast27(getContext()) && task.getAccessInfo().isCanDelay() && !task.isStarted() && task.isPickUpAsap() && !DateHelper.isInPast(task.getPickUpOrDelayedPickUp())) {
            binding.actionButton.setText(StringResources.change_delay);
            handler.postDelayed(refreshDelayTextTask, DateHelper.millisUntil(task.getPickUpOrDelayedPickUp()));
        } else {
            binding.actionButton.setText(StringResources.delay_task);
        }
    }

    private void setServerVersions() {
        Logger.d(TAG, "setServerVersions: ");
        // These four Boolean fields are read unboxed in setViews, displayStatus,
        // displayAssignedStaff and the click handlers. They are assigned only here, so
        // onPreRequest must run before onTaskLoaded; otherwise unboxing a null field throws a
        // NullPointerException.
        canDelay = Utils.isVersionAtLeast21(getActivity());
        isPatientMode = Utils.isVersionAtLeast22(getActivity());
        preferSubjectName = Utils.isVersionAtLeast23(getActivity());
        isAssignFlow = Utils.isVersionAtLeast29(getActivity());
    }

    /**
     * Outside assign flow the status row shows one of three states. Status 2 shows waiting, or
     * hides the row if this user rejected the task; 4 shows rejected-by-all in red; 3 shows the
     * assignee. Any other status hides the row.
     */
    private void displayStatus() {
        Logger.d(TAG, "displayStatus: ");
        if (!isAssignFlow) {
            binding.editGroup.setVisibility(View.VISIBLE);
            // The style is reset to the normal subtitle on every call, so the red style from
            // status 4 does not stay after a reload to another status.
            TextViewCompat.setTextAppearance(binding.editHintText, StyleResources.TextAppearance_OneApp_Subtitle1);
            if (task.getStatus() == 2) {
                if (task.getOwnershipInfo().isRejectedByMe()) {
                    binding.editGroup.setVisibility(View.GONE);
                } else {
                    Drawable imgWaiting = DrawableLoader.getDrawable(getContext(), DrawableIds.waiting_status);
                    binding.editHintText.setCompoundDrawablesWithIntrinsicBounds(imgWaiting, null, null, null);
                    binding.editHintText.setText(getString(StringResources.waiting));
                }
            } else if (task.getStatus() == 4) {
                TextViewCompat.setTextAppearance(binding.editHintText, StyleResources.TextAppearance_App_Subtitle1_Red);
                Drawable imgWaiting = DrawableLoader.getDrawable(getContext(), DrawableIds.rejected_by_all_status);
                binding.editHintText.setCompoundDrawablesWithIntrinsicBounds(imgWaiting, null, null, null);
                binding.editHintText.setText(getString(StringResources.rejected_by_all));
            } else if (task.getStatus() == 3) {
                Drawable imgAssigned = DrawableLoader.getDrawable(getContext(), DrawableIds.assigned_status);
                binding.editHintText.setCompoundDrawablesWithIntrinsicBounds(imgAssigned, null, null, null);
                if (task.getOwnershipInfo().isAssignedToMe()) {
                    binding.editHintText.setText(Utils.fromHtml(getString(StringResources.assigned_to_me)));
                } else {
                    binding.editHintText.setText(getString(StringResources.assigned_to_with_text, task.getAssignedStaff()));
                }
            } else {
                binding.editGroup.setVisibility(View.GONE);
            }
        } else {
            binding.editGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Applies one visibility to every toolbar menu item, not only the edit item.
     */
    private void setEditButtonVisible(boolean visible) {
        Logger.d(TAG, "hideShowEditButton: show=" + visible);
        for (int i = 0; i < binding.toolbar.getMenu().size(); i++) {
            MenuItem menuItem = binding.toolbar.getMenu().getItem(i);
            menuItem.setVisible(visible);
        }

    }

    /**
     * In assign flow the assignee section replaces the attachments group. A disabled assign flow
     * lists recipients, and rejected-by-all shows a red warning. Otherwise the count chooses the
     * form: 0 gives the no-assignees text, above 7 a count text (9 gives x_assignees with 9), and
     * 1 to 7 a horizontal list.
     */
    private void displayAssignedStaff() {
        Logger.d(TAG, "displayAssignedStaff: ");
        if (isAssignFlow) {
            binding.attachmentsGroup.setVisibility(View.GONE);
            binding.tagsGroup.setVisibility(View.VISIBLE);
            binding.tagsEmptyText.setVisibility(View.VISIBLE);
            binding.tagsRecycler.setVisibility(View.GONE);
            Integer assignedNumber = task.getStaff().getAssignedNumber();
            Integer neededNumber = task.getStaff().getRequiredNumber();
            if (!task.hasAssignFlowEnabled()) {
                binding.tagsText.setText(StringResources.sent_to);
                binding.tagsEmptyText.setText(task.getStaff().getRecipientsListToString());
            } else if (task.isRejectedByAll(getContext())) {
                TextViewCompat.setTextAppearance(binding.tagsEmptyText, StyleResources.TextAppearance_App_Subtitle1_Red);
                Drawable imgWaiting = DrawableLoader.getDrawable(getContext(), DrawableIds.rejected_by_all_status);
                binding.tagsEmptyText.setCompoundDrawablesWithIntrinsicBounds(imgWaiting, null, null, null);
                binding.tagsEmptyText.setText(getString(StringResources.rejected_by_all));
            } else if (assignedNumber == 0) {
                binding.tagsEmptyText.setText(getString(StringResources.no_assignees_yet));
            } else if (assignedNumber > 7) {
                binding.tagsEmptyText.setText(getString(StringResources.x_assignees, assignedNumber));
            } else {
                binding.tagsEmptyText.setVisibility(View.GONE);
                binding.tagsRecycler.setVisibility(View.VISIBLE);
                Utils.setupHorizontalList(getContext(), binding.tagsRecycler, task.getStaff().getAssigned(), true);
            }
            // The header shows the accepted and requested counts in every assign-flow case, for
            // example 2 and 4 formatted into x_accepted_y_requested, together with the staff
            // assignment status.
            binding.includedHeader.includedLayout.statusContainer.setVisibility(View.VISIBLE);
            String assigneesRequested = getString(StringResources.x_accepted_y_requested, assignedNumber, neededNumber);
            TaskListSorter.showButton(binding.includedHeader.includedLayout, assigneesRequested, task.getStaff().getStaffAssignmentsStatus());
        } else {
            // Outside assign flow only the staff text is shown, and only when the task has staff.
            binding.tagsGroup.setVisibility(View.GONE);
            binding.attachmentsGroup.setVisibility(task.getStaff() == null ? View.GONE : View.VISIBLE);
            if (task.getStaff() != null) {
                binding.notesBodyText.setText(task.getStaff().getText());
            }
        }
    }

    /**
     * Hides every progress button first, then swaps the button of each in-flight action for its
     * progress twin according to the Task flags. The same method therefore serves loads,
     * pre-requests and failures.
     */
    private void showAppropriateProgress() {
        Logger.d(TAG, "showAppropriateProgress: ");
        binding.includedFooter.completedButton.setVisibility(task.isCompleted() ? View.VISIBLE : View.GONE);
        binding.includedFooter.progressAcceptButton.setVisibility(View.GONE);
        boolean canUnableToComplete = task.getAccessInfo().isCanPerform();
        // Patient mode uses its own access flag and other modes use the perform flag; a completed
        // task hides the button in both cases.
        if (isPatientMode) {
            canUnableToComplete = task.getAccessInfo().isCanUnableToComplete();
        }
        // onTaskLoaded calls this after setViews, so this line sets the final visibility of the
        // unable-to-complete button on each load. It replaces the value chosen from the reasons
        // list in setViews.
        binding.includedFooter.unableToCompleteButton.setVisibility(canUnableToComplete && !task.isCompleted() ? View.VISIBLE : View.GONE);
        binding.includedFooter.progressUnableToCompleteButton.setVisibility(View.GONE);
        binding.includedFooter.progressAcceptOutlinedButton.setVisibility(View.GONE);
        binding.includedFooter.progressCompleteButton.setVisibility(View.GONE);
        binding.includedFooter.progressStartButton.setVisibility(View.GONE);
        binding.includedFooter.progressRejectButton.setVisibility(View.GONE);
        if (task.isShowProgress()) {
            // Only the accept variant that is currently visible is swapped; if neither is visible,
            // nothing changes.
            if (task.isBeingAccepted()) {
                if (binding.includedFooter.acceptButton.getVisibility() == View.VISIBLE) {
                    binding.includedFooter.acceptButton.setVisibility(View.GONE);
                    binding.includedFooter.progressAcceptButton.setVisibility(View.VISIBLE);
                } else if (binding.includedFooter.acceptOutlinedButton.getVisibility() == View.VISIBLE) {
                    binding.includedFooter.acceptOutlinedButton.setVisibility(View.GONE);
                    binding.includedFooter.progressAcceptOutlinedButton.setVisibility(View.VISIBLE);
                }
            }
            if (task.isBeingRejected()) {
                binding.includedFooter.rejectButton.setVisibility(View.GONE);
                binding.includedFooter.progressRejectButton.setVisibility(View.VISIBLE);
            }
            if (task.isBeingCompleted()) {
                binding.includedFooter.completeButton.setVisibility(View.GONE);
                binding.includedFooter.progressCompleteButton.setVisibility(View.VISIBLE);
            }
            if (task.isBeingStarted()) {
                binding.includedFooter.startButton.setVisibility(View.GONE);
                binding.includedFooter.progressStartButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Swaps the unable-to-complete button for its progress twin; rejectFailure swaps it back, and
     * rejectDone only shows a toast.
     */
    @Override
    public void rejectPreRequest() {
        Logger.d(TAG, "rejectPreRequest: ");
        binding.includedFooter.unableToCompleteButton.setVisibility(View.GONE);
        binding.includedFooter.progressUnableToCompleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the pending flag, so a later deactivation notification shows its dialog again, and
     * returns the button from its progress state.
     */
    @Override
    public void unableToCompleteFailure() {
        Logger.d(TAG, "unableToCompleteFailure: ");
        unableToCompletePending = false;
        binding.includedFooter.unableToCompleteButton.setVisibility(View.VISIBLE);
        binding.includedFooter.progressUnableToCompleteButton.setVisibility(View.GONE);
    }

    @Override
    public void onTaskAcceptPreRequest(Integer taskId) {
        Logger.d(TAG, "onTaskAcceptPreRequest: " + taskId);
        task.setShowProgress(true);
        task.setBeingAccepted(true);
        showAppropriateProgress();
    }

    /**
     * Marks a request as pending, so update skips the deactivated-task dialog while it runs.
     */
    @Override
    public void unableToCompletePreRequest() {
        Logger.d(TAG, "unableToCompletePreRequest: ");
        unableToCompletePending = true;
        binding.includedFooter.unableToCompleteButton.setVisibility(View.GONE);
        binding.includedFooter.progressUnableToCompleteButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompleteFailed(Integer taskId) {
        Logger.d(TAG, "taskCompleteRequestFailure: " + taskId);
        unableToCompletePending = false;
        task.setShowProgress(false);
        task.setBeingCompleted(false);
        binding.includedFooter.completeButton.setEnabled(true);
        showAppropriateProgress();
    }

    @Override
    public void onDeactivateFailed(Integer taskId) {
        Logger.d(TAG, "taskDeactivateRequestFailure: " + taskId);
        unableToCompletePending = false;
        binding.commentLayout.setVisibility(View.GONE);
        binding.attachmentButton.setEnabled(true);
    }

    @Override
    public void onAction() {
        Logger.d(TAG, "dialogDismissed: ");
        FragmentUtils.closeCurrentFragment(requireActivity());
    }

    @Override
    public void onAcceptFailed(Integer taskId) {
        Logger.d(TAG, "taskAcceptRequestFailure: " + taskId);
        task.setShowProgress(false);
        task.setBeingAccepted(false);
        binding.includedFooter.acceptButton.setEnabled(true);
        binding.includedFooter.acceptOutlinedButton.setEnabled(true);
        showAppropriateProgress();
    }

    @Override
    public void onTaskDeactivatePreRequest(Integer taskId) {
        Logger.d(TAG, "onTaskDeactivatePreRequest: " + taskId);
        unableToCompletePending = true;
        binding.commentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTaskStartPreRequest(Integer taskId) {
        Logger.d(TAG, "onTaskStartPreRequest: " + taskId);
        task.setShowProgress(true);
        task.setBeingStarted(true);
        showAppropriateProgress();
    }

    @Override
    public void taskStartRequestDone(Integer taskId) {
        Logger.d(TAG, "taskStartRequestDone: " + taskId);
        presenter.getTask(task.getId(), this);
    }

    @Override
    public void onTaskCompleteRequestDone(Integer taskId) {
        Logger.d(TAG, "taskCompleteRequestDone: " + taskId);
        task.setShowProgress(false);
        task.setBeingCompleted(false);
        task.setCompleted(true);
        showAppropriateProgress();
        new Handler().postDelayed(this::closeFragment, 1000);
    }

    @Override
    public void onTaskCompletePreRequest(Integer taskId) {
        Logger.d(TAG, "onTaskCompletePreRequest: " + taskId);
        unableToCompletePending = true;
        task.setShowProgress(true);
        task.setBeingCompleted(true);
        showAppropriateProgress();
    }

    @Override
    public void onTaskDelayed(Integer taskId) {
        Logger.d(TAG, "taskDelayRequestDone: " + taskId);
        binding.commentLayout.setVisibility(View.GONE);
        presenter.getTask(task.getId(), this);
    }

    @Override
    public void onRejectFailed(Integer taskId) {
        Logger.d(TAG, "taskRejectRequestFailure: " + taskId);
        task.setShowProgress(false);
        task.setBeingRejected(false);
        binding.includedFooter.rejectButton.setEnabled(true);
        showAppropriateProgress();
    }

    @Override
    public void onTaskRejectRequestDone(Integer taskId) {
        Logger.d(TAG, "taskRejectRequestDone: " + taskId);
        presenter.getTask(task.getId(), this);
    }

    @Override
    public void unableToCompleteDone(boolean isCompleted) {
        Logger.d(TAG, "unableToCompleteDone: isCompleted=" + isCompleted);
        if (isCompleted) {
            closeFragment();
        }
    }

    @Override
    public void onTaskRejectPreRequest(Integer taskId) {
        Logger.d(TAG, "onTaskRejectPreRequest: " + taskId);
        task.setShowProgress(true);
        task.setBeingRejected(true);
        showAppropriateProgress();
    }

    @Override
    public void rejectFailure() {
        Logger.d(TAG, "rejectFailure: ");
        binding.includedFooter.unableToCompleteButton.setVisibility(View.VISIBLE);
        binding.includedFooter.progressUnableToCompleteButton.setVisibility(View.GONE);
    }

    @Override
    public void onStartFailed(Integer taskId) {
        Logger.d(TAG, "taskStartRequestFailure: " + taskId);
        task.setShowProgress(false);
        task.setBeingStarted(false);
        binding.includedFooter.startButton.setEnabled(true);
        showAppropriateProgress();
    }

    @Override
    public void onTasksLoaded(List list) {

    }

    @Override
    public void rejectDone() {
        Logger.d(TAG, "rejectDone: ");
        Utils.showCustomToast(getActivity(), getString(StringResources.task_sent_to_available_tasks, task.getNameOrSubject(preferSubjectName)));
    }

    @Override
    public void taskAcceptRequestDone(Integer taskId, String taskName) {
        Logger.d(TAG, "taskAcceptRequestDone: " + taskId);
        Utils.showCustomToast(getActivity(), getString(StringResources.task_sent_to_my_tasks, taskName));
        presenter.getTask(task.getId(), this);
    }

    @Override
    public void onDelayRequested(Integer taskId) {
        Logger.d(TAG, "onTaskDelayPreRequest: " + taskId);
        binding.commentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDelayFailed(Integer taskId) {
        Logger.d(TAG, "taskDelayRequestFailure: " + taskId);
        binding.commentLayout.setVisibility(View.GONE);
        binding.actionButton.setEnabled(true);
    }

    @Override
    public void taskDeactivateRequestDone(Integer taskId) {
        Logger.d(TAG, "taskDeactivateRequestDone: " + taskId);
        closeFragment();
    }

    @Override
    public void update(Observable observable, Object data) {
        Logger.d(TAG, "update: ");
        // The cast assumes the observable posts only NotificationPayload or null; any other type
        // throws ClassCastException.
        NotificationPayload payload = (NotificationPayload) data;
        // Ids are compared with equals because they are boxed Integers. With == the comparison
        // would be by identity, which matches only inside the Integer cache (-128..127).
        // The task list posts payloads without taskInfo (e.g. a pull-to-refresh); those name no task.
        if (task != null && payload != null && payload.getTaskInfo() != null && task.getId().equals(payload.getTaskInfo().getId())) {
            if (!payload.isNotificationForTaskDeactivated()) {
                presenter.getTask(task.getId(), this);
            } else {
                if (!unableToCompletePending) {
                    Utils.showCustomDialogWithAction(getActivity(),
                            getString(StringResources.task_completed_message), () -> closeFragment());
                }
            }
        }
    }

    /**
     * Every listener reads task and the version switches when tapped, not when set up, so each tap
     * sees the latest load.
     */
    private void addTouchListeners() {
        Logger.d(TAG, "addTouchListeners: ");
        binding.toolbar.setNavigationOnClickListener(v -> {
            Logger.d(TAG, "addTouchListeners: navigation clicked");
            closeFragment();
        });
        // Returns true for any item, so every menu click is consumed even when it is not the edit
        // button.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == ViewIds.edit_task_button) {
                Logger.d(TAG, "addTouchListeners: edit task button clicked");
                openEditTaskScreen();
            }
            return true;
        });
        // Patient mode shows the dialog built in setViews. Otherwise, when canDelay holds, a
        // confirmation is shown with a fixed 30, and confirming sends a postpone request. With
        // neither switch set, the tap does nothing.
        binding.actionButton.setOnClickListener(v -> {
            Logger.d(TAG, "addTouchListeners: delay task button clicked");
            if (isPatientMode) {
                delayController.showDialog();
            } else {
                if (canDelay) {
                    // The button is disabled to block a second request. It is re-enabled on cancel
                    // here or in onDelayFailed.
                    binding.actionButton.setEnabled(false);
                    Utils.showDelayTaskDialog(getActivity(), task.getId(), 30, new Utils.ConfirmCallback() {
                        @Override
                        public void onCancel(Integer taskId) {
                            binding.actionButton.setEnabled(true);
                        }

                        @Override
                        public void onConfirm(Integer taskId) {
                            presenter.postponeTask(taskId, TaskDetailsFragment.this);
                        }
                    });
                }
            }
        });
        binding.attachmentButton.setOnClickListener(v -> {
            Logger.d(TAG, "addTouchListeners: end task button clicked");
            // Re-enabled on cancel or in onDeactivateFailed. On success the screen closes in
            // taskDeactivateRequestDone.
            binding.attachmentButton.setEnabled(false);
            String confirmation = getString(task.isRoutine() ? StringResources.confirm_deactivate_recurrence : StringResources.confirm_end_routine);
            String confirmString = getString(task.isRoutine() ? StringResources.deactivate : StringResources.end);
            Utils.showConfirmationDialog(getActivity(), confirmation, confirmString, null, task.getId(), new Utils.ConfirmCallback() {
                @Override
                public void onCancel(Integer taskId) {
                    binding.attachmentButton.setEnabled(true);
                }

                @Override
                public void onConfirm(Integer taskId) {
                    presenter.deactivateTask(taskId, TaskDetailsFragment.this);
                }
            });
        });
        binding.includedFooter.completeButton.setOnClickListener(v -> {
            Logger.d(TAG, "addTouchListeners: complete button clicked");
            // Disabled before the dialog opens. It is re-enabled on cancel or in
            // onCompleteFailed.
            binding.includedFooter.completeButton.setEnabled(false);
            showCompleteTaskDialogs();
        });
        // Shows the dialog that setViews built for the current load.
        binding.includedFooter.unableToCompleteButton.setOnClickListener(v -> {
            Logger.d(TAG, "addTouchListeners: unable to complete button clicked");

            unableToCompleteController.showDialog();
        });
        // Each accept variant disables only itself; onAcceptFailed re-enables both.
        binding.includedFooter.acceptButton.setOnClickListener(v -> {
            Logger.d(TAG, "addTouchListeners: accept button clicked");
            binding.includedFooter.acceptButton.setEnabled(false);
            String name = task.getNameOrSubject(preferSubjectName);
            presenter.acceptTask(task.getId(), name, this);
        });
        binding.includedFooter.acceptOutlinedButton.setOnClickListener(v -> {
            Logger.d(TAG, "addTouchListeners: accept button outlined clicked");
            binding.includedFooter.acceptOutlinedButton.setEnabled(false);
            String name = task.getNameOrSubject(preferSubjectName);
            presenter.acceptTask(task.getId(), name, this);
        });
        // Sends the reject request at once, with no confirmation dialog.
        binding.includedFooter.rejectButton.setOnClickListener(v -> {
            Logger.d(TAG, "addTouchListeners: reject button clicked");
            binding.includedFooter.rejectButton.setEnabled(false);
            presenter.rejectTask(task.getId(), this);
        });
        binding.includedFooter.startButton.setOnClickListener(v -> {
            Logger.d(TAG, "addTouchListeners: start button clicked");
            binding.includedFooter.startButton.setEnabled(false);
            showStartTaskDialogs();
        });
        // Adds the precautions screen over this one instead of replacing it, and the back-stack
        // entry lets back return here. The cast needs the list's runtime class to be Serializable,
        // or it throws ClassCastException.
        binding.moreButton.setOnClickListener(v -> {
            Logger.d(TAG, "addTouchListeners: precaution info clicked");
            PrecautionsFragment precautionsFragment = new PrecautionsFragment();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("precautions_list", (Serializable) task.getPrecautionIds());
            precautionsFragment.setArguments(bundle);
            FragmentUtils.prepareTransaction(transaction);
            transaction.add(ViewIds.fragments_container, precautionsFragment, "PrecautionsFragment");
            transaction.addToBackStack("PrecautionsFragment");
            transaction.commit();
        });
        // One listener serves both header views. It passes the staff and the whole task, each as a
        // Serializable, to a new StaffFragment added on top of this one.
        View.OnClickListener listener = v -> {
            Logger.d(TAG, "addTouchListeners: staff action clicked");
            Fragment staffFragment = new StaffFragment();
            FragmentTransaction transaction =
                    requireActivity().getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("task_staff_list", task.getStaff());
            bundle.putSerializable("task_object", task);
            staffFragment.setArguments(bundle);
            FragmentUtils.prepareTransaction(transaction);
            transaction.add(ViewIds.fragments_container, staffFragment, "StaffFragment");
            transaction.addToBackStack("StaffFragment");
            transaction.commit();
        };
        binding.includedHeader.primaryButton.setOnClickListener(listener);
        binding.includedHeader.rootLayout.setOnClickListener(listener);
    }

    /**
     * With start-for-all access, the options dialog offers start for me or for all; otherwise a
     * plain confirmation starts for this user only. Every cancel path re-enables the start button
     * disabled by its listener.
     */
    private void showStartTaskDialogs() {
        Logger.d(TAG, "showStartTaskDialogs: ");
        if (task.getAccessInfo().isCanStartForAll()) {
            Utils.showStartTaskOptionsDialog(getActivity(), task.getAccessInfo().isCanStartForMe(), task.getAccessInfo().isCanStartForAll(), new ConfirmActionListener() {
                @Override
                public void onConfirmForMe() {
                    // start for me
                    presenter.startTask(task.getId(), false, TaskDetailsFragment.this);
                }

                @Override
                public void onConfirmForAll() {
                    // start for all
                    presenter.startTask(task.getId(), true, TaskDetailsFragment.this);
                }

                @Override
                public void onCancel() {
                    // task was canceled
                    binding.includedFooter.startButton.setEnabled(true);
                }
            });
        } else {
            Utils.showStartConfirmationDialog(getActivity(), task.getId(), new Utils.ConfirmCallback() {
                @Override
                public void onCancel(Integer taskId) {
                    binding.includedFooter.startButton.setEnabled(true);
                }

                @Override
                public void onConfirm(Integer taskId) {
                    presenter.startTask(task.getId(), false, TaskDetailsFragment.this);
                }
            });
        }
    }

    /**
     * Same shape as the start dialogs. Complete-for-all access gets the options dialog, a plain
     * confirmation otherwise completes for this user only, and cancel re-enables the complete
     * button.
     */
    private void showCompleteTaskDialogs() {
        Logger.d(TAG, "showCompleteTaskDialogs: ");
        if (task.getAccessInfo().isCanCompleteForAll()) {
            Utils.showCompleteTaskOptionsDialog(getActivity(), task.getAccessInfo().isCanCompleteForMe(),
                    task.getAccessInfo().isCanCompleteForAll(), new ConfirmActionListener() {
                @Override
                public void onConfirmForMe() {
                    // complete for me
                    presenter.completeTask(task.getId(), false, TaskDetailsFragment.this);
                }

                @Override
                public void onConfirmForAll() {
                    // complete for all
                    presenter.completeTask(task.getId(), true, TaskDetailsFragment.this);
                }

                @Override
                public void onCancel() {
                    // task was canceled
                    binding.includedFooter.completeButton.setEnabled(true);
                }
            });
        } else {
            Utils.showCompleteTaskConfirmationDialog(getActivity(), task.getId(), new Utils.ConfirmCallback() {
                @Override
                public void onCancel(Integer taskId) {
                    binding.includedFooter.completeButton.setEnabled(true);
                }

                @Override
                public void onConfirm(Integer taskId) {
                    presenter.completeTask(taskId, false, TaskDetailsFragment.this);
                }
            });
        }
    }

    @Override
    public void submitDelay(int timeInMinutes, String reason, String rawPickupTime, String rawDueTime) {
        Logger.d(TAG, "submitDelay: delayTime=" + timeInMinutes + ", delayReason=" + reason);
        // Stays disabled until onCancel, onDelayFailed or the reload after onTaskDelayed
        // re-enables it through setViews.
        binding.actionButton.setEnabled(false);
        Utils.showDelayTaskDialog(getActivity(), task.getId(), timeInMinutes, new Utils.ConfirmCallback() {
            @Override
            public void onCancel(Integer taskId) {
                binding.actionButton.setEnabled(true);
            }

            @Override
            public void onConfirm(Integer taskId) {
                if (Utils.isVersionAtLeast27(getContext())) {
                    presenter.delay2Task(taskId, timeInMinutes, reason, rawPickupTime, rawDueTime,
                            task.getDelayedDueTime(), TaskDetailsFragment.this);
                } else {
                    presenter.delayTask(taskId, timeInMinutes, reason, task.getDelayedDueTime(), TaskDetailsFragment.this);
                }
            }
        });
    }

    /**
     * Does nothing when the fragment has no activity or the activity is finishing, which covers
     * the delayed close after completion and dialog callbacks that arrive late.
     */
    private void closeFragment() {
        Logger.d(TAG, "closeFragment: ");
        if (getActivity() != null && !getActivity().isFinishing()) {
            FragmentUtils.closeCurrentFragment(getActivity());
        }
    }

    /**
     * Opens the create screen in edit mode, passing the type id and the whole task as extras; the
     * task travels as a Serializable.
     */
    private void openEditTaskScreen() {
        Logger.d(TAG, "openEditTaskScreen: ");
        Bundle bundle = new Bundle();
        bundle.putBoolean("edit_task", true);
        bundle.putInt("taskTypeId", task.getTaskTypeId());
        bundle.putSerializable("task_object", task);

        Intent intent = new Intent(getContext(), CreateTaskActivity.class);
        intent.putExtras(bundle);
        FragmentUtils.launchActivity(requireActivity(), intent);
    }
}
