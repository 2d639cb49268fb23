/*
 * Loads the teams, joins one and leaves another through TeamsApiCalls, then reloads to see the
 * membership flags change. The failures cover leaving a team the user is not in, joining an
 * unknown team and an unauthorized list request. The teams helper wraps the request and the wait,
 * and returns the list passed to onTeamsReceived.
 */
package api;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ralvenex.unitetaskmanager.models.Team;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import app.listeners.TeamsListener;
import app.resources.StringResources;
import app.resources.ViewIds;

/** The teams list, joining and leaving a team. */
public class TeamsApiTest extends StandInSession {

    private List<Team> teams(TeamsApiCalls api) {
        api.getTeams();
        await("onTeamsReceived");
        return arg("onTeamsReceived");
    }

    private static List<Boolean> assigned(List<Team> teams) {
        return teams.stream().map(Team::isUserAssigned).collect(Collectors.toList());
    }

    @Test
    public void joinAndLeaveChangeTheTeams() {
        TeamsApiCalls api = new TeamsApiCalls(listener(TeamsListener.class), activity);
        List<Team> teams = teams(api);
        assertEquals(List.of(true, false, false), assigned(teams));
        api.joinTeam(teams.get(2));
        // Each team action first reports that it started, and join and leave then hand back the
        // team's name.
        assertEquals(List.of("onTeamActionStarted", "onTeamJoined"), await("onTeamJoined"));
        assertEquals("Night shift", arg("onTeamJoined"));
        api.leaveTeam(teams.get(0));
        await("onTeamLeft");
        assertEquals("Ward A nurses", arg("onTeamLeft"));
        // After the reload the user is in the third team only, the one just joined.
        assertEquals(List.of(false, false, true), assigned(teams(api)));
    }

    @Test
    public void refusedUnknownAndUnauthorizedTeamActionsFail() {
        TeamsApiCalls api = new TeamsApiCalls(listener(TeamsListener.class), activity);
        List<Team> teams = teams(api);
        api.leaveTeam(teams.get(1));
        await("onTeamActionFailed");
        assertEquals(string(StringResources.unable_to_leave_team), dialogText(ViewIds.alert_title));
        assertEquals("You are not in the team Porters", dialogText(ViewIds.alert_text));
        // A team that came from no list, built from JSON with an id the server does not know.
        api.joinTeam(new Gson().fromJson("{\"id\": 99, \"name\": \"Gone\"}", Team.class));
        await("onTeamActionFailed");
        assertEquals(string(StringResources.general_server_error_message), dialogText());

        logIn("anna", "stale-token");
        api.getTeams();
        await("onRequestFailed");
        assertEquals(string(StringResources.unauthorized_error_message), dialogText());
    }
}
