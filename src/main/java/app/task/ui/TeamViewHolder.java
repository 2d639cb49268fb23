/*
 * Shows a team with its name highlighted, plus a join button or a leave button. Which button shows
 * depends on whether the user is already in the team. Each bind call also rewires both buttons to
 * call joinTeam or leaveTeam on the listener for the team it shows.
 */
package app.task.ui;

import app.ui.TaskListSorter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.Team;

import api.TeamsApiCalls;
import app.databinding.TeamViewHolderBinding;

public class TeamViewHolder extends RecyclerView.ViewHolder
{
	private final TeamViewHolderBinding binding;
	private final TeamsApiCalls listener;

	public TeamViewHolder(View view, TeamsApiCalls listener)
	{
		super(view);
		binding = TeamViewHolderBinding.bind(view);
		this.listener = listener;
	}

	private void bindListeners(Team team)
	{
		// Both click handlers capture this team, so they must be set again whenever the row shows
		// a different team.
		binding.secondButton.setOnClickListener(view -> listener.leaveTeam(team));
		binding.firstButton.setOnClickListener(view -> listener.joinTeam(team));
	}

	public void bind(Team team, String searchText)
	{
		TaskListSorter.setHighlightedText(binding.titleText, team.getName(), searchText);

		// The two checks below show exactly one button. An assigned user sees leave (secondButton)
		// and an unassigned user sees join (firstButton).
		if (team.isUserAssigned())
		{
			binding.secondButton.setVisibility(View.VISIBLE);
		}
		else
		{
			binding.secondButton.setVisibility(View.GONE);
		}

		if (team.isUserAssigned())
		{
			binding.firstButton.setVisibility(View.GONE);
		}
		else
		{
			binding.firstButton.setVisibility(View.VISIBLE);
		}

		// The listeners are set after the visibility, on every bind, so a reused row never acts on
		// the team it showed before.
		bindListeners(team);
	}
}
