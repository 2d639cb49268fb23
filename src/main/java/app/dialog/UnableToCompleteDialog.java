/*
 * Runs a two-stage bottom dialog. When rejecting is allowed, it first shows the reject and remove
 * buttons; remove opens the list of reasons, and the back image returns to the buttons. Send does
 * one of three things: it rejects the task, opens a free-text dialog for the trailing "other" row,
 * or reports the task as unable to complete with the selected reason through TasksApiCalls.
 * TasksApiCalls answers through the TaskActionListener2 methods. Pre-request answers dismiss the
 * dialog, failure answers re-enable send, and each outcome is passed on to the
 * AcceptRequestListener.
 */
package app.dialog;

import app.ui.Utils;
import app.ui.RecyclerTapListener;
import app.ui.PreferencesManager;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.logging.Logger;

import app.resources.LayoutIds;
import app.resources.StyleResources;
import app.resources.StringResources;

import app.databinding.GoBackBinding;

import app.adapters.UnableToCompleteAdapter;

import app.listeners.TaskActionListener2;
import app.listeners.AcceptRequestListener;
import app.listeners.TaskRequestListener;

import api.TasksApiCalls;

/**
 * Bottom dialog for rejecting a task or reporting it as unable to complete. createDialog must run
 * before showDialog or any callback, since it builds the adapter, the text-entry dialog and the
 * click handlers.
 */
public class UnableToCompleteDialog extends CustomDialog implements TaskActionListener2, TaskRequestListener {
    /**
     * Built with this dialog's context and used for both the reject and the unable-to-complete
     * requests; this dialog is passed as the listener for each result.
     */
    private final TasksApiCalls controller;
    private final Context context;
    private final AcceptRequestListener callback;
    private final GoBackBinding binding;
    private UnableToCompleteAdapter reasonsAdapter;
    private TextEntryDialog otherReasonDialog;
    /**
     * canReject and taskId are stored by createDialog; showDialog and setCustomText read them
     * later.
     */
    private boolean canReject;
    private Integer taskId;

    public UnableToCompleteDialog(Context context, AcceptRequestListener callback) {
        super(context, StyleResources.Dialog);
        Logger.d("UnableToCompleteDialog", "UnableToCompleteDialog()");
        binding = (GoBackBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                LayoutIds.unable_to_complete_layout, null, false);
        setContentView(binding.getRoot());
        this.context = context;
        setRootLayout(binding.unableToCompleteLayout);
        // Requests made here are dropped by onDestroy via cancelAll.
        controller = new TasksApiCalls(null, context);
        this.callback = callback;
    }

    /**
     * Tapping a row toggles its selection, and send is enabled exactly while the adapter reports
     * some selection. The handlers capture the taskId and canReject values passed here.
     */
    private void setClickListeners(int taskId, boolean canReject) {
        Logger.d("UnableToCompleteDialog", "clickListeners()");
        binding.unableToCompleteList.addOnItemTouchListener(new RecyclerTapListener(context, (view, position) -> {
            if (reasonsAdapter.isItemSelected(position)) {
                reasonsAdapter.deselectItem(position);
            } else {
                reasonsAdapter.selectItem(position);
            }
            if (reasonsAdapter.hasSelection()) {
                binding.sendButton.setEnabled(true);
            } else {
                binding.sendButton.setEnabled(false);
            }
        }));
        binding.sendButton.setOnClickListener(view -> {
            // Send is disabled at once so a second tap cannot start a second request;
            // onCompleteFailed and onRejectFailed enable it again.
            binding.sendButton.setEnabled(false);
            // Reject wins only when rejecting is allowed and its button is selected. The "other"
            // row exists only when the same version check passed in createDialog; with reasons [A,
            // B] plus that row, position 2 opens the free-text dialog.
            if (canReject && binding.rejectTaskButton.isSelected()) {
                controller.rejectTask(taskId, this);
            } else if (Utils.isVersionAtLeast22(context)
                    && reasonsAdapter.getSelectedPosition() == reasonsAdapter.getItemCount() - 1) {
                otherReasonDialog.show(null);
            } else {
                controller.unableToCompleteTask(taskId, reasonsAdapter.getSelectedReason(), this);
            }
        });
        // This only ever selects; leaving the reject choice happens through showReasons or
        // showRejectAndRemove, both of which clear it.
        binding.rejectTaskButton.setOnClickListener(view -> {
            binding.rejectTaskButton.setSelected(true);
            binding.sendButton.setEnabled(true);
        });
        binding.removeTaskButton.setOnClickListener(view -> showReasons());
        binding.goBackImage.setOnClickListener(view -> showRejectAndRemove());
        // Cancelling drops the reason selection and disables send before closing.
        setOnCancelListener(dialogInterface -> {
            reasonsAdapter.clearSelection();
            binding.sendButton.setEnabled(false);
            dismissDialog();
        });
    }

    public void dismissDialog() {
        Logger.d("UnableToCompleteDialog", "dismissDialog()");
        dismiss();
    }

    /**
     * Switches to the reason list and clears both button selections and send, so send waits for a
     * new choice in this stage.
     */
    private void showReasons() {
        Logger.d("UnableToCompleteDialog", "showReasons()");
        binding.goBackLayout.setVisibility(View.VISIBLE);
        binding.unableToCompleteList.setVisibility(View.VISIBLE);
        binding.removeTaskButton.setVisibility(View.GONE);
        binding.rejectTaskButton.setVisibility(View.GONE);
        binding.removeTaskButton.setSelected(false);
        binding.rejectTaskButton.setSelected(false);
        binding.sendButton.setEnabled(false);
    }

    /**
     * Returns to the reject and remove buttons with both unselected and send disabled. The
     * adapter's reason selection is not cleared here.
     */
    private void showRejectAndRemove() {
        Logger.d("UnableToCompleteDialog", "showRejectAndRemove()");
        binding.goBackLayout.setVisibility(View.GONE);
        binding.unableToCompleteList.setVisibility(View.GONE);
        binding.removeTaskButton.setVisibility(View.VISIBLE);
        binding.rejectTaskButton.setVisibility(View.VISIBLE);
        binding.removeTaskButton.setSelected(false);
        binding.rejectTaskButton.setSelected(false);
        binding.sendButton.setEnabled(false);
    }

    /**
     * The accept, start, deactivate and delay callbacks below have no use in this dialog and are
     * left empty.
     */
    @Override
    public void onTaskAcceptPreRequest(Integer taskId) {

    }

    @Override
    public void onAcceptFailed(Integer taskId) {

    }

    @Override
    public void onTaskStartPreRequest(Integer taskId) {

    }

    @Override
    public void taskStartRequestDone(Integer taskId) {

    }

    @Override
    public void onStartFailed(Integer taskId) {

    }

    @Override
    public void onTaskDeactivatePreRequest(Integer taskId) {

    }

    @Override
    public void taskDeactivateRequestDone(Integer taskId) {

    }

    @Override
    public void onDeactivateFailed(Integer taskId) {

    }

    @Override
    public void taskAcceptRequestDone(Integer taskId, String address) {

    }

    @Override
    public void onDelayRequested(Integer taskId) {

    }

    @Override
    public void onTaskDelayed(Integer taskId) {

    }

    @Override
    public void onDelayFailed(Integer taskId) {

    }

    @Override
    public void onTaskCompleteRequestDone(Integer taskId) {
        Logger.d("UnableToCompleteDialog", "taskCompleteRequestDone()");
        // Passes true to the owner on success.
        callback.unableToCompleteDone(true);
    }

    /**
     * Closes the dialog as soon as the request is under way; its outcome arrives later through the
     * done or failed callbacks.
     */
    @Override
    public void onTaskCompletePreRequest(Integer id) {
        Logger.d("UnableToCompleteDialog", "onTaskCompletePreRequest()");
        callback.unableToCompletePreRequest();
        dismissDialog();
    }

    @Override
    public void onCompleteFailed(Integer id) {
        Logger.d("UnableToCompleteDialog", "taskCompleteRequestFailure()");
        binding.sendButton.setEnabled(true);
        callback.unableToCompleteFailure();
    }

    @Override
    public void onRejectFailed(Integer taskId) {
        Logger.d("UnableToCompleteDialog", "taskRejectRequestFailure()");
        binding.sendButton.setEnabled(true);
        callback.rejectFailure();
    }

    @Override
    public void setCustomReason(String reason) {
        Logger.d("UnableToCompleteDialog", "cancel()");
        reasonsAdapter.clearSelection();
        binding.sendButton.setEnabled(false);
        dismissDialog();
    }

    @Override
    public void setCustomText(String reason) {
        Logger.d("UnableToCompleteDialog", "submit()");
        // Uses the taskId stored by createDialog.
        controller.unableToCompleteTask(taskId, reason, this);
    }

    @Override
    public void onTaskRejectRequestDone(Integer taskId) {
        Logger.d("UnableToCompleteDialog", "taskRejectRequestDone()");
        callback.rejectDone();
    }

    @Override
    public void onTaskRejectPreRequest(Integer id) {
        Logger.d("UnableToCompleteDialog", "onTaskRejectPreRequest()");
        callback.rejectPreRequest();
        dismissDialog();
    }

    /**
     * Stores taskId, builds the list and the text-entry dialog, picks the starting stage, binds
     * the handlers and sets up the window. When the version check passes, the "other" entry is
     * appended to the caller's own reasonsList, so that list must be mutable.
     */
    public void createDialog(int taskId, boolean canReject, List reasonsList) {
        Logger.d("UnableToCompleteDialog", "createDialog() called with: taskId = [" + taskId + "], canReject = ["
                + canReject + "], reasonsList = [" + reasonsList + "]");
        this.taskId = taskId;
        binding.goBackLayout.setVisibility(View.GONE);
        binding.unableToCompleteList.setVisibility(View.GONE);
        if (Utils.isVersionAtLeast24(context)) {
            binding.goBackButtonTextExplanatory.setText(StringResources.removed_tasks_displayed_on_desktop);
        } else {
            binding.goBackButtonTextExplanatory.setText(StringResources.remove_task_explanation);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.unableToCompleteList.setLayoutManager(layoutManager);
        binding.sendButton.setEnabled(false);
        if (Utils.isVersionAtLeast22(context)) {
            reasonsList.add(context.getString(StringResources.other));
        }
        reasonsAdapter = new UnableToCompleteAdapter(reasonsList);
        binding.unableToCompleteList.setAdapter(reasonsAdapter);
        otherReasonDialog = new TextEntryDialog(context, this, context.getString(StringResources.other_reason),
                40);
        this.canReject = canReject;
        // Without reject rights the back image is hidden, so the user stays on the reason list.
        if (canReject) {
            binding.goBackImage.setVisibility(View.VISIBLE);
            showRejectAndRemove();
        } else {
            showReasons();
            binding.goBackImage.setVisibility(View.GONE);
        }
        // Called on every createDialog, replacing earlier listeners with ones bound to the new
        // taskId and canReject.
        setClickListeners(taskId, canReject);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the window to the bottom edge of the screen.
        params.gravity = Gravity.BOTTOM;
        // FLAG_SECURE blocks screenshots and screen recording of this window. Only the server test
        // environment skips it.
        if (!PreferencesManager.getInstance(context).isServerTestEnvironment()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Dialog has no destroy step of its own, so the owner must call this; it cancels any requests
     * still pending on the controller.
     */
    public void onDestroy() {
        Logger.d("UnableToCompleteDialog", "onDestroy()");
        if (controller != null) {
            controller.cancelAll();
        }
    }

    /**
     * Each showing resets to the starting stage chosen by the canReject value from the last
     * createDialog.
     */
    public void showDialog() {
        Logger.d("UnableToCompleteDialog", "showDialog()");
        if (canReject) {
            showRejectAndRemove();
        } else {
            showReasons();
            binding.goBackImage.setVisibility(View.GONE);
        }
        show();
    }
}
