/*
 * Issues the requests behind task creation: task type groups, task types, a chosen task type's
 * creation details, paginated locations and patient lookups. Each public method gets the API from
 * the GalreVik client, enqueues an asynchronous Retrofit call and routes the outcome to a
 * listener. The constructor decides which listener is set: one fills taskTypesListener for the
 * group and type lists, the other fills createTaskListener for task type details and locations,
 * and the other field stays null. Patient lookups report through a PatientInfoCallback given per
 * call instead. Failures that are not cancellations show an error dialog and are logged.
 */
package api;

import app.ui.PreferencesManager;
import app.ui.Utils;

import android.content.Context;

import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableRole;
import com.ralvenex.unitetaskmanager.models.tasktypes.PaginatedLocations;
import com.ralvenex.unitetaskmanager.models.tasktypes.PaginatedLocationsRequest;
import com.ralvenex.unitetaskmanager.models.tasktypes.PatientInfoAutocompleteResponse;
import com.ralvenex.unitetaskmanager.models.tasktypes.TaskTypeForCreateTask;
import com.ralvenex.unitetaskmanager.models.tasktypes.TaskTypeGroups;

import java.util.Arrays;
import java.util.List;

import app.listeners.ActionListener;
import app.listeners.CreateTaskListener;
import app.listeners.TaskTypesListener;
import app.logging.Logger;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import galreVik.GalreVikManagerApi;
import galreVik.GalreVikManagerClient;

public class TaskTypesApiCalls {

    private TaskTypesListener taskTypesListener;
    private CreateTaskListener createTaskListener;
    private Context context;

    /**
     * Each field keeps the latest call of its kind for cancel(); location requests live only in
     * local variables, so cancel() does not reach them.
     */
    private Call groupsCall;
    private Call typesCall;
    private Call createTaskCall;
    private Call autocompleteCall;

    /**
     * Three exclusive outcomes of a patient lookup: found, a 404, or any other failure; a
     * cancelled lookup gets none of them.
     */
    public interface PatientInfoCallback {
        void onSuccess(PatientInfoAutocompleteResponse info);

        void onNotFound();

        void onError();
    }

    public TaskTypesApiCalls(TaskTypesListener taskTypesListener, Context context) {
        Logger.d("TaskTypesApiCalls", "TaskTypesApiCalls: ");
        this.taskTypesListener = taskTypesListener;
        this.context = context;
    }

    public TaskTypesApiCalls(CreateTaskListener listener, Context context) {
        Logger.d("TaskTypesApiCalls", "TaskTypesApiCalls: ");
        this.createTaskListener = listener;
        this.context = context;
    }

    /**
     * Cancels whichever of the four stored calls exist; a field that is still null because its
     * request never ran is skipped.
     */
    public void cancel() {
        Logger.d("TaskTypesApiCalls", "cancel: ");
        if (groupsCall != null) {
            groupsCall.cancel();
        }
        if (typesCall != null) {
            typesCall.cancel();
        }
        if (createTaskCall != null) {
            createTaskCall.cancel();
        }
        if (autocompleteCall != null) {
            autocompleteCall.cancel();
        }
    }

    /**
     * With hasSplitLocations true, two independent requests go out for the same page, the first
     * with useSplitLocations false and the second with true. For example, page 2 with 20 items per
     * page yields two onPaginatedLocationsReceived calls, told apart by their flag and arriving in
     * whatever order the responses come back.
     */
    public void getPaginatedLocations(int organization, ActionListener listener, Integer roleId, boolean hasSplitLocations, int currentPage, int itemsPerPage, String[] roleIds) {
        Logger.d("TaskTypesApiCalls", "getPaginatedLocations: ");
        GalreVikManagerApi api = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi();
        requestPaginatedLocations(api, organization, roleId, listener, false,currentPage, itemsPerPage, roleIds);
        // the split locations are requested separately
        if(hasSplitLocations) {
            requestPaginatedLocations(api, organization, roleId, listener, true,currentPage, itemsPerPage, roleIds);
        }
    }

    /**
     * Sends exactly one location request, with the split flag chosen by the caller instead of
     * always requesting the unsplit list first.
     */
    public void getPaginatedLocationsSingle(int organization, ActionListener listener, Integer roleId, boolean useSplitLocations, int currentPage, int itemsPerPage, String[] roleIds) {
        Logger.d("TaskTypesApiCalls", "getPaginatedLocations: ");
        GalreVikManagerApi api = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi();
        requestPaginatedLocations(api, organization, roleId, listener, useSplitLocations,currentPage, itemsPerPage, roleIds);
    }

    private void requestPaginatedLocations(GalreVikManagerApi api, int organization, Integer roleId, ActionListener listener, boolean useSplitLocations, int currentPage, int itemsPerPage, String[] roleIds) {
        // roleIds must not be null, since Arrays.asList throws a NullPointerException on a null
        // array; the list it builds is a fixed-size view backed by that array.
        Call<PaginatedLocations> call = api.getLocations(PaginatedLocationsRequest.create(organization, roleId, useSplitLocations, currentPage, itemsPerPage, Arrays.asList(roleIds)));
        call.enqueue(new Callback<PaginatedLocations>() {
            @Override
            public void onResponse(Call<PaginatedLocations> call, Response<PaginatedLocations> response) {
                if (response.code() == 200 && response.body() != null) {
                    createTaskListener.onPaginatedLocationsReceived(response.body(), useSplitLocations);
                } else if (response.code() == 400) {
                    // A 400 shows the server's error body in a dialog whose action goes to the
                    // given ActionListener; this branch does not call onLoadingFailed.
                    Utils.showCustomDialogWithAction(context, Utils.getErrorBody(response).toString(), listener);
                    Logger.error("TaskTypesApiCalls", "Bad request (MobileAPI/): " + response.code());
                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        createTaskListener.onLoadingFailed();
                        Logger.error("TaskTypesApiCalls", "Request failed (MobileAPI/) with code: " + response.code());
                    }
                }
            }
            @Override
            public void onFailure(Call<PaginatedLocations> call, Throwable t) {
                // With no response there is no HTTP status, so 0 is passed to the dialog and the
                // failure message is logged.
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    Logger.error("TaskTypesApiCalls", "Request failed (MobileAPI/) with message: " + t.getMessage());
                }
            }
        });
    }



    /**
     * patientId is sent together with the organization; the result arrives later on the callback,
     * never as a return value.
     */
    public void getPatientInfoAutocomplete(String patientId, int organization, PatientInfoCallback callback) {
        Logger.d("TaskTypesApiCalls", "getPatientInfoAutocomplete: patientId = " + patientId);

        GalreVikManagerApi api = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi();
        autocompleteCall = api.getPatientInfo(patientId, organization);

        autocompleteCall.enqueue(new Callback<PatientInfoAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PatientInfoAutocompleteResponse> call, Response<PatientInfoAutocompleteResponse> response) {
                // A 200 with no body does not match here and falls to the last branch, where it is
                // reported as onError with a dialog showing status 200.
                if (response.code() == 200 && response.body() != null) {
                    callback.onSuccess(response.body());
                } else if (response.code() == 404) {
                    // A 404 is an expected outcome of the lookup, so no dialog is shown and
                    // nothing is logged.
                    callback.onNotFound();
                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        Logger.error("TaskTypesApiCalls", "Unable to retrieve patient info autocomplete, call failed" +
                                " with RESPONSE CODE: " + response.code());
                        callback.onError();
                    }
                }
            }

            @Override
            public void onFailure(Call<PatientInfoAutocompleteResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    Logger.error("TaskTypesApiCalls", "Unable to retrieve patient info autocomplete, call FAILED" +
                            " with message: " + t.getMessage());
                    callback.onError();
                }
            }
        });
    }

    /**
     * Calls onTaskTypePreRequest before sending, so that step always precedes any loaded or failed
     * callback; createTaskListener must be set by the CreateTaskListener constructor.
     */
    public void getTaskTypeForCreateTask(int organizationId, ActionListener listener, Integer typeId) {
        Logger.d("TaskTypesApiCalls", "getTaskTypeForCreateTask: ");
        createTaskListener.onTaskTypePreRequest();
        // The stored user id is sent along with the organization and type id.
        int userId = PreferencesManager.getInstance(context).getUserId();
        GalreVikManagerApi api = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi();
        // The last argument is true when Utils.isVersionAtLeast30 holds and null otherwise, never
        // false.
        createTaskCall = api.getTaskTypeForCreateTask(organizationId, userId, typeId, Utils.isVersionAtLeast30(context) ? true : null);
        createTaskCall.enqueue(new Callback<TaskTypeForCreateTask>() {
            @Override
            public void onResponse(Call<TaskTypeForCreateTask> call, Response<TaskTypeForCreateTask> response) {
                // OK
                if (response.code() == 200) {
                    TaskTypeForCreateTask taskType = response.body();

                    // kind 1 marks roles, kind 2 marks teams
                    for (AvailableRole role : taskType.getAvailableRoles()) {
                        role.setKind(1);
                    }
                    for (AvailableRole role : taskType.getAvailableTeams()) {
                        role.setKind(2);
                    }

                    // The kinds are set on the same objects before onTaskTypeLoaded, so the
                    // listener receives them already tagged; two roles and one team, for example,
                    // arrive as kinds 1, 1 and 2.
                    createTaskListener.onTaskTypeLoaded(taskType);
                } else if (response.code() == 400) {
                    // The 400 body is shown with the ActionListener as the dialog action, and
                    // onLoadingFailed still fires; this branch does not check isCanceled.
                    Utils.showCustomDialogWithAction(context, Utils.getErrorBody(response).toString(), listener);
                    createTaskListener.onLoadingFailed();
                    Logger.error("TaskTypesApiCalls", "Unable to retrieve task type details for creating a task, " +
                            "api call failed due to BAD REQUEST with RESPONSE CODE: " + response.code());
                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        createTaskListener.onLoadingFailed();
                        Logger.error("TaskTypesApiCalls", "Unable to retrieve task type details for creating a task, " +
                                "api call failed with RESPONSE CODE: " + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<TaskTypeForCreateTask> call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    createTaskListener.onLoadingFailed();
                    Logger.error("TaskTypesApiCalls", "Unable to retrieve task type details for creating a task, " +
                            "api call FAILED with message: " + t.getMessage());
                }
            }
        });
    }

    /**
     * Calls onPreRequest first, then hands a 200 body to onRequestDone unchanged;
     * taskTypesListener must be set by the TaskTypesListener constructor.
     */
    public void getTaskTypeGroups() {
        Logger.d("TaskTypesApiCalls", "getTaskTypeGroups: ");
        taskTypesListener.onPreRequest();
        GalreVikManagerApi api = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi();
        groupsCall = api.getTaskTypeGroups();
        groupsCall.enqueue(new Callback<TaskTypeGroups>() {
            @Override
            public void onResponse(Call<TaskTypeGroups> call, Response<TaskTypeGroups> response) {
                // OK
                if (response.code() == 200) {
                    // Any 200 is passed on, even one with a null body; every other status is
                    // treated as a failure.
                    taskTypesListener.onRequestDone(response.body());
                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        taskTypesListener.onRequestFailed();
                        Logger.error("TaskTypesApiCalls", "Unable to retrieve task type groups, call failed" +
                                " with RESPONSE CODE: " + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<TaskTypeGroups> call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    taskTypesListener.onRequestFailed();
                    Logger.error("TaskTypesApiCalls", "Unable to retrieve task type groups, call FAILED" +
                            " with message: " + t.getMessage());
                }
            }
        });
    }

    /**
     * Uses the same three listener calls as getTaskTypeGroups; roleId and hasSplitLocations go to
     * the API unchanged.
     */
    public void getTaskTypes(Integer roleId, Boolean hasSplitLocations) {
        Logger.d("TaskTypesApiCalls", "getTaskTypes: ");
        taskTypesListener.onPreRequest();
        GalreVikManagerApi api = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi();
        typesCall = api.getTaskTypes(roleId, hasSplitLocations);
        // The raw List type means no element type is enforced here; the listener gets whatever
        // list the response converter produced.
        typesCall.enqueue(new Callback<List>() {
            @Override
            public void onResponse(Call<List> call, Response<List> response) {
                // OK
                if (response.code() == 200) {
                    taskTypesListener.onRequestDone(response.body());
                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        taskTypesListener.onRequestFailed();
                        Logger.error("TaskTypesApiCalls", "Unable to retrieve task types, call failed" +
                                " with RESPONSE CODE: " + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<List> call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    taskTypesListener.onRequestFailed();
                    Logger.error("TaskTypesApiCalls", "Unable to retrieve task types, call FAILED" +
                            " with message: " + t.getMessage());
                }
            }
        });
    }

}
