/*
 * Shows one error message on a button in a RecyclerView row. The button can show a selected state.
 */
package app.task.ui;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class ErrorMessageViewHolder extends RecyclerView.ViewHolder
{
	private Button messageView;

	public ErrorMessageViewHolder(View view)
	{
		super(view);

		messageView = view.findViewById(ViewIds.unable_to_complete_text);
	}

	public void bind(String errorMessage, boolean isSelected)
	{
		messageView.setText(errorMessage);
		// Uses the view's selected state, not a checked state, so the look comes from the button's
		// selected-state styling.
		messageView.setSelected(isSelected);
	}
}
