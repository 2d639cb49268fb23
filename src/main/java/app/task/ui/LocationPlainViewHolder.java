/*
 * Shows a location's name and path with the search terms in bold, with no selection control.
 */
package app.task.ui;

import app.ui.TaskListSorter;

import android.view.View;

import com.ralvenex.unitetaskmanager.models.tasktypes.Location;

import app.databinding.NotLicensedLocationViewHolderBinding;

public class LocationPlainViewHolder extends LocationViewHolder
{
	private final NotLicensedLocationViewHolderBinding binding2;

	public LocationPlainViewHolder(View view)

	{
		// The one-argument base constructor leaves the base binding unset. This holder therefore
		// fills its views only through bindPath and its own binding.
		super(view);

		binding2 = NotLicensedLocationViewHolderBinding.bind(view);

	}

	/**
	 * The same searchItems bold the matching parts of both the name and the path.
	 */
	public void bindPath(Location loc, String[] searchItems)
	{
		TaskListSorter.setTextWithBoldParts(binding2.locationName, loc.getName(), searchItems);
		TaskListSorter.setTextWithBoldParts(binding2.locationPathName, loc.getPath(), searchItems);
	}
}
