/*
 * Team callbacks for two flows: loading the team list, and joining or leaving a team, which
 * reports the team's name.
 */
package app.listeners;

import com.ralvenex.unitetaskmanager.models.Team;

import java.util.List;

public interface TeamsListener {
    void onRequestStarted();

    void onTeamsReceived(List<Team> teams);

    void onRequestFailed();

    void onTeamActionStarted();

    void onTeamJoined(String teamName);

    void onTeamLeft(String teamName);

    void onTeamActionFailed();
}
