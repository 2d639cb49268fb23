/*
 * onCreateView reads the tab number from the arguments and finds the views. It creates a
 * TeamsApiCalls and an adapter over it, hooks the empty-state update to adapter changes, registers
 * with RefreshTeamsObservable and asks for the teams. onTeamsReceived keeps the teams that match
 * the tab, attaches the adapter on the first answer and reapplies the stored search query. A join
 * or leave notifies the observable, whose update reloads all teams. The registration and the
 * request are undone in onDestroyView.
 */
package app.tortenex;

import app.ui.Utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger;

import com.ralvenex.unitetaskmanager.models.Team;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import api.TeamsApiCalls;

import app.adapters.TeamsAdapter;
import app.listeners.TeamsListener;
import app.observers.RefreshTeamsObservable;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

/**
 * One page of the teams screen: tab 0 lists the teams the user is in, tab 1 the other teams. A join
 * or leave refreshes both pages through RefreshTeamsObservable, so the team moves to the other tab.
 */
public class TeamsFragment extends Fragment implements TeamsListener, Observer {
    private static final String TAG = "TeamsFragment";

    private int tabNumber = 0;
    private TeamsApiCalls teamsApiCalls;
    private TeamsAdapter teamsAdapter;
    private RecyclerView recyclerView;
    private TextView emptyText;
    private View progressBar;
    private CharSequence searchQuery = "";
    private boolean searchOn;
    private boolean teamsReceived;

    private void updateEmptyState() {
        // The text depends on searchOn first, then on the tab; any tab other than 0 gets the
        // unit-teams text.
        emptyText.setText(searchOn ? StringResources.no_results : (tabNumber == 0 ? StringResources.my_teams_empty : StringResources.unit_teams_empty));
        emptyText.setVisibility(teamsAdapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void setSearchQuery(CharSequence query) {
        Logger.d(TAG, "setSearchQuery: " + query);
        searchQuery = query;
        // Before the first answer there is nothing to filter; that answer applies the stored query.
        if (teamsReceived)
            teamsAdapter.getFilter().filter(query);
    }

    /**
     * Only changes the text chosen at the next empty-state update; nothing is refreshed here.
     */
    public void setSearchOn(boolean isSearchOn) {
        searchOn = isSearchOn;
    }

    @Override
    public void onRequestStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTeamsReceived(List<Team> teams) {
        Logger.d(TAG, "onTeamsReceived: ");
        progressBar.setVisibility(View.GONE);
        List<Team> tabTeams = new ArrayList<>();
        for (Team team : teams) {
            // Tab 0 keeps the teams the user is assigned to, and any other tab number keeps the
            // rest. For example, tab 1 given team A (assigned) and team B (not assigned) keeps
            // only B.
            if (team.isUserAssigned() == (tabNumber == 0))
                tabTeams.add(team);
        }
        teamsAdapter.setTeams(tabTeams);
        // The adapter has no list to count before the first answer.
        if (!teamsReceived)
            recyclerView.setAdapter(teamsAdapter);
        teamsReceived = true;
        // The stored query is reapplied after every answer, so a refresh keeps the current search;
        // an empty query is passed as well.
        teamsAdapter.getFilter().filter(searchQuery);
    }

    @Override
    public void onRequestFailed() {
        // Hides only the spinner; the list keeps what it showed before.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onTeamActionStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTeamJoined(String teamName) {
        Utils.showCustomToast(getContext(), getString(StringResources.joined_team_confirmation, teamName));
        // Through update, each registered page reloads its teams; that reload's answer is what
        // hides the spinner shown by onTeamActionStarted.
        RefreshTeamsObservable.getInstance().notifyNewRefreshTeams();
    }

    @Override
    public void onTeamLeft(String teamName) {
        Utils.showCustomToast(getContext(), getString(StringResources.left_team_confirmation, teamName));
        RefreshTeamsObservable.getInstance().notifyNewRefreshTeams();
    }

    @Override
    public void onTeamActionFailed() {
        // No refresh is sent on a failed join or leave, so the list stays as it was.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Reloads all teams; onTeamsReceived splits them again for this tab.
        teamsApiCalls.getTeams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, "onCreateView: ");
        View root = inflater.inflate(LayoutIds.fragment_teams, container, false);
        if (getArguments() != null)
            tabNumber = getArguments().getInt("tabNUmber");
        emptyText = root.findViewById(ViewIds.teams_text);
        progressBar = root.findViewById(ViewIds.progress_bar);
        recyclerView = root.findViewById(ViewIds.teams_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        teamsApiCalls = new TeamsApiCalls(this, getContext());
        teamsAdapter = new TeamsAdapter(teamsApiCalls);
        // Reset because the fragment can get a new view, and the adapter made just below has no
        // teams yet, so filtering must wait for the first answer.
        teamsReceived = false;
        // Only the full-change callback is overridden, so the empty state is updated when the
        // adapter reports a whole-data change.
        teamsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateEmptyState();
            }
        });
        // Registered here and removed in onDestroyView, so a page without a view gets no refresh.
        RefreshTeamsObservable.getInstance().addObserver(this);
        teamsApiCalls.getTeams();
        return root;
    }

    @Override
    public void onDestroyView() {
        Logger.d(TAG, "onDestroyView: ");
        super.onDestroyView();
        RefreshTeamsObservable.getInstance().deleteObserver(this);
        teamsApiCalls.cancel();
    }
}
