/*
 * Fetches the task server's info and stores the server version in the preferences, reporting
 * progress through an optional TaskActionCallback. getTaskServerInfo calls onPreRequest, enqueues
 * the request and keeps it in a field so cancel() can stop it. The asynchronous callback then
 * reports onRequestDone for a 200 with a body, or onSaveFailed for anything else that was not
 * cancelled. Error dialogs appear only when the caller passes true as the first showApiErrors
 * value.
 */
package api;

import app.ui.PreferencesManager;
import app.ui.Utils;

import android.content.Context;

import com.ralvenex.unitetaskmanager.models.ServerInfo;

import app.listeners.TaskActionCallback;
import app.logging.Logger;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import galreVik.GalreVikManagerApi;
import galreVik.GalreVikManagerClient;

public class TaskServerApiCalls {

    private TaskActionCallback listener;
    private Context context;
    /**
     * Holds only the most recent request; cancel() stops that one, and each new getTaskServerInfo
     * call replaces it.
     */
    private Call call;

    public TaskServerApiCalls(TaskActionCallback listener, Context context) {
        Logger.d("TaskServerApiCalls", "TaskServerApiCalls: ");
        this.listener = listener;
        this.context = context;
    }

    public void cancel() {
        Logger.d("TaskServerApiCalls", "cancel: ");
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * The varargs flag is optional: getTaskServerInfo() with no argument gives length 0, so no
     * dialog is shown on any failure, while getTaskServerInfo(true) shows one.
     */
    public void getTaskServerInfo(Boolean... showApiErrors) {
        Logger.d("TaskServerApiCalls", "getTaskServerInfo: ");
        GalreVikManagerApi api = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi();
        if (listener != null) {
            listener.onPreRequest();
        }
        call = api.getServerInfo();

        call.enqueue(new Callback<ServerInfo>() {
            @Override
            public void onResponse(Call<ServerInfo> call, Response<ServerInfo> response) {
                // OK
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // The version is written to the preferences before onRequestDone fires, so
                        // the listener can already read it from PreferencesManager.
                        PreferencesManager.getInstance(context).setTaskServerVersion(response.body().getVersion());

                        if (listener != null) {
                            listener.onRequestDone();
                        }
                    } else {
                        // A 200 without a body counts as a failure, and 0 is passed to the dialog
                        // instead of the 200 status.
                        if (!call.isCanceled()) {
                            if (showApiErrors.length > 0 && showApiErrors[0])
                                Utils.showErrorsDialog(context, 0);
                            if (listener != null) {
                                listener.onSaveFailed();
                            }
                            Logger.error("TaskServerApiCalls", "Retrieval of the get task server info returned an empty response.");
                        }
                    }
                }
                // Error
                else {
                    if (!call.isCanceled()) {
                        if(showApiErrors.length > 0 && showApiErrors[0])
                            Utils.showErrorsDialog(context, response.code());
                        if (listener != null) {
                            listener.onSaveFailed();
                        }
                        Logger.error("TaskServerApiCalls", "Unable to retrieve the server info, api call failed with " +
                                "RESPONSE CODE: " + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ServerInfo> call, Throwable t) {
                // Retrofit delivers a cancelled call here, so the isCanceled check keeps cancel()
                // from showing a dialog or reporting a failure.
                if (!call.isCanceled()) {
                    if(showApiErrors.length > 0 && showApiErrors[0])
                        Utils.showErrorsDialog(context, 0);
                    if (listener != null) {
                        listener.onSaveFailed();
                    }
                    Logger.error("TaskServerApiCalls", "Unable to retrieve the server info, api call FAILED with " +
                            "message: " + t.getMessage());
                }
            }
        });
    }
}
