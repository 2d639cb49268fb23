/*
 * Shows a location's name and path with the search terms in bold, beside a checkbox or a radio
 * button. Which control shows depends on the multi-select flag passed to the three-argument
 * constructor. Subclasses use the one-argument constructor and supply their own bindings.
 */
package app.task.ui;

import app.ui.TaskListSorter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.tasktypes.Location;

import app.databinding.LocationViewHolderBinding;

public class LocationViewHolder extends RecyclerView.ViewHolder
{
	private LocationViewHolderBinding binding;
	private boolean compact;


	/**
	 * Leaves binding null. Only subclasses that override or avoid bind should use this
	 * constructor.
	 */
	public LocationViewHolder(View view)
	{
		super(view);
	}

	public void bind(Location loc, boolean isSelected, String[] searchItems)
	{
		TaskListSorter.setTextWithBoldParts(binding.locationName, loc.getName(), searchItems);
		// The location's path is shown in the view named locationAddress.
		TaskListSorter.setTextWithBoldParts(binding.locationAddress, loc.getPath(), searchItems);

		// Both controls get the same state, and the constructor hides one of them.
		binding.locationCheckBox.setChecked(isSelected);
		binding.locationRadio.setChecked(isSelected);
	}


	public LocationViewHolder(View view, boolean compact, boolean multi_select)
	{
		super(view);

		binding = LocationViewHolderBinding.bind(view);
		this.compact = compact;

		// With multi_select true, the checkbox shows and the radio button is hidden. With it
		// false, the reverse holds.
		binding.locationRadio.setVisibility(multi_select ? View.GONE : View.VISIBLE);
		binding.locationCheckBox.setVisibility(multi_select ? View.VISIBLE : View.GONE);
	}
}
