/*
 * Shows one available user as a highlighted name with a checkbox, plus an optional status line.
 * The views come from the generated binding. The adapter calls bind to reset a row, then may call
 * setStatusText to show the extra line.
 */
package app.task.ui;

import app.ui.TaskListSorter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableUser;

import app.databinding.SelectUserViewHolderBinding;

public class AvailableUserViewHolder extends RecyclerView.ViewHolder {
    private final SelectUserViewHolderBinding binding;

	public void setChecked(boolean state)
	{
		binding.selectUserCheckBox.setChecked(state);
	}

	public boolean isChecked()
	{
		return binding.selectUserCheckBox.isChecked();
	}

	/**
	 * Makes the status line visible and fills it with a string resource, resolved through the
	 * view's own context.
	 */
	public void setStatusText(int resId) {
    	binding.nameText.setVisibility(View.VISIBLE);
		binding.nameText.setText(binding.nameText.getContext().getString(resId));
	}

    public AvailableUserViewHolder(View view) {
        super(view);

        binding = SelectUserViewHolderBinding.bind(view);
    }

    /**
     * Hides the status line, so a reused row never keeps status text left from an earlier user.
     * The name goes into detailText, with the parts that match searchWords highlighted.
     */
    public void bind(AvailableUser user, boolean isSelected, String searchWords)
	{
		TaskListSorter.setHighlightedText(binding.detailText, user.getName(), searchWords);
        binding.selectUserCheckBox.setChecked(isSelected);
		binding.nameText.setVisibility(View.GONE);
	}
}
