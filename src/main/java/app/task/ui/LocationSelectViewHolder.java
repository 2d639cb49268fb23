/*
 * Shows a location's name and path with the search terms in bold. Selection uses a radio button
 * for single choice or a checkbox for multiple choice. The visible control is fixed at
 * construction. bind then takes the selection from the caller, while bindChecked applies the
 * default fixed at construction.
 */
package app.task.ui;

import app.ui.TaskListSorter;

import android.view.View;

import com.ralvenex.unitetaskmanager.models.tasktypes.Location;

import app.databinding.NotSelectableLocationViewHolderBinding;

public class LocationSelectViewHolder extends LocationViewHolder {

	private final boolean checkedByDefault;
	private final NotSelectableLocationViewHolderBinding binding3;

	public LocationSelectViewHolder(View view, boolean checkedByDefault, boolean multi_select)
	{
		super(view);

		// Uses its own binding, because the one-argument base constructor leaves the base binding
		// unset.
		binding3 = NotSelectableLocationViewHolderBinding.bind(view);

		this.checkedByDefault = checkedByDefault;
		// Exactly one of the two controls is visible. A multiple-choice list shows the checkbox
		// and a single-choice list shows the radio button.
		binding3.selectLocationRadioButton.setVisibility(multi_select ? View.GONE : View.VISIBLE);
		binding3.selectLocationCheckBox.setVisibility(multi_select ? View.VISIBLE : View.GONE);

	}

	@Override
	public void bind(Location loc, boolean isSelected, String[] searchItems)
	{

		TaskListSorter.setTextWithBoldParts(binding3.locationName, loc.getName(), searchItems);
		TaskListSorter.setTextWithBoldParts(binding3.locationPathName, loc.getPath(), searchItems);
		// Both controls get the same state, so whichever one is visible is correct.
		binding3.selectLocationCheckBox.setChecked(isSelected);
		binding3.selectLocationRadioButton.setChecked(isSelected);
	}

	/**
	 * Ignores any current selection and applies the checkedByDefault value given to the
	 * constructor.
	 */
	public void bindChecked(Location loc, String[] searchItems)
	{
		TaskListSorter.setTextWithBoldParts(binding3.locationName, loc.getName(), searchItems);
		TaskListSorter.setTextWithBoldParts(binding3.locationPathName, loc.getPath(), searchItems);
		binding3.selectLocationCheckBox.setChecked(checkedByDefault);
		binding3.selectLocationRadioButton.setChecked(checkedByDefault);
	}
}
