/*
 * Shows a list of teams in a RecyclerView with a name filter. setTeams stores a full list and a
 * displayed list. The filter builds a case-insensitive subset from the full list and swaps it in
 * as the displayed list. Binding reads from the displayed list and passes along the last query.
 */
package app.adapters;

import api.TeamsApiCalls;
import app.logging.Logger;
import app.resources.LayoutIds;
import app.task.ui.TeamViewHolder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.Team;

import java.util.ArrayList;
import java.util.List;

public class TeamsAdapter extends RecyclerView.Adapter implements Filterable {
    private final TeamsApiCalls listener;
    /**
     * teams is the full list used as the filter source; filteredTeams is what getItemCount and
     * bindTeam read.
     */
    private List teams;
    private List filteredTeams;
    /**
     * Last filter text, written by performFiltering and passed to each bound view holder.
     */
    private String query = "";
    private TeamFilter filter;

    public TeamsAdapter(TeamsApiCalls listener) {
        Logger.d("TeamsAdapter", "TeamsAdapter: ");
        this.listener = listener;
    }

    public boolean isEmpty() {
        // filteredTeams is null until setTeams runs, so this and getItemCount throw before then.
        return getItemCount() == 0;
    }

    public void bindTeam(TeamViewHolder teamViewHolder, int position) {
        final Team team = (Team) filteredTeams.get(position);
        teamViewHolder.bind(team, query);
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.team_view_holder, viewGroup, false);
        return new TeamViewHolder(itemView, listener);
    }

    /**
     * Both lists are rebuilt from the argument, so any filter in effect is dropped until it runs
     * again, while query still holds the old text.
     */
    public void setTeams(List teams2) {
        this.filteredTeams = new ArrayList();
        this.teams = new ArrayList();
        this.teams.addAll(teams2);
        this.filteredTeams.addAll(teams2);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return this.filteredTeams.size();
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if (this.filter == null) {
            this.filter = new TeamFilter();
        }
        return this.filter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindTeam((TeamViewHolder) holder, i);
    }

    private class TeamFilter extends Filter {
        private TeamFilter() {
        }

        @Override
        protected FilterResults performFiltering(CharSequence criteria) {
            // Filter calls this on a worker thread, so query changes here before the new results
            // are published.
            TeamsAdapter.this.query = criteria.toString();
            final FilterResults results = new FilterResults();
            if (!TextUtils.isEmpty(TeamsAdapter.this.query)) {
                List<Team> filterList = new ArrayList();
                for (Team team : (List<Team>) TeamsAdapter.this.teams) {
                    // Substring match ignoring case: the query "ops" matches a team named
                    // "DevOps".
                    if (team.getName().toLowerCase().contains(TeamsAdapter.this.query.toLowerCase())) {
                        filterList.add(team);
                    }
                }
                results.values = filterList;
            } else {
                // An empty query returns the full list object itself, so filteredTeams then shares
                // it with teams.
                results.values = TeamsAdapter.this.teams;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread; the cast holds because both possible results are ArrayList
            // instances.
            TeamsAdapter.this.filteredTeams = (ArrayList) results.values;
            TeamsAdapter.this.notifyDataSetChanged();
        }
    }
}
