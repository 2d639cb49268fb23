/*
 * Shows a task type as a button, with the search text highlighted in its name. A click either
 * selects the type or shows a dialog. A licensed type marks the button selected and reports the
 * type's kind and id to the listener. An unlicensed type shows a "not licensed" dialog instead.
 */
package app.task.ui;

import app.ui.Utils;
import app.ui.TaskListSorter;

import app.listeners.TaskTypeListener;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.TaskType;

import app.resources.StringResources;
import app.resources.ViewIds;

public class TaskTypeViewHolder extends RecyclerView.ViewHolder
{
	private final Button button;
	private final TaskTypeListener callback;
	private final Context context;
	public TaskTypeViewHolder(View view, TaskTypeListener clicker, Context context)
	{
		super(view);
		button = view.findViewById(ViewIds.task_type_name);
		this.callback = clicker;
		this.context = context;
	}

	/**
	 * Each call replaces the click listener, so a reused row always acts on the item it shows now.
	 */
	public void bind(TaskType item, String searchText)
	{
		TaskListSorter.setHighlightedText(button, item.getName(), searchText);
		button.setOnClickListener(view ->
		{
			if(item.isLicensed())
			{
				button.setSelected(true);
				// The final argument is always true when a licensed type is clicked.
				callback.taskTypeSelected(item.getKind(), item.getId(), true);
			} else {
				// An unlicensed type never reaches the callback and never gets a selected button.
				Utils.showCustomDialog(context, context.getString(StringResources.task_type_not_licensed));
			}
		});
	}

}
