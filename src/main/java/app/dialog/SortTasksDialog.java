/*
 * Lets the user pick a task sort option and, on newer versions, a due time period, reporting them
 * through a TaskActionListener. The sort choice lives only in selectedSort and is pushed back into
 * the radio buttons on showDialog and on the close icon. The time period comes from
 * PreferencesManager and is written back only after the server save succeeds. Save reports the
 * sort at once when the period is unchanged or its controls are hidden; otherwise it waits for the
 * server result, which is posted back to the view's thread.
 */
package app.dialog;

import app.databinding.FilterBaseBinding;
import app.listeners.TaskActionListener;
import app.logging.Logger;
import app.resources.LayoutIds;
import app.ui.PreferencesManager;
import app.ui.TaskListSorter;
import app.ui.Utils;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import api.UserSettingsApiCalls;

import kotlin.Unit;

public class SortTasksDialog {

	private final CustomDialog dialog;
	private final FilterBaseBinding binding;
	private final TaskActionListener listener;
	/**
	 * 1 checks highest priority and 0 closest to due; it starts at 1 only when isVersionAtLeast23
	 * holds.
	 */
	private int selectedSort;
	/**
	 * Time period last stored in preferences; the save handler compares it with the radio group to
	 * decide whether a server call is needed.
	 */
	private int savedSort;

	public SortTasksDialog(Context context, TaskActionListener listener){
		Logger.d("SortTasksDialog", "SortTasksDialog: ");

		this.listener = listener;
		this.selectedSort = Utils.isVersionAtLeast23(context) ? 1 : 0;
		this.savedSort = PreferencesManager.getInstance(context).getActiveTasksTimePeriodHours();

		this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.sort_tasks_layout, null, false);
		this.dialog = new CustomDialog(context);
		this.dialog.setContentView(binding.getRoot());
		this.dialog.setRootLayout(binding.rootLayout);
		this.addClickListeners();
		this.configureViews(context);

		Window window = this.dialog.getWindow();
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
		windowLayoutParams.gravity = Gravity.CENTER;
	}

	private void addClickListeners(){
		Logger.d("SortTasksDialog", "clickListeners");

		this.binding.saveButton.setOnClickListener(v -> {
			Logger.d("SortTasksDialog", "clickListeners: saveButton clicked");

			// selectedSort changes here, before any server call, so a failed time period save
			// still keeps the new sort.
			this.selectedSort = binding.highestPriorityRadioButton.isChecked() ? 1 : 0;
			int selectedTimeFilter = TaskListSorter.getTimeFilterIndex(this.binding.timePeriodRadioGroup);
			final Context context = this.binding.getRoot().getContext();

			// There is no network call when the period is unchanged or when configureViews has
			// hidden the time controls.
			if (selectedTimeFilter == this.savedSort || !Utils.isVersionAtLeast30(context)) {
				listener.onSortOptionSelected(this.selectedSort);
				this.dismissDialog();
				return;
			}

			// Save stays disabled until the server answers, so a second tap cannot start another
			// request.
			binding.saveButton.setEnabled(false);
			binding.saveProgressOverlay.setVisibility(View.VISIBLE);

			final UserSettingsApiCalls userSettingsApiCalls = new UserSettingsApiCalls(context);
			userSettingsApiCalls.saveDueTimeFilter(selectedTimeFilter, (success, apiError) -> {

				// The server result is handled through post on the root view, because it updates
				// views.
				binding.getRoot().post(() -> {
					binding.saveProgressOverlay.setVisibility(View.GONE);
					binding.saveButton.setEnabled(true);

					if (success) {

						this.savedSort = selectedTimeFilter;
						PreferencesManager.getInstance(context).setActiveTasksTimePeriodHours(this.savedSort);

						this.listener.onSortOptionSelected(this.selectedSort);
						this.listener.onTimeFilterChanged(this.savedSort);
						this.dismissDialog();
					} else {
						// On failure the sort is still reported, the dialog stays open and the
						// radio group shows the saved period again.
						Utils.showErrorsDialog(context, 0);
						this.listener.onSortOptionSelected(this.selectedSort);
						TaskListSorter.setTimeFilterHours(binding.timePeriodRadioGroup, this.savedSort);
					}
				});
				// Returns Unit because the callback is a Kotlin function type.
				return Unit.INSTANCE;
			});
		});

		this.binding.closeIcon.setOnClickListener(v ->{
			Logger.d("SortTasksDialog", "clickListeners: closeIcon clicked");

			// Rechecks the button for the last saved sort, undoing an unsaved change before
			// closing.
			switch (this.selectedSort) {
				case 0:
					this.binding.closestToDueRadioButton.setChecked(true);
					break;
				case 1:
					this.binding.highestPriorityRadioButton.setChecked(true);
					break;
			}
			this.dismissDialog();
		});

		this.dialog.setOnCancelListener(dialog -> {
			Logger.d("SortTasksDialog", "clickListeners: dialog cancelled");
			// Cancel and back only dismiss; the sort buttons are reset later by showDialog.
			this.dismissDialog();
		});

		this.dialog.setOnKeyListener((dialog, keyCode, event) -> {
			Logger.v("SortTasksDialog", "clickListeners: onKey keyCode = " + keyCode);

			if (keyCode == KeyEvent.KEYCODE_BACK) {
				this.dismissDialog();
			}
			return false;
		});
	}

	private void dismissDialog() {
		Logger.d("SortTasksDialog", "dismissDialog");
		this.dialog.dismiss();
	}

	private void configureViews(Context context){

		if(!Utils.isVersionAtLeast30(context)){

			binding.filterByTimeText.setVisibility(View.GONE);
			binding.timePeriodRadioGroup.setVisibility(View.GONE);
			return;
		}

		TaskListSorter.setTimeFilterHours(binding.timePeriodRadioGroup, this.savedSort);
	}

	public int getSelectedSort(){
		Logger.d("SortTasksDialog", "getSelectedSort: " + this.selectedSort);
		return this.selectedSort;
	}

	public void showDialog(){
		Logger.d("SortTasksDialog", "showDialog: ");

		final Context context = this.binding.getRoot().getContext();
		// Reloaded on every show so the radio group matches the stored period, including one saved
		// through FilterTasksDialog, which writes the same preference.
		this.savedSort = PreferencesManager.getInstance(context).getActiveTasksTimePeriodHours();
		TaskListSorter.setTimeFilterHours(binding.timePeriodRadioGroup, this.savedSort);

		switch (this.selectedSort) {
			case 0:
				this.binding.closestToDueRadioButton.setChecked(true);
				break;
			case 1:
				this.binding.highestPriorityRadioButton.setChecked(true);
				break;
		}

		this.dialog.show();
	}
}
