/*
 * Shows one available role as a name beside a radio button, inside a RecyclerView list row.
 */
package app.task.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableRole;

import app.resources.ViewIds;

public class AssignmentRoleViewHolder extends RecyclerView.ViewHolder
{
	private TextView roleNameView;
	private RadioButton radioButton;
	private boolean selected;

	public AssignmentRoleViewHolder(View view)
	{
		super(view);

		// Both views are looked up once here, so each bind call only updates the views and does
		// not search the row again.
		radioButton = view.findViewById(ViewIds.select_assignment);
		roleNameView = view.findViewById(ViewIds.assignment);

		selected = false;
	}

	/**
	 * The checked state comes only from the caller, so the adapter decides which role appears
	 * selected on a reused row.
	 */
	public void bind(AvailableRole availableRole, boolean isSelected)
	{
		roleNameView.setText(availableRole.getName());
		radioButton.setChecked(isSelected);
	}
}
