/*
 * Looks up one user's details by id and passes the first returned user to a UserListener.
 * getUserDetails wraps the id in a one-element JSON array, enqueues the request and keeps the call
 * so cancel() can stop it. Failures that are not cancellations, including an empty result, show an
 * error dialog, call onRequestFailed and are logged.
 */
package api;

import app.ui.Utils;

import android.content.Context;

import com.ralvenex.unitetaskmanager.models.user.User;
import com.google.gson.JsonArray;

import java.util.List;

import app.listeners.UserListener;
import app.logging.Logger;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import galreVik.GalreVikManagerApi;
import galreVik.GalreVikManagerClient;

public class UserApiCalls {

    private UserListener userListener;
    private Context context;
    private Call userCall;

    public UserApiCalls(UserListener userListener, Context context) {
        Logger.d("UserApiCalls", "UserApiCalls: ");
        this.userListener = userListener;
        this.context =context;
    }

    public void cancel() {
        Logger.d("UserApiCalls", "cancel: ");
        if (userCall != null) {
            userCall.cancel();
        }
    }

    public void getUserDetails(int userId) {
        Logger.d("UserApiCalls", "getUserDetails: ");
        GalreVikManagerApi api = GalreVikManagerClient.getAxessInstance(context).getGalreVikManagerApi();
        userListener.onRequestStarted();
        // The endpoint takes a list of ids, so a single id such as 42 is sent as [42], and only
        // element 0 of the reply is used.
        JsonArray requestJson = new JsonArray();
        requestJson.add(userId);
        userCall = api.getUsers(requestJson);

        userCall.enqueue(new Callback<List<User>>() {
            @Override
            public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                // OK
                if (response.code() == 200) {
                    // A 200 with a null or empty list counts as a failure, so the dialog then
                    // receives status 200 and onRequestFailed fires.
                    if (response.body() != null && !response.body().isEmpty()) {
                        userListener.onUserDetailsReceived(response.body().get(0));
                    } else {
                        if (!call.isCanceled()) {
                            Utils.showErrorsDialog(context, response.code());
                            userListener.onRequestFailed();
                            Logger.error("UserApiCalls", "Retrieval of the users details obtained an " +
                                    "empty response.");
                        }
                    }
                }
                // Error
                else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        userListener.onRequestFailed();
                        Logger.error("UserApiCalls", "Unable to retrieve the users details, api call " +
                                "failed with RESPONSE CODE: " + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<User>> call, Throwable t) {
                // Skipping cancelled calls keeps cancel() from producing an error dialog or a
                // failure callback.
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    userListener.onRequestFailed();
                    Logger.error("UserApiCalls", "Unable to retrieve the users details, api call " +
                            "FAILED with message: " + t.getMessage());
                }
            }
        });
    }

}
