/*
 * Binds one task to a list card and forwards the card's taps to an action listener. bind stores
 * the task, fills the subject, priority, transport, contagion and patient views, then calls the
 * helpers in a fixed order: due time, background, routine icon, status, location, button
 * visibility and progress state. Later helpers read visibilities and flags that earlier ones set,
 * so the order matters. Click listeners are set again on every bind and read the stored task only
 * when tapped, so each tap acts on whichever task was bound last.
 */
package app.task.ui;

import app.ui.DateHelper;
import app.ui.TaskListSorter;
import app.ui.Utils;
import app.databinding.TaskViewHolderBinding;
import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.StringResources;
import app.resources.StyleResources;
import app.listeners.TaskActionListener3;
import app.graphics.DrawableLoader;
import app.logging.Logger;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.Task;

public class TaskViewHolder extends RecyclerView.ViewHolder {

    /**
     * Never set true in the code shown, so only showStarted decides the actions/history divider in
     * bind.
     */
    private Boolean showAlert = false;
    /**
     * Set by bindStatus and read afterwards in bind; only meaningful after bindStatus has run for
     * the current task.
     */
    private Boolean showStarted = false;
    /**
     * Set by bindStatus to decide whether bind shows the status divider.
     */
    private Boolean showStaffInfo = false;
    private final Context context;
    private final TaskViewHolderBinding binding;
    private final TaskActionListener3 listener;
    /**
     * The task from the most recent bind; the click lambdas and every private helper read it, so
     * none of them may run before bind.
     */
    private Task task;

    public TaskViewHolder(View itemView, TaskActionListener3 listener) {
        super(itemView);
        binding = TaskViewHolderBinding.bind(itemView);
        context = itemView.getContext();
        this.listener = listener;
    }

    /**
     * Each action button disables itself on tap so a second tap cannot fire before the next bind.
     * That bind re-enables it from isShowProgress in bindStatusVisibility. The ids and access
     * flags are read at tap time from the field, not captured at bind time.
     */
    private void setClickListeners() {
        binding.rootCard.setOnClickListener(view -> listener.onTaskClicked(task.getId()));

        binding.completeButton.setOnClickListener(view -> {
            Logger.d("TaskViewHolder", "clickListeners: complete");
            binding.completeButton.setEnabled(false);
            listener.onCompleteButtonClicked(task.getId(), task.getAccessInfo().isCanCompleteForMe(), task.getAccessInfo().isCanCompleteForAll());
        });

        binding.acceptButton.setOnClickListener(view -> {
            Logger.d("TaskViewHolder", "clickListeners: accept");
            binding.acceptButton.setEnabled(false);
            listener.onAcceptClicked(task.getId());
        });

        binding.acceptOutlinedButton.setOnClickListener(view -> {
            Logger.d("TaskViewHolder", "clickListeners: accept");
            binding.acceptOutlinedButton.setEnabled(false);
            listener.onAcceptClicked(task.getId());
        });

        binding.rejectButton.setOnClickListener(view -> {
            Logger.d("TaskViewHolder", "clickListeners: reject");
            binding.rejectButton.setEnabled(false);
            listener.onRejectButtonClicked(task.getId());
        });

        binding.startButton.setOnClickListener(view -> {
            Logger.d("TaskViewHolder", "clickListeners: start");
            binding.startButton.setEnabled(false);
            listener.onStartButtonClicked(task.getId(), task.getAccessInfo().isCanStartForMe(), task.getAccessInfo().isCanStartForAll());
        });
    }

    /**
     * The staff views are hidden first because a recycled holder may still show the previous
     * task's staff state. They reappear only through bindStaffCount.
     */
    private void updateStaffSection() {
        binding.taskAssignedStatusLayout.statusContainer.setVisibility(View.GONE);
        binding.avatarsRecyclerView.setVisibility(View.GONE);
        binding.assigneesCount.setVisibility(View.GONE);

        // Staff info is skipped when no staff is required and the assign flow is off
        if (!Utils.isVersionAtLeast29(context) || task.hasAssignFlowEnabled() || task.getStaff().getRequiredNumber() >= 1) {
            bindStaffCount();
        }
    }

    /**
     * Runs after bind has set the status divider, so making it visible here overrides a hidden
     * divider chosen from showStaffInfo.
     */
    private void bindStaffCount() {
        binding.statusDivider.setVisibility(View.VISIBLE);
        Integer required = task.getStaff().getRequiredNumber();
        Integer assigned = task.getStaff().getAssignedNumber();
        // The format string receives the assigned number first and the required number second.
        String staffStatus = context.getString(StringResources.x_accepted_y_requested, assigned, required);

        binding.taskAssignedStatusLayout.statusContainer.setVisibility(View.VISIBLE);
        TaskListSorter.showButton(binding.taskAssignedStatusLayout, staffStatus, task.getStaff().getStaffAssignmentsStatus());

        // Up to seven assignees are shown as avatars, more as a count
        if (assigned >= 1 && assigned <= 7) {
            binding.avatarsRecyclerView.setVisibility(View.VISIBLE);
            Utils.setupHorizontalList(context, binding.avatarsRecyclerView, task.getStaff().getAssigned(), false);
        } else if (assigned > 7) {
            binding.assigneesCount.setVisibility(View.VISIBLE);
            binding.assigneesCount.setText(context.getString(StringResources.x_assignees, assigned));
        }
    }

    /**
     * Starts from white so a recycled card drops the previous task's background. The later checks
     * overwrite one another, so overdue beats close-to-due, which beats recent. Completed returns
     * early with the new-task background regardless of the other flags.
     */
    private void bindBackground() {
        binding.rootCard.setBackgroundResource(ColorRes.colorWhite);
        if (task.isStatusCompleted()) {
            binding.rootCard.setBackgroundResource(DrawableIds.card_new_task_background);
            return;
        }
        if (task.isRecent()) {
            binding.rootCard.setBackgroundResource(DrawableIds.card_new_task_background);
        }
        if (task.isCloseToDue()) {
            binding.rootCard.setBackgroundResource(DrawableIds.card_close_to_due_background);
        }
        if (task.isOverdue()) {
            binding.rootCard.setBackgroundResource(DrawableIds.card_overdue_background);
        }
    }

    /**
     * Must run after bindStatus, because the completed branch hides statusText and the status
     * divider that bindStatus and bind may have shown. Must run before bindProgressState, which
     * swaps out only the buttons this method left visible.
     */
    private void bindStatusVisibility() {
        if (task.isStatusCompleted()) {
            binding.taskStatusCompletedIcon.setVisibility(View.VISIBLE);

            binding.taskStatusNewIcon.setVisibility(View.GONE);
            binding.taskStatusOverdueIcon.setVisibility(View.GONE);
            binding.taskStatusCloseToDueIcon.setVisibility(View.GONE);

            binding.actionsHistoryDivider.setVisibility(View.GONE);
            binding.statusDivider.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);

            binding.container.setVisibility(View.GONE);
            binding.startButton.setVisibility(View.GONE);
            // This return skips the setEnabled calls below, so on a completed task the action
            // buttons keep whatever enabled state they last had; they are hidden or inside the
            // hidden container anyway.
            return;
        } else {
            binding.taskStatusCompletedIcon.setVisibility(View.GONE);

            // The new icon yields to the overdue and close-to-due icons, mirroring the background
            // precedence in bindBackground.
            binding.taskStatusNewIcon.setVisibility(task.isRecent() && !task.isCloseToDue() && !task.isOverdue() ? View.VISIBLE : View.GONE);
            binding.taskStatusOverdueIcon.setVisibility(task.isOverdue() ? View.VISIBLE : View.GONE);
            binding.taskStatusCloseToDueIcon.setVisibility(task.isCloseToDue() ? View.VISIBLE : View.GONE);

            binding.container.setVisibility(View.VISIBLE);
            binding.completedButton.setVisibility(task.isCompleted() ? View.VISIBLE : View.GONE);

            // The default comes from isCanPerform and is replaced by the first version check that
            // passes. The 29 check uses the task's own availability, and the 22 check uses the
            // access flag.
            boolean canComplete = task.getAccessInfo().isCanPerform();
            if (Utils.isVersionAtLeast29(context)) {
                canComplete = task.isCompleteAvailable();
            } else if (Utils.isVersionAtLeast22(context)) {
                canComplete = task.getAccessInfo().isCanComplete();
            }

            boolean canStart = task.getAccessInfo().isCanStart();
            if (Utils.isVersionAtLeast29(context)) {
                canStart = task.isStartAvailable();
            }

            // Start takes precedence: when both start and complete are allowed, only the start
            // button shows. Complete is also hidden once the task reports isCompleted.
            binding.completeButton.setVisibility(canComplete && !canStart && !task.isCompleted() ? View.VISIBLE : View.GONE);
            binding.rejectButton.setVisibility(task.getAccessInfo().isCanReject() && task.getAccessInfo().isCanAccept() ? View.VISIBLE : View.GONE);
            // Accept has two variants, filled and outlined, chosen by isRejectedByMe; at most one
            // is visible, and the outlined one appears beside the rejected marker.
            binding.acceptButton.setVisibility(task.getAccessInfo().isCanAccept() && !task.getOwnershipInfo().isRejectedByMe() ? View.VISIBLE : View.GONE);
            binding.rejectedButton.setVisibility(task.getOwnershipInfo().isRejectedByMe() ? View.VISIBLE : View.GONE);
            binding.acceptOutlinedButton.setVisibility(task.getAccessInfo().isCanAccept() && task.getOwnershipInfo().isRejectedByMe() ? View.VISIBLE : View.GONE);
            binding.startButton.setVisibility(canStart ? View.VISIBLE : View.GONE);

        }

        // While an action is in flight every action button is disabled. This also restores buttons
        // that a click listener disabled once a new bind reports no progress.
        binding.completeButton.setEnabled(!task.isShowProgress());
        binding.startButton.setEnabled(!task.isShowProgress());
        binding.rejectButton.setEnabled(!task.isShowProgress());
        binding.acceptButton.setEnabled(!task.isShowProgress());
        binding.acceptOutlinedButton.setEnabled(!task.isShowProgress());
    }

    /**
     * Visibility is decided with isEmpty but text with null checks. A non-null empty name
     * therefore gets text that stays hidden. When only a destination exists, the from row is
     * hidden and the to header keeps its layout text.
     */
    private void bindLocation(String query) {
        String from;
        String to;

        // The version check picks short or full paths; highlightLocation receives that path
        // alongside the location name.
        if (Utils.isVersionAtLeast22(context)) {
            from = task.getFromLocationShortPath();
            to = task.getToLocationShortPath();
        } else {
            from = task.getFromLocationPath();
            to = task.getToLocationPath();
        }

        binding.fromLocationHeader.setVisibility(TextUtils.isEmpty(task.getLocationName()) ? View.GONE : View.VISIBLE);
        binding.fromLocationDetails.setVisibility(TextUtils.isEmpty(task.getLocationName()) ? View.GONE : View.VISIBLE);
        binding.toLocationHeader.setVisibility(TextUtils.isEmpty(task.getToLocationName()) ? View.GONE : View.VISIBLE);
        binding.toLocationDetails.setVisibility(TextUtils.isEmpty(task.getToLocationName()) ? View.GONE : View.VISIBLE);

        if (task.getLocationName() != null) {
            SpannableStringBuilder fromLocation;

            // With a destination the first row is headed "from"; without one the same row is
            // headed "location" and the to row stays hidden.
            if (task.getToLocationName() != null) {
                binding.fromLocationHeader.setText(context.getString(StringResources.from));
                fromLocation = TaskListSorter.highlightLocation(task.getLocationName(), from, context);
                SpannableStringBuilder toLocation = TaskListSorter.highlightLocation(task.getToLocationName(), to, context);
                // The search query is bolded on top of the location highlight, so matched text
                // stands out in both rows.
                binding.fromLocationDetails.setText(TaskListSorter.boldSubstring(fromLocation, query));
                binding.toLocationDetails.setText(TaskListSorter.boldSubstring(toLocation, query));
            } else {
                binding.fromLocationHeader.setText(context.getString(StringResources.location));
                fromLocation = TaskListSorter.highlightLocation(task.getLocationName(), from, context);
                binding.fromLocationDetails.setText(TaskListSorter.boldSubstring(fromLocation, query));
            }
        } else if (task.getToLocationName() != null) {
            SpannableStringBuilder toLocation = TaskListSorter.highlightLocation(task.getToLocationName(), to, context);
            binding.toLocationDetails.setText(TaskListSorter.boldSubstring(toLocation, query));
        }
    }

    /**
     * Routine wins over recurrent. Passing null when neither applies clears an icon left by a
     * previously bound task.
     */
    private void bindRoutineIcon() {
        Drawable drawable = null;
        if (task.isRoutine()) {
            drawable = DrawableLoader.getDrawable(context, DrawableIds.icon_routine);
        } else if (task.isRecurrent()) {
            drawable = DrawableLoader.getDrawable(context, DrawableIds.icon_recurrence);
        }
        binding.dueTime.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Starts by assuming staff info and status text are shown, then each branch may turn them off;
     * the result feeds the status divider in bind.
     */
    private void bindStatus() {
        showStaffInfo = true;
        binding.statusText.setVisibility(View.VISIBLE);

        // Status 2 hides the status line unless the current user rejected the task, in which case
        // the rejected-by-all check below still runs.
        if (task.getStatus() == 2 && !task.getOwnershipInfo().isRejectedByMe()) {
            showStaffInfo = false;
            binding.statusText.setVisibility(View.GONE);

        } else {
            if (task.isRejectedByAll(context)) {
                TextViewCompat.setTextAppearance(binding.statusText, StyleResources.TextAppearance_App_Body2_Red);
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getDrawable(context, DrawableIds.rejected_by_all_status), null, null, null);
                binding.statusText.setText(StringResources.rejected_by_all);

            } else if (task.getStatus() == 3) {
                // Status 3 shows "assigned to" only when the task is assigned to someone other
                // than the current user.
                if (task.getOwnershipInfo().isAssignedToMe()) {
                    showStaffInfo = false;
                    binding.statusText.setVisibility(View.GONE);
                } else {
                    TextViewCompat.setTextAppearance(binding.statusText, StyleResources.TextAppearance_App_Body2_LightGray);
                    binding.statusText.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getDrawable(context, DrawableIds.assigned_status), null, null, null);
                    binding.statusText.setText(context.getString(StringResources.assigned_to_with_text, task.getAssignedStaff()));
                    binding.statusText.setVisibility(View.VISIBLE);
                }
            } else {
                showStaffInfo = false;
                binding.statusText.setVisibility(View.GONE);
            }
        }

        // The started badge and relative start time depend only on status 11, independently of the
        // branch above. The flag drives the actions/history divider in bind.
        if (task.getStatus() == 11) {
            showStarted = true;
            binding.statusStartedButton.setVisibility(View.VISIBLE);
            binding.startedTime.setVisibility(View.VISIBLE);
            binding.startedTime.setText(DateHelper.formatRelativeTime(context, task.getStartedOn()));
        } else {
            showStarted = false;
            binding.statusStartedButton.setVisibility(View.GONE);
            binding.startedTime.setVisibility(View.GONE);
        }
    }

    private void bindProgressState() {
        binding.progressButtonAcceptOutlined.setVisibility(View.GONE);
        binding.progressButtonComplete.setVisibility(View.GONE);
        binding.progressButtonReject.setVisibility(View.GONE);
        binding.progressButtonAccept.setVisibility(View.GONE);

        if (task.isShowProgress()) {
            if (task.isBeingAccepted()) {
                if (binding.acceptButton.getVisibility() == View.VISIBLE) {
                    binding.acceptButton.setVisibility(View.GONE);
                    binding.progressButtonAccept.setVisibility(View.VISIBLE);
                } else if (binding.acceptOutlinedButton.getVisibility() == View.VISIBLE) {
                    binding.acceptOutlinedButton.setVisibility(View.GONE);
                    binding.progressButtonAcceptOutlined.setVisibility(View.VISIBLE);
                }
            }

            if (task.isBeingRejected()) {
                binding.rejectButton.setVisibility(View.GONE);
                binding.progressButtonReject.setVisibility(View.VISIBLE);
            }
            if (task.isBeingCompleted()) {
                binding.completeButton.setVisibility(View.GONE);
                binding.progressButtonComplete.setVisibility(View.VISIBLE);
            }
            if (task.isBeingStarted()) {
                binding.startButton.setVisibility(View.GONE);
                binding.progressButtonAccept.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Takes the task as a parameter rather than using the field, so it can be called with any
     * task. Within bind it receives the same task that was just stored.
     */
    public void bindDueTime(Task task) {
        String time;
        // Below the 27 check, pick-up-ASAP tasks show their sent time instead of the due time.
        if (Utils.isVersionAtLeast27(context)) {
            time = task.getDueTime();
        } else if (task.isPickUpAsap()) {
            time = task.getSentOn();
        } else {
            time = task.getDueTime();
        }
        String dueTime = DateHelper.formatRelativeTime(context, time);

        // A delayed time is formatted only when one is present; null makes buildTaskLabel leave it
        // out.
        String delayedTime = TextUtils.isEmpty(task.getDelayedDueTime()) ?
                null : DateHelper.formatRelativeTime(context, task.getDelayedDueTime());

        Boolean shouldHighlightDue = true;
        String dueLabel = "";

        String dueTimeHeader = context.getString(StringResources.due);

        // Type 1 and 2 only change the label. Type 3 also changes the header, turns off
        // highlighting and drops the delayed time unless the 27 check passes and the pickup is
        // delayed. Other values keep the default due header with an empty label.
        if (task.getDueTimeType() != null) {
            switch (task.getDueTimeType()) {
                case 1:
                    dueLabel = context.getString(StringResources.drop_off);
                    break;
                case 2:
                    dueLabel = context.getString(StringResources.pick_up);
                    break;
                case 3:
                    dueTimeHeader = context.getString(StringResources.time);
                    dueLabel = context.getString(StringResources.pick_up);
                    shouldHighlightDue = false;

                    if (!(Utils.isVersionAtLeast27(context) && task.isPickupDelayed())) {
                        delayedTime = null;
                    }
                    break;
            }
        }

        binding.dueHeader.setText(dueTimeHeader);

        // Completed tasks are never colored. The remaining checks return at the first match, so
        // overdue red beats close-to-due orange. Example: an overdue type-3 task skips both color
        // branches and falls to the plain label at the end.
        if (task.isStatusCompleted()) {
            String preparedText = Utils.buildTaskLabel(context, dueLabel, dueTime, delayedTime, null);
            binding.dueTime.setText(Utils.fromHtml(preparedText));
            return;
        }

        if (task.isOverdue() && shouldHighlightDue) {
            String preparedText = Utils.buildTaskLabel(context, dueLabel, dueTime, delayedTime, context.getColor(ColorRes.strongRed));
            binding.dueTime.setText(Utils.fromHtml(preparedText));
            return;
        }

        if (task.isCloseToDue() && shouldHighlightDue) {
            String preparedText = Utils.buildTaskLabel(context, dueLabel, dueTime, delayedTime, context.getColor(ColorRes.darkOrange));
            binding.dueTime.setText(Utils.fromHtml(preparedText));
            return;
        }

        String preparedText = Utils.buildTaskLabel(context, dueLabel, dueTime, delayedTime, null);
        binding.dueTime.setText(Utils.fromHtml(preparedText));
    }

    /**
     * The field must be set first because every helper and click listener reads it instead of
     * taking a parameter.
     */
    public void bind(Task task, String query) {
        this.task = task;

        // The version check decides whether the task's name or its subject is shown; the query is
        // highlighted within it.
        String subject = this.task.getNameOrSubject(Utils.isVersionAtLeast23(binding.taskSubject.getContext()));

        TaskListSorter.setHighlightedText(binding.taskSubject, subject, query);

        // Priority 6 hides the icon; 7, 8 and 0 choose an icon. Any other value shows the icon
        // with whatever image it last had, which on a recycled holder is the previous task's.
        binding.priorityIcon.setVisibility(task.getPriority() != 6 ? View.VISIBLE : View.GONE);
        if (task.getPriority() == 7) {
            binding.priorityIcon.setImageResource(DrawableIds.medium_priority_icon);
        } else if (task.getPriority() == 8) {
            binding.priorityIcon.setImageResource(DrawableIds.high_priority_icon);
        } else if (task.getPriority() == 0) {
            binding.priorityIcon.setImageResource(DrawableIds.scheduled_priority_icon);
        }

        binding.transportationTypeIcon.setVisibility(task.hasTransportationType() ? View.VISIBLE : View.GONE);
        if (task.hasTransportationType()) {

            // Types 1 and 2 share one icon, and 4 and 5 share another. Unlisted types keep the
            // icon's previous image while it stays visible.
            switch (task.getTransportationType()) {
                case 1:
                case 2:
                    binding.transportationTypeIcon.setImageResource(DrawableIds.task_transport_bed);
                    break;
                case 3:
                    binding.transportationTypeIcon.setImageResource(DrawableIds.task_transport_walk);
                    break;
                case 4:
                case 5:
                    binding.transportationTypeIcon.setImageResource(DrawableIds.task_transport_wheelchair);
                    break;
                case 9:
                    binding.transportationTypeIcon.setImageResource(DrawableIds.task_transport_other);
                    break;
            }
        }

        binding.contagiousWarningLayout.setVisibility(task.getContagiousness() != 0 ? View.VISIBLE : View.GONE);

        // Full patient info shows name and id. A name alone uses the shorter format, and with
        // neither the row is hidden.
        if (task.hasPatientInfo()) {
            binding.patientInfo.setVisibility(View.VISIBLE);
            String patientInfoText = context.getString(StringResources.patient_name_id, task.getPatientName(), task.getPatientId());
            TaskListSorter.helper.setHighlightedTextView(binding.patientInfo, patientInfoText, query);
        } else {
            if (task.getPatientName() != null) {
                binding.patientInfo.setVisibility(View.VISIBLE);
                String patientInfoText = context.getString(StringResources.patient_name, task.getPatientName());
                TaskListSorter.helper.setHighlightedTextView(binding.patientInfo, patientInfoText, query);
            } else {
                binding.patientInfo.setVisibility(View.GONE);
            }
        }

        // Order matters: bindStatus sets the flags read below, bindStatusVisibility sets button
        // visibility that bindProgressState inspects, and bindStatusVisibility's completed branch
        // hides views that bindStatus showed.
        bindDueTime(task);
        bindBackground();
        bindRoutineIcon();
        bindStatus();
        bindLocation(query);
        bindStatusVisibility();
        bindProgressState();

        // Completed tasks skip this because bindStatusVisibility already hid both dividers for
        // them.
        if (!task.isStatusCompleted()) {
            binding.actionsHistoryDivider.setVisibility((showAlert || showStarted) ? View.VISIBLE : View.GONE);
            binding.statusDivider.setVisibility(showStaffInfo ? View.VISIBLE : View.GONE);
        }

        // Runs last so bindStaffCount can re-show the status divider after the line above;
        // listeners are set last, after all views reflect the new task.
        updateStaffSection();
        setClickListeners();
    }

}
