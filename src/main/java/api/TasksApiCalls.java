/*
 * Wraps the task endpoints of the GalreVikManagerApi Retrofit interface: small Gson JsonObject
 * bodies are built, asynchronous calls are enqueued, and results are reported to listeners. Most
 * public methods follow one pattern. A pre-request callback fires, then the response is routed. A
 * 200 or 201 goes to a success callback. A 400 shows the server's error body in a dialog. Other
 * codes and transport failures show a generic error dialog plus a failure callback, but only when
 * the call was not canceled. The latest Call of each kind is kept in a field so cancelAll can stop
 * it, and the etag field carries the last task list's etag into later getTasks requests.
 */
package api;

import app.dialog.ErrorDialog;
import app.resources.StringResources;
import app.ui.PreferencesManager;
import app.ui.Utils;

import galreVik.GalreVikManagerApi;
import galreVik.GalreVikManagerClient;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ralvenex.unitetaskmanager.models.CreateTask;
import com.ralvenex.unitetaskmanager.models.FirstOccurrence;
import com.ralvenex.unitetaskmanager.models.Task;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.listeners.ActionListener;
import app.listeners.AssistanceListener;
import app.listeners.FirstOccurrenceListener;
import app.listeners.TaskActionCallback;
import app.listeners.TaskActionListener2;

import app.logging.Logger;

/**
 * An instance is bound to one Context and one AssistanceListener for its whole life, so it should
 * be created per screen and cancelAll called when that screen goes away.
 */
public class TasksApiCalls {

    private static final String TAG = "TasksApiCalls";

    /**
     * Receives the list-level events: onPreRequest, onTasksLoaded, onTaskLoaded and
     * onLoadingFailed, from getTasks and getTask. The per-action methods take their own listener
     * or callback argument instead.
     */
    private final AssistanceListener listener;
    /**
     * Used to reach the API client, preferences, strings and dialogs. On the null-api path,
     * getTasks casts it to Activity, so callers of getTasks must pass an Activity.
     */
    private final Context context;
    /**
     * Starts empty and is overwritten by the "etag" header of every 200 response in getTasks. If
     * that header is absent, it becomes null. It is sent back only when getTasks is called with
     * showProgress true.
     */
    private String etag;
    /**
     * Only getTasks uses this dialog holder. Because a successful load calls dismissDialog on it,
     * an error shown by an earlier failed load is hidden by a later success. The other methods use
     * the static Utils dialogs instead.
     */
    private final ErrorDialog taskStore;

    /**
     * Each field holds only the most recent Call of its kind and is replaced on every new request,
     * so cancelAll cannot reach an older call of the same kind. postponeTask, delayTask and
     * delay2Task all share delayCall. The raw Call type is why response bodies are cast inside the
     * callbacks.
     */
    private Call getTasksCall, completeTaskCall, unableToCompleteCall,
            deactivateCall, delayCall, acceptCall, rejectCall, startCall, createCall, updateCall, findFirstOccurrenceCall,
            getTaskCall;

    public TasksApiCalls(AssistanceListener listener, Context context) {
        Logger.debug(TAG, "TasksApiCalls: ");
        this.listener = listener;
        this.context = context;
        // An empty etag means the first getTasks request carries no previous version, whatever
        // showProgress is.
        this.etag = "";
        taskStore = new ErrorDialog(context);
    }

    /**
     * Produces {"taskInstanceId": id, "scope": 0}; for id 42 that is
     * {"taskInstanceId":42,"scope":0}. acceptTask and rejectTask use it, and startTask uses it on
     * servers older than version 29.
     */
    private JsonObject acceptRejectStartBody(int taskInstanceId) {
        Logger.debug(TAG, "getAcceptRejectStartBody: ");
        JsonObject object = new JsonObject();
        object.addProperty("taskInstanceId", taskInstanceId);
        object.addProperty("scope", 0);
        return object;
    }

    /**
     * Produces {"taskInstanceId": id, "forAll": flag}; for id 42 and true that is
     * {"taskInstanceId":42,"forAll":true}. It is used by completeTaskV2 and by startTask on
     * version 29 or later.
     */
    private JsonObject completeStartBody(int taskInstanceId, boolean forAll) {
        Logger.debug(TAG, "getCompleteStartBody: task id = " + taskInstanceId + " for all = "+forAll);
        JsonObject object = new JsonObject();
        object.addProperty("taskInstanceId", taskInstanceId);
        object.addProperty("forAll", forAll);
        return object;
    }

    /**
     * The body holds only the instance id. deactivateTask and postponeTask both send it, the
     * latter to the delay endpoint.
     */
    private JsonObject deactivateBody(int taskInstanceId) {
        Logger.debug(TAG, "getDeactivateBody: ");
        JsonObject object = new JsonObject();
        object.addProperty("taskInstanceId", taskInstanceId);
        return object;
    }

    /**
     * Builds the delayTaskV2 body. "minutes" is always present. "reason" and
     * "currentDelayedDueTime" are added only when non-empty. "delayedPickupTime" is always
     * present, either as a string or an explicit JSON null. delayReason must not be null, because
     * trim() is called on it. Example: id 7, 15 minutes, reason "  ", pickup "", due "10:30",
     * delayedDue "" gives
     * {"taskInstanceId":7,"minutes":15,"delayedPickupTime":null,"delayedDueTime":"10:30"}.
     */
    private JsonObject delayBodyWithPickup(int taskInstanceId, int delayTime, String delayReason,
                                           String pickupTime, String dueTime, String delayedDueTime) {
        Logger.debug(TAG, "getDelayBody: ");
        JsonObject object = new JsonObject();
        object.addProperty("taskInstanceId", taskInstanceId);
        object.addProperty("minutes",delayTime);
        // The trimmed text is only tested. When sent, the reason keeps its original surrounding
        // spaces.
        if (!TextUtils.isEmpty(delayReason.trim())) {
            object.addProperty("reason", delayReason);
        }
        // The delayedDueTime parameter fills the "currentDelayedDueTime" key, while the dueTime
        // parameter fills the "delayedDueTime" key further down. The names cross over, so callers
        // must pass the arguments in this order.
        if (!TextUtils.isEmpty(delayedDueTime)) {
            object.addProperty("currentDelayedDueTime", delayedDueTime);
        }
        // An empty pickup time is sent as an explicit JSON null rather than being left out. The
        // key is therefore present in every V2 delay body, unlike the other optional keys.
        if (!TextUtils.isEmpty(pickupTime)) {
            object.addProperty("delayedPickupTime", pickupTime);
        } else {
            object.add("delayedPickupTime", JsonNull.INSTANCE);
        }

        if (!TextUtils.isEmpty(dueTime)) {
            object.addProperty("delayedDueTime", dueTime);
        }
        return object;
    }

    /**
     * Builds the delay body for the older endpoint: id and minutes always, plus "reason" and
     * "currentDelayedDueTime" under the same emptiness rules as the V2 body. There are no pickup
     * or due-time keys. delayReason must be non-null here too.
     */
    private JsonObject delayBody(int taskInstanceId, int delayTime, String delayReason,String delayedDueTime) {
        Logger.debug(TAG, "getDelayBody: ");
        JsonObject object = new JsonObject();
        object.addProperty("taskInstanceId", taskInstanceId);
        object.addProperty("minutes", delayTime);
        if (!TextUtils.isEmpty(delayReason.trim())) {
            object.addProperty("reason", delayReason);
        }
        if (!TextUtils.isEmpty(delayedDueTime)) {
            object.addProperty("currentDelayedDueTime", delayedDueTime);
        }
        return object;
    }

    /**
     * The reason is added whatever its content, so an empty comment is still sent under "reason".
     * This differs from the delay bodies, which skip blank reasons.
     */
    private JsonObject unableToCompleteBody(int taskInstanceId, String unableReason) {
        Logger.debug(TAG, "getUnableToCompleteBody: ");
        JsonObject object = new JsonObject();
        object.addProperty("taskInstanceId", taskInstanceId);
        object.addProperty("reason", unableReason);
        return object;
    }

    /**
     * Cancels every stored call that exists. The error branches of the callbacks test
     * call.isCanceled() and stay silent for canceled calls, so canceling does not pop up dialogs
     * or fire failure callbacks there. Calls started by getTasksForNotification are never stored,
     * so they are not canceled here.
     */
    public void cancelAll() {
        Logger.debug(TAG, "cancel: ");
        if (getTasksCall!=null) getTasksCall.cancel();
        if (completeTaskCall!=null) completeTaskCall.cancel();
        if (unableToCompleteCall!=null) unableToCompleteCall.cancel();
        if (deactivateCall!=null) deactivateCall.cancel();
        if (acceptCall!=null) acceptCall.cancel();
        if (rejectCall!=null) rejectCall.cancel();
        if (startCall!=null) startCall.cancel();
        if (createCall!=null) createCall.cancel();
        if (updateCall!=null) updateCall.cancel();
        if (findFirstOccurrenceCall!=null) findFirstOccurrenceCall.cancel();
        if (getTaskCall!=null) getTaskCall.cancel();
        if (delayCall!=null) delayCall.cancel();
    }

    /**
     * Loads the task list for the screen's listener. When showProgress is true, it sends the
     * stored etag so the server can answer 304. When false, it sends an empty etag. A 200 stores
     * the new etag and delivers the list. A 304 changes nothing. Any other outcome shows the error
     * via taskStore and calls onLoadingFailed, unless canceled.
     */
    public void getTasks(boolean showProgress) {
        Logger.debug(TAG, "getTasks: ");
        // onPreRequest fires before the api check. On the null-api path no matching loaded or
        // failed callback follows.
        listener.onPreRequest();

        // A null api means the client is not configured. The user then sees a configuration error
        // and the activity is closed, with no request made.
        GalreVikManagerApi api = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi();
        if (api == null) {
            Utils.showErrorDialogAndCloseActivity((Activity) context, context.getString(StringResources.configuration_error));
            return;
        }
        // The optional query values depend on the server version. Example: version 30 or later
        // with a 24-hour preference gives all=true and activeHours=24. The same server with a
        // preference of 0 gives activeHours=null. An older server gives null for both the "all"
        // argument and activeHours.
        boolean all = Utils.isVersionAtLeast30(context);
        int hours = PreferencesManager.getInstance(context).getActiveTasksTimePeriodHours();
        Integer activeHours = (all && hours != 0) ? hours : null;
        // The call is stored before enqueueing so cancelAll and later calls can reach it. The
        // first argument is true here and false in getTasksForNotification.
        getTasksCall = api.getTasks(true, all ? true : null,
                activeHours, showProgress ? this.etag : "");
        getTasksCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200) {
                    // The etag is saved before the listener runs, so a getTasks call made from
                    // inside onTasksLoaded already sends the new value.
                    etag = response.headers().get("etag");
                    listener.onTasksLoaded((List) response.body());
                    taskStore.dismissDialog();
                    // The same list that went to the listener also refreshes the tasks bubble,
                    // keeping the count in step with the screen.
                    Utils.updateTasksBubble(context, (List) response.body());
                } else if (response.code() == 304) {
                    // do nothing as the tasks are not modified and no need to notify the listener
                } else {
                    // if call not canceled
                    if (!call.isCanceled()) {
                        // Any code other than 200 or 304, including 201, is treated as a failure
                        // here.
                        taskStore.showError(context, response.code());
                        listener.onLoadingFailed();
                        Logger.error(TAG, "retrieval of tasks failed with RESPONSE CODE: " + response.code());
                    }

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // if call not canceled
                if (!call.isCanceled()) {
                    // Code 0 is passed because a transport failure has no HTTP status. showError
                    // receives the same argument shape as for HTTP errors.
                    taskStore.showError(context, 0);
                    listener.onLoadingFailed();
                    Logger.error(TAG, "retrieval of tasks FAILED with message: " + t.getMessage());
                }
            }


        });

    }

    /**
     * Background variant used only to refresh the tasks bubble. It notifies no listener and shows
     * no dialog, always sends an empty etag, and leaves the stored etag untouched. A missing api
     * is only logged, so it never closes an activity.
     */
    public void getTasksForNotification() {
        Logger.debug(TAG, "getTasksForNotification: ");

        GalreVikManagerApi api = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi();
        if (api == null) {
            Logger.error(TAG, "retrieval of tasks not started: api is not configured");
            return;
        }
        boolean all = Utils.isVersionAtLeast30(context);
        int hours = PreferencesManager.getInstance(context).getActiveTasksTimePeriodHours();
        Integer activeHours = (all && hours != 0) ? hours : null;
        // The Call is not assigned to any field, so neither cancelAll nor a later request can
        // cancel it.
        api.getTasks(false, all ? true : null,
                activeHours, "").enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Only 200 updates the bubble. Every other code, 304 included, is logged as an
                // error and the bubble keeps its old count.
                if (response.code() == 200) {
                    Logger.debug(TAG, "retrieval of tasks was successful: RESPONSE 200");
                    Utils.updateTasksBubble(context, (List) response.body());
                } else {
                    Logger.error(TAG, "retrieval of tasks failed with RESPONSE CODE: " + response.code());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Logger.error(TAG, "retrieval of tasks FAILED with message: " + t.getMessage());
            }


        });

    }

    /**
     * onTaskCompletePreRequest fires before any network work. On version 29 or later the V2
     * endpoint gets taskId and forAll. Older servers get only the id, so forAll has no effect there.
     */
    public void completeTask(int taskId, boolean forAll, TaskActionListener2 taskListener) {
        Logger.debug(TAG, "completeTask: " + taskId);
        taskListener.onTaskCompletePreRequest(taskId);
        GalreVikManagerApi api = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi();
        if (Utils.isVersionAtLeast29(context)) {
            Logger.debug(TAG, "completeTask: using putTaskComplete2");
            // The V2 endpoint takes a JSON body from completeStartBody, while the older endpoint
            // takes the id directly. Both results land in the same completeTaskCall field.
            completeTaskCall = api.completeTaskV2(completeStartBody(taskId, forAll));
        } else {
            Logger.debug(TAG, "completeTask: using putTaskComplete");
            completeTaskCall = api.completeTask(taskId);
        }
        completeTaskCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Success accepts 200 or 201. The 400 branch shows the server's own error text
                // from Utils.getErrorBody and reports failure without testing isCanceled. Only the
                // generic branch below checks for cancellation.
                if (response.code() == 200 || response.code() == 201) {
                    taskListener.onTaskCompleteRequestDone(taskId);

                } else if (response.code() == 400) {
                    Utils.showCustomDialogWithAction(context, Utils.getErrorBody(response).toString(), null);
                    taskListener.onCompleteFailed(taskId);
                    Logger.error(TAG, "Unable to mark task as completed, call failed due to BAD REQUEST with RESPONSE CODE: " + response.code());

                } else {
                    // if call not canceled
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        taskListener.onCompleteFailed(taskId);
                        Logger.error(TAG, "Unable to mark task as completed, call failed with RESPONSE CODE: " + response.code());
                    }


                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // if call not canceled
                if (!call.isCanceled()) {
                    // Transport failures pass 0 to the generic dialog in place of an HTTP status.
                    Utils.showErrorsDialog(context, 0);
                    taskListener.onCompleteFailed(taskId);
                    Logger.error(TAG, "Unable to mark task as completed, call FAILED with message: " + t.getMessage());
                }
            }


        });

    }

    /**
     * Reports through the same onTaskCompletePreRequest, onTaskCompleteRequestDone and
     * onCompleteFailed callbacks as completeTask, so the listener cannot tell the two apart.
     */
    public void unableToCompleteTask(int taskId, String comment, TaskActionListener2 taskListener) {
        Logger.debug(TAG, "unableToCompleteTask: " + taskId);
        taskListener.onTaskCompletePreRequest(taskId);
        // The comment text travels as the "reason" field of the body built by
        // unableToCompleteBody.
        unableToCompleteCall = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi().reportUnableToComplete(unableToCompleteBody(taskId, comment));
        unableToCompleteCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The result handling mirrors completeTask branch for branch; only the log wording
                // differs.
                if (response.code() == 200 || response.code() == 201) {
                    taskListener.onTaskCompleteRequestDone(taskId);

                } else if (response.code() == 400) {
                    Utils.showCustomDialogWithAction(context, Utils.getErrorBody(response).toString(), null);
                    taskListener.onCompleteFailed(taskId);
                    Logger.error(TAG, "Unable to mark task as uncompleted, call failed due to BAD REQUEST with RESPONSE CODE: " + response.code());

                } else {
                    // if call not canceled
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        taskListener.onCompleteFailed(taskId);
                        Logger.error(TAG, "Unable to mark task as uncompleted, call failed with RESPONSE CODE: " + response.code());
                    }


                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // if call not canceled
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    taskListener.onCompleteFailed(taskId);
                    Logger.error(TAG, "Unable to mark task as uncompleted, call FAILED with message: " + t.getMessage());
                }

            }


        });

    }

    /**
     * Notifies onTaskDeactivatePreRequest, sends the id-only body, then reports
     * taskDeactivateRequestDone on 200 or 201 and onDeactivateFailed otherwise. The 400 branch
     * shows the server's message.
     */
    public void deactivateTask(int taskId, TaskActionListener2 taskListener) {
        Logger.debug(TAG, "deactivateTask: " + taskId);
        taskListener.onTaskDeactivatePreRequest(taskId);
        deactivateCall = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi().deactivateTask(deactivateBody(taskId));
        deactivateCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200 || response.code() == 201) {
                    taskListener.taskDeactivateRequestDone(taskId);

                } else if (response.code() == 400) {
                    Utils.showCustomDialogWithAction(context, Utils.getErrorBody(response).toString(), null);
                    taskListener.onDeactivateFailed(taskId);
                    Logger.error(TAG, "Unable to deactivate routine or end recurrent task, call failed due to BAD REQUEST with RESPONSE CODE: " + response.code());

                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        taskListener.onDeactivateFailed(taskId);
                        Logger.error(TAG, "Unable to deactivate routine or end recurrent task, call failed with RESPONSE CODE: " + response.code());
                    }

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    taskListener.onDeactivateFailed(taskId);
                    Logger.error(TAG, "Unable to deactivate routine or end recurrent task, call FAILED with message: " + t.getMessage());
                }

            }


        });

    }

    /**
     * Sends the id-only deactivate body to the same delayTask endpoint that delayTask uses, so no
     * minutes or reason are included. It reports through the shared delay callbacks,
     * onDelayRequested, onTaskDelayed and onDelayFailed, and its call replaces any pending
     * delayCall.
     */
    public void postponeTask(int taskId,  TaskActionListener2 taskListener) {
        Logger.debug(TAG, "delayTask: " + taskId);
        taskListener.onDelayRequested(taskId);
        // Assigning delayCall here means a postpone overwrites the reference to a delay started
        // moments earlier, and cancelAll can then cancel only this one.
        delayCall = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi().delayTask(deactivateBody(taskId));
        delayCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200 || response.code() == 201) {
                    taskListener.onTaskDelayed(taskId);

                } else if (response.code() == 400) {
                    Utils.showCustomDialogWithAction(context, Utils.getErrorBody(response).toString(), null);
                    taskListener.onDelayFailed(taskId);
                    Logger.error(TAG, "Unable to delay task, call failed due to BAD REQUEST with RESPONSE CODE: " + response.code());

                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        taskListener.onDelayFailed(taskId);
                        Logger.error(TAG, "Unable to delay task, call failed with RESPONSE CODE: " + response.code());
                    }

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    taskListener.onDelayFailed(taskId);
                    Logger.error(TAG, "Unable to delay task, call FAILED with message: " + t.getMessage());
                }

            }


        });

    }

    /**
     * Delays through the older endpoint with minutes, an optional reason and the current delayed
     * due time. delayReason must be non-null because delayBody trims it. Outcomes are reported
     * through the same delay callbacks as postponeTask and delay2Task.
     */
    public void delayTask(int taskId, int delayTime, String delayReason, String delayedDueTime, TaskActionListener2 taskListener) {
        Logger.debug(TAG, "delayTask: " + taskId);
        taskListener.onDelayRequested(taskId);
        delayCall = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi().delayTask(delayBody(taskId, delayTime, delayReason, delayedDueTime));
        delayCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200 || response.code() == 201) {
                    taskListener.onTaskDelayed(taskId);

                } else if (response.code() == 400) {
                    Utils.showCustomDialogWithAction(context, Utils.getErrorBody(response).toString(), null);
                    taskListener.onDelayFailed(taskId);
                    Logger.error(TAG, "Unable to delay task, call failed due to BAD REQUEST with RESPONSE CODE: " + response.code());

                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        taskListener.onDelayFailed(taskId);
                        Logger.error(TAG, "Unable to delay task, call failed with RESPONSE CODE: " + response.code());
                    }

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    taskListener.onDelayFailed(taskId);
                    Logger.error(TAG, "Unable to delay task, call FAILED with message: " + t.getMessage());
                }

            }


        });

    }

    /**
     * Delays through the V2 endpoint with the pickup and due-time fields from delayBodyWithPickup;
     * see that method for which keys are sent when arguments are empty. Listener callbacks are the
     * same as delayTask's, so the listener cannot tell which delay method ran.
     */
    public void delay2Task(int taskId, int delayTime, String delayReason, String pickupTime, String dueTime, String delayedDueTime, TaskActionListener2 taskListener) {
        Logger.debug(TAG, "delay2Task: " + taskId);
        taskListener.onDelayRequested(taskId);
        delayCall = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi().delayTaskV2(delayBodyWithPickup(taskId, delayTime, delayReason, pickupTime, dueTime, delayedDueTime));
        delayCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200 || response.code() == 201) {
                    taskListener.onTaskDelayed(taskId);

                } else if (response.code() == 400) {
                    Utils.showCustomDialogWithAction(context, Utils.getErrorBody(response).toString(), null);
                    taskListener.onDelayFailed(taskId);
                    Logger.error(TAG, "Unable to delay 2 task, call failed due to BAD REQUEST with RESPONSE CODE: " + response.code());

                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        taskListener.onDelayFailed(taskId);
                        Logger.error(TAG, "Unable to delay 2 task, call failed with RESPONSE CODE: " + response.code());
                    }

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    taskListener.onDelayFailed(taskId);
                    Logger.error(TAG, "Unable to delay 2 task, call FAILED with message: " + t.getMessage());
                }

            }


        });

    }

    /**
     * datetime is not sent to the server. It is only passed back to taskAcceptRequestDone on success.
     */
    public void acceptTask(int taskId, String datetime, TaskActionListener2 taskListener) {
        Logger.debug(TAG, "acceptTask: " + taskId);
        taskListener.onTaskAcceptPreRequest(taskId);
        // Accept and reject share one body shape with scope fixed at 0; only the endpoint differs.
        acceptCall = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi().acceptTask(acceptRejectStartBody(taskId));
        acceptCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200 || response.code() == 201) {
                    // The datetime captured from the arguments is returned with the id, so the
                    // listener can use it without keeping its own copy.
                    taskListener.taskAcceptRequestDone(taskId, datetime);

                } else if (response.code() == 400) {
                    Utils.showCustomDialogWithAction(context, Utils.getErrorBody(response).toString(), null);
                    taskListener.onAcceptFailed(taskId);
                    Logger.error(TAG, "Unable to accept task, call failed due to BAD REQUEST with RESPONSE CODE: " + response.code());

                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        taskListener.onAcceptFailed(taskId);
                        Logger.error(TAG, "Unable to accept task, call failed with RESPONSE CODE: " + response.code());
                    }

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    taskListener.onAcceptFailed(taskId);
                    Logger.error(TAG, "Unable to accept task, call FAILED with message: " + t.getMessage());
                }

            }


        });

    }

    /**
     * Notifies onTaskRejectPreRequest, posts the scope-0 body to the reject endpoint, then reports
     * onTaskRejectRequestDone on 200 or 201 and onRejectFailed for any error.
     */
    public void rejectTask(int taskId, TaskActionListener2 taskListener) {
        Logger.debug(TAG, "rejectTask: " + taskId);
        taskListener.onTaskRejectPreRequest(taskId);
        rejectCall = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi().rejectTask(acceptRejectStartBody(taskId));
        rejectCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200 || response.code() == 201) {
                    taskListener.onTaskRejectRequestDone(taskId);

                } else if (response.code() == 400) {
                    Utils.showCustomDialogWithAction(context, Utils.getErrorBody(response).toString(), null);
                    taskListener.onRejectFailed(taskId);
                    Logger.error(TAG, "Unable to reject task, call failed due to BAD REQUEST with RESPONSE CODE: " + response.code());

                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        taskListener.onRejectFailed(taskId);
                        Logger.error(TAG, "Unable to reject task, call failed with RESPONSE CODE: " + response.code());
                    }

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    taskListener.onRejectFailed(taskId);
                    Logger.error(TAG, "Unable to reject task, call FAILED with message: " + t.getMessage());
                }

            }


        });

    }

    /**
     * Starts a task. The body depends on the server version, so forAll has an effect only on
     * version 29 or later. Example: id 5 with forAll true sends {"taskInstanceId":5,"forAll":true}
     * on a newer server and {"taskInstanceId":5,"scope":0} on an older one.
     */
    public void startTask(int taskId, boolean forAll, TaskActionListener2 taskListener) {
        Logger.debug(TAG, "startTask: " + taskId);
        // The body is chosen before onTaskStartPreRequest, so the listener is notified only once
        // the request is about to be made.
        JsonObject object = Utils.isVersionAtLeast29(context) ? completeStartBody(taskId, forAll) : acceptRejectStartBody(taskId);
        taskListener.onTaskStartPreRequest(taskId);
        // Unlike completeTask, both versions post to the same startTask endpoint; only the body
        // shape changes.
        startCall = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi().startTask(object);
        startCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200 || response.code() == 201) {
                    taskListener.taskStartRequestDone(taskId);

                } else if (response.code() == 400) {
                    Utils.showCustomDialogWithAction(context, Utils.getErrorBody(response).toString(), null);
                    taskListener.onStartFailed(taskId);
                    Logger.error(TAG, "Unable to start task, call failed due to BAD REQUEST with RESPONSE CODE: " + response.code());

                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        taskListener.onStartFailed(taskId);
                        Logger.error(TAG, "Unable to start task, call failed with RESPONSE CODE: " + response.code());
                    }

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    taskListener.onStartFailed(taskId);
                    Logger.error(TAG, "Unable to start task, call FAILED with message: " + t.getMessage());
                }

            }


        });

    }

    /**
     * Creates a task from task.createJson(). It reports onPreRequest, then onRequestDone on 200 or
     * 201. Otherwise it reports onSaveFailed, after the server's message for 400 or a generic
     * dialog for other codes and transport errors.
     */
    public void postTask(CreateTask task, TaskActionCallback callback) {
        Logger.debug(TAG, "createTask: ");
        callback.onPreRequest();
        createCall = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi().createTask(task.createJson());
        createCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200 || response.code() == 201) {
                    callback.onRequestDone();

                } else if (response.code() == 400) {
                    Utils.showCustomDialogWithAction(context, Utils.getErrorBody(response).toString(), null);
                    callback.onSaveFailed();
                    Logger.error(TAG, "Unable to create task, call failed due to BAD REQUEST with RESPONSE CODE: " + response.code());

                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        callback.onSaveFailed();
                        Logger.error(TAG, "Unable to create task, call failed with RESPONSE CODE: " + response.code());
                    }

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    callback.onSaveFailed();
                    Logger.error(TAG, "Unable to create task, call FAILED with message " + t.getMessage());
                }

            }


        });

    }

    /**
     * Uses the same createJson() body as postTask, with the id given separately to the endpoint.
     */
    public void updateTask(int taskId,CreateTask task, TaskActionCallback callback) {
        Logger.debug(TAG, "createTask: ");
        callback.onPreRequest();
        updateCall = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi().updateTask(taskId,task.createJson());
        updateCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200 || response.code() == 201) {
                    callback.onRequestDone();

                } else if (response.code() == 403) {
                    Utils.showCustomDialogWithAction(context, context.getString(StringResources.operation_not_allowed), null);
                    callback.onSaveFailed();
                    Logger.error(TAG, "Unable to update task, call failed due to BAD REQUEST with RESPONSE CODE: " + response.code());

                } else if (response.code() == 400) {
                    Utils.showCustomDialogWithAction(context, Utils.getErrorBody(response).toString(), null);
                    callback.onSaveFailed();
                    Logger.error(TAG, "Unable to update task, call failed due to BAD REQUEST with RESPONSE CODE: " + response.code());

                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        callback.onSaveFailed();
                        Logger.error(TAG, "Unable to update task, call failed with RESPONSE CODE: " + response.code());
                    }

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    callback.onSaveFailed();
                    Logger.error(TAG, "Unable to update task, call FAILED with message " + t.getMessage());
                }

            }


        });

    }




    /**
     * Asks the server when a task being composed would first occur, using
     * task.createJsonFirstOccurrence(). There is no separate 400 branch, so a 400 gets the generic
     * dialog and is suppressed when canceled. The success body is cast to FirstOccurrence.
     */
    public void checkFirstOccurrence(CreateTask task, FirstOccurrenceListener callback) {
        Logger.debug(TAG, "findFirstOccurrence: ");
        callback.onSearchStarted();
        findFirstOccurrenceCall = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi().getFirstOccurrence(task.createJsonFirstOccurrence());
        findFirstOccurrenceCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200 || response.code() == 201) {
                    callback.onFirstOccurrenceFound((FirstOccurrence) response.body());

                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialog(context, response.code());
                        callback.onSearchFailed();
                        Logger.error(TAG, "Unable to find first occurrence of the task, call failed with RESPONSE CODE: " + response.code());
                    }

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    Utils.showErrorsDialog(context, 0);
                    callback.onSearchFailed();
                    Logger.error(TAG, "Unable to find first occurrence of the task, call FAILED with message: " + t.getMessage());
                }

            }


        });

    }

    /**
     * Loads one task's details. A previous getTaskCall is canceled first, so only the newest
     * request reports errors, since the canceled one's error paths are silenced by isCanceled.
     * Results go to the class listener. actionListener serves only as the custom action of the
     * error dialog.
     */
    public void getTask(int taskId, ActionListener actionListener) {
        Logger.debug(TAG, "getTask: " + taskId);
        if (getTaskCall != null) {
            getTaskCall.cancel();
        }
        listener.onPreRequest();
        getTaskCall = GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi().getTask(taskId);
        getTaskCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Only 200 counts as success here. A 201 or any other status goes to the error
                // dialog and onLoadingFailed.
                if (response.code() == 200) {
                    listener.onTaskLoaded((Task) response.body());

                } else {
                    if (!call.isCanceled()) {
                        Utils.showErrorsDialogWithCustomAction(context, response.code(), actionListener);
                        listener.onLoadingFailed();
                        Logger.error(TAG, "Unable to retrieve the task details, call failed with RESPONSE CODE: " + response.code());
                    }

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!call.isCanceled()) {
                    // Code 0 stands in for the missing HTTP status, and the dialog still offers
                    // the caller's custom action.
                    Utils.showErrorsDialogWithCustomAction(context, 0, actionListener);
                    listener.onLoadingFailed();
                    Logger.error(TAG, "Unable to retrieve the task details, call FAILED with message: " + t.getMessage());
                }

            }


        });

    }

}
