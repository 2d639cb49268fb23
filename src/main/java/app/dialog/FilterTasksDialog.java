/*
 * Lets the user pick a task filter, a sort option and, on newer versions, a due time period, then
 * reports them through a TaskActionListener. Filter and sort live only in this object and are
 * pushed back into the radio buttons by showDialog. The time period is read from
 * PreferencesManager and written back there only after the server call to save it succeeds. Save
 * reports filter and sort at once when the period is unchanged or its controls are hidden;
 * otherwise it waits for the server result, posted back to the view's thread.
 */
package app.dialog;

import app.databinding.TaskFilterDialogBinding;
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

public class FilterTasksDialog {

	private final CustomDialog dialog;
	private final TaskFilterDialogBinding binding;
	private final TaskActionListener listener;
	/**
	 * Sort option: 1 checks highest priority and 0 closest to due; it starts at 1 only when
	 * isVersionAtLeast23 holds.
	 */
	private int selectedOption;
	/**
	 * Filter: 0 active, 1 recently completed, 2 completed for me, matching the buttons showDialog
	 * checks.
	 */
	private int selectedFilter;
	/**
	 * Time period last stored in preferences, compared with the radio group's value to decide
	 * whether a server save is needed.
	 */
	private int savedSort;

	public FilterTasksDialog(Context context, TaskActionListener listener){
		Logger.d("FilterTasksDialog", "FilterTasksDialog: ");

		this.listener = listener;
		this.selectedFilter = 0;
		this.selectedOption = Utils.isVersionAtLeast23(context) ? 1 : 0;
		this.savedSort = PreferencesManager.getInstance(context).getActiveTasksTimePeriodHours();

		this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.filter_tasks_layout, null, false);
		this.dialog = new CustomDialog(context);
		this.dialog.setContentView(binding.getRoot());
		this.dialog.setRootLayout(binding.rootLayout);
		// The third filter button is hidden unless isVersionAtLeast29 holds, so below that only
		// filters 0 and 1 can be picked.
		this.binding.completedForMeRadioButton.setVisibility(Utils.isVersionAtLeast29(context) ? View.VISIBLE : View.GONE);
		this.addClickListeners();
		this.configureViews(context);

		Window window = this.dialog.getWindow();
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
		windowLayoutParams.gravity = Gravity.CENTER;
	}

	private void addClickListeners(){

		this.binding.saveButton.setOnClickListener(v -> {

			// If no filter button is checked, selectedFilter keeps its previous value.
			if (this.binding.activeTasksRadioButton.isChecked()) {
				this.selectedFilter = 0;
			} else if (this.binding.recentlyCompletedRadioButton.isChecked()) {
				this.selectedFilter = 1;
			} else if (this.binding.completedForMeRadioButton.isChecked()) {
				this.selectedFilter = 2;
			}
			Logger.d("FilterTasksDialog", "clickListeners: saveButton clicked selectedFilter = " + this.selectedFilter);

			this.selectedOption = binding.highestPriorityRadioButton.isChecked() ? 1 : 0;
			int selectedTimeFilter = TaskListSorter.getTimeFilterIndex(this.binding.timePeriodRadioGroup);
			final Context context = this.binding.getRoot().getContext();

			// An unchanged period, or time controls hidden by configureViews, leaves nothing to
			// save, so results are reported and the dialog closes without a network call.
			if (selectedTimeFilter == this.savedSort || !Utils.isVersionAtLeast30(context)) {

				this.listener.onFilterSelected(this.selectedFilter);
				this.listener.onSortOptionSelected(this.selectedOption);
				this.dismissDialog();
				return;
			}

			// Disabling save and showing the overlay stops a second request from starting while
			// this one runs.
			binding.saveButton.setEnabled(false);
			binding.saveProgressOverlay.setVisibility(View.VISIBLE);

			final UserSettingsApiCalls userSettingsApiCalls = new UserSettingsApiCalls(context);
			userSettingsApiCalls.saveDueTimeFilter(selectedTimeFilter, (success, apiError) -> {

				// The result is handled through post on the root view, because it updates views.
				binding.getRoot().post(() -> {
					binding.saveProgressOverlay.setVisibility(View.GONE);
					binding.saveButton.setEnabled(true);

					if (success) {
						this.savedSort = selectedTimeFilter;
						PreferencesManager.getInstance(context).setActiveTasksTimePeriodHours(this.savedSort);

						this.listener.onFilterSelected(this.selectedFilter);
						this.listener.onSortOptionSelected(this.selectedOption);
						this.listener.onTimeFilterChanged(this.savedSort);
						this.dismissDialog();
					} else {
						// On failure filter and sort are still reported, but the dialog stays open
						// and the radio group goes back to the saved period.
						Utils.showErrorsDialog(context, 0);
						this.listener.onFilterSelected(this.selectedFilter);
						this.listener.onSortOptionSelected(this.selectedOption);
						TaskListSorter.setTimeFilterHours(binding.timePeriodRadioGroup, this.savedSort);
					}
				});
				// The callback is a Kotlin function type, so it must return Unit.
				return Unit.INSTANCE;
			});
		});

		binding.closeIcon.setOnClickListener(v -> {
			Logger.d("FilterTasksDialog", "clickListeners: closeIcon clicked");
			this.dismissDialog();
		});

		this.dialog.setOnCancelListener(dialog -> this.dismissDialog());

		this.dialog.setOnKeyListener((dialog, keyCode, event) -> {

			if (keyCode == KeyEvent.KEYCODE_BACK) {
				this.dismissDialog();
			}
			return false;
		});
	}

	private void dismissDialog(){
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

	public int getSelectedOption(){
		return this.selectedOption;
	}
	
	public void showDialog(){
		Logger.d("FilterTasksDialog", "showDialog: ");

		final Context context = this.binding.getRoot().getContext();
		// Reloaded on every show so the radio group matches the stored period, including one saved
		// through SortTasksDialog, which writes the same preference.
		this.savedSort = PreferencesManager.getInstance(context).getActiveTasksTimePeriodHours();
		TaskListSorter.setTimeFilterHours(binding.timePeriodRadioGroup, this.savedSort);

		// Rechecking the stored values undoes any filter or sort change made without saving.
		switch (this.selectedOption){
			case 0:
				this.binding.closestToDueRadioButton.setChecked(true);
				break;
			case 1:
				this.binding.highestPriorityRadioButton.setChecked(true);
				break;
		}

		switch (this.selectedFilter){
			case 0:
				this.binding.activeTasksRadioButton.setChecked(true);
				break;
			case 1:
				this.binding.recentlyCompletedRadioButton.setChecked(true);
				break;
			case 2:
				this.binding.completedForMeRadioButton.setChecked(true);
				break;
		}
		this.dialog.show();
	}
}
