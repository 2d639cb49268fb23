/*
 * Loads the team list and joins or leaves a single team, forwarding each outcome to one
 * TeamsListener. Every method first signals a start event, then builds the request from the
 * GalreVik client, stores the call in its own field and enqueues it; cancel() stops whichever of
 * the three are stored. Join and leave share onTeamActionStarted and onTeamActionFailed, and
 * differ in their success callback and in how a 400 is shown. Failures that are not cancellations
 * show an error dialog and are logged.
 */
package api;

import app.resources.StringResources;
import app.ui.Utils;

import android.content.Context;

import com.ralvenex.unitetaskmanager.models.Team;

import java.util.List;

import app.listeners.TeamsListener;
import app.logging.Logger;

import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import galreVik.GalreVikManagerApi;
import galreVik.GalreVikManagerClient;

public class TeamsApiCalls {

    private TeamsListener teamsListener;
    private Context context;
    /**
     * One field per request kind, so a pending join is not replaced by a list reload, while a
     * second call of the same kind does replace the stored one.
     */
    private Call getTeamsCall;
    private Call joinTeamCall;
    private Call leaveTeamCall;

    public TeamsApiCalls(TeamsListener teamsListener, Context context) {
        Logger.d("TeamsApiCalls", "TeamsApiCalls: ");
        this.teamsListener = teamsListener;
        this.context = context;
    }

    public void cancel() {
        Logger.d("TeamsApiCalls", "cancel: ");
        if (getTeamsCall != null) {
            getTeamsCall.cancel();
        }
        if (joinTeamCall != null) {
            joinTeamCall.cancel();
        }
        if (leaveTeamCall != null) {
            leaveTeamCall.cancel();
        }
    }

    public void getTeams() {
        Logger.d("TeamsApiCalls", "getTeams: ");
        // onRequestStarted fires before the request is built, so every later failure or success is
        // preceded by it.
        teamsListener.onRequestStarted();
        GalreVikManagerApi api = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi();
        getTeamsCall = api.getTeams();
        getTeamsCall.enqueue(new Callback<List<Team>>() {
            @Override
            public void onResponse(Call<List<Team>> call, Response<List<Team>> response) {
                // OK
                if (response.code() == 200) {
                    // A 200 body goes to onTeamsReceived as it is, even if null; every other
                    // status is a failure.
                    teamsListener.onTeamsReceived(response.body());
                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        teamsListener.onRequestFailed();
                        Logger.error("TeamsApiCalls", "Unable to retrieve teams, api call failed with " +
                                "RESPONSE CODE: " + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Team>> call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    teamsListener.onRequestFailed();
                    Logger.error("TeamsApiCalls", "Unable to retrieve teams, api call FAILED with " +
                            "message: " + t.getMessage());
                }
            }
        });
    }

    /**
     * team is final so the callback can read its name once the asynchronous reply arrives; only
     * its id is sent.
     */
    public void joinTeam(final Team team) {
        Logger.d("TeamsApiCalls", "joinTeam: ");
        teamsListener.onTeamActionStarted();
        GalreVikManagerApi api = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi();
        joinTeamCall = api.joinTeam(team.getId());
        joinTeamCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // OK
                if (response.code() == 200) {
                    // The success callback gets the team's name rather than the Team object.
                    teamsListener.onTeamJoined(team.getName());
                } else if (response.code() == 400) {
                    // The server's error body becomes the dialog text with no action attached, and
                    // onTeamActionFailed still fires so the listener can end its action state.
                    Utils.showCustomDialogWithAction(context, Utils.getErrorBody(response).toString(), null);
                    teamsListener.onTeamActionFailed();
                    Logger.error("TeamsApiCalls", "Unable to join the team, api call failed due to " +
                            "BAD REQUEST with RESPONSE CODE: " + response.code());
                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        teamsListener.onTeamActionFailed();
                        Logger.error("TeamsApiCalls", "Unable to join the team, api call failed with " +
                                "RESPONSE CODE: " + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    teamsListener.onTeamActionFailed();
                    Logger.error("TeamsApiCalls", "Unable to join the team, api call FAILED with " +
                            "message: " + t.getMessage());
                }
            }
        });
    }

    /**
     * Mirrors joinTeam, calling leaveTeam on the API and onTeamLeft on success.
     */
    public void leaveTeam(final Team team) {
        Logger.d("TeamsApiCalls", "leaveTeam: ");
        teamsListener.onTeamActionStarted();
        GalreVikManagerApi api = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi();
        leaveTeamCall = api.leaveTeam(team.getId());
        leaveTeamCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // OK
                if (response.code() == 200) {
                    teamsListener.onTeamLeft(team.getName());
                } else if (response.code() == 400) {
                    // Unlike a join, a 400 here shows the error body under a title taken from the
                    // unable_to_leave_team string.
                    Utils.showCustomTitleDialog(context, context.getString(StringResources.unable_to_leave_team), Utils.getErrorBody(response).toString(), null);
                    teamsListener.onTeamActionFailed();
                    Logger.error("TeamsApiCalls", "Unable to leave the team, api call failed due to " +
                            "BAD REQUEST with RESPONSE CODE: " + response.code());
                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        teamsListener.onTeamActionFailed();
                        Logger.error("TeamsApiCalls", "Unable to leave the team, api call failed with " +
                                "RESPONSE CODE: " + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // With no response there is no status, so 0 is passed to the dialog; a call
                // stopped by cancel() shows nothing.
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    teamsListener.onTeamActionFailed();
                    Logger.error("TeamsApiCalls", "Unable to leave the team, api call FAILED with " +
                            "message: " + t.getMessage());
                }
            }
        });
    }

}
