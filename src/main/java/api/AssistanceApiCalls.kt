/*
 * Sends three asynchronous assistance requests for a task instance: fetch info, create, and
 * remove. Each one goes through the API from GalreVikManagerClient for the stored context. Each
 * method stores its Call in a field so cancel() can abort it, then enqueues a nested callback that
 * holds the listener and this owner, whose context it uses for dialogs. The callbacks treat 200 or
 * 201 as success and show a dialog built from the error body on 400. For other codes and transport
 * errors they show a generic error dialog, but only if the call was not cancelled.
 */
package api

import android.content.Context
import app.tortenex.RequestAssistanceFragment
import app.ui.Utils
import app.logging.Logger
import com.ralvenex.unitetaskmanager.models.AssistanceRequestBody
import com.ralvenex.unitetaskmanager.models.assistance.AssistanceInfo
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galreVik.GalreVikManagerClient
import app.listeners.AssistanceApiCallsInterface

/**
 * The context may be null; it is handed both to the API client lookup and to every error dialog
 * the callbacks raise.
 */
class AssistanceApiCalls(private val assistanceApiCallsInterface: AssistanceApiCallsInterface, private val context: Context?) {

    /**
     * Each of these holds only the most recent request of its kind, because a new request
     * overwrites the field, so cancel() cannot reach earlier ones still in flight.
     */
    private var infoCall: Call<AssistanceInfo>? = null
    private var createCall: Call<ResponseBody>? = null
    private var removeCall: Call<ResponseBody>? = null

    init {
        Logger.instance.debug(TAG, "AssistanceApiCalls: ")
    }

    fun cancel() {
        Logger.instance.debug(TAG, "cancel: ")

        // Every stored call that is non-null is cancelled, in the order remove, info, create.
        if (removeCall != null) {
            removeCall!!.cancel()
        }
        if (infoCall != null) {
            infoCall!!.cancel()
        }
        if (createCall != null) {
            createCall!!.cancel()
        }
    }

    /**
     * When taskInstanceId is null no request is sent and no listener method is called.
     */
    fun getAssistanceInfo(taskInstanceId: Int?, apiCallsInterface: AssistanceApiCallsInterface) {
        Logger.instance.debug(TAG, "getAssistanceInfo: $taskInstanceId")
        val apis = GalreVikManagerClient
                .getGalreVikInstance(context)
                .galreVikManagerApi

        // let yields null for a null id, which also drops the reference to any earlier info
        // request.
        infoCall = taskInstanceId?.let { apis.getAssistanceInfo(it) }
        infoCall?.enqueue(GetAssistanceInfoCallback(apiCallsInterface, this))
    }

    /**
     * The listener here is the concrete fragment because the create callback calls its
     * onRequestDone and onRequestFailure.
     */
    fun createAssistance(apiCallsInterface: RequestAssistanceFragment, assistanceRequestBody: AssistanceRequestBody) {
        Logger.instance.debug(TAG, "createAssistance: ${assistanceRequestBody.taskInstanceId}")
        val apis = GalreVikManagerClient
                .getGalreVikInstance(context)
                .galreVikManagerApi

        createCall = apis.requestAssistance(assistanceRequestBody)
        createCall?.enqueue(CreateAssistanceCallback(apiCallsInterface, this))
    }

    fun removeAssistance(taskInstanceId: Int, apiCallsInterface: AssistanceApiCallsInterface) {
        Logger.instance.debug(TAG, "removeAssistance: $taskInstanceId")
        val apis = GalreVikManagerClient
                .getGalreVikInstance(context)
                .galreVikManagerApi

        // The request body is a single-property JSON object, for example {"taskInstanceId": 42}
        // for id 42.
        val jsonObject = JsonObject()
        jsonObject.addProperty("taskInstanceId", taskInstanceId)

        removeCall = apis.cancelAssistance(jsonObject)
        removeCall?.enqueue(RemoveAssistanceCallback(apiCallsInterface, this))
    }

    class GetAssistanceInfoCallback(private val apiCallsInterface: AssistanceApiCallsInterface, private val owner: AssistanceApiCalls) : Callback<AssistanceInfo> {

        /**
         * Only a 200 or 201 status delivers the body to onAssistanceInfoLoaded, and that body may
         * be null.
         */
        override fun onResponse(call: Call<AssistanceInfo>?, response: Response<AssistanceInfo>?) {
            val resultCode = response!!.code()

            if (resultCode == 200 || resultCode == 201) {
                apiCallsInterface.onAssistanceInfoLoaded(response.body())
            } else if (resultCode == 400) {
                Utils.showCustomDialogWithAction(owner.context, Utils.getErrorBody(response).toString(), null)
                apiCallsInterface.hideProgress()
                Logger.instance.warning(TAG, "Unable to getAssistanceInfo, call failed due to BAD REQUEST with RESPONSE CODE: $resultCode")
            } else if (!call!!.isCanceled) {
                Utils.showErrorsDialog(owner.context, resultCode)
                apiCallsInterface.hideProgress()
                Logger.instance.warning(TAG, "Unable to getAssistanceInfo, call failed with RESPONSE CODE: $resultCode")
            }
        }

        /**
         * With no HTTP status available, code 0 is passed to the error dialog.
         */
        override fun onFailure(call: Call<AssistanceInfo>?, t: Throwable?) {
            if (!call!!.isCanceled) {
                Utils.showErrorsDialog(owner.context, 0)
                apiCallsInterface.hideProgress()
                Logger.instance.warning(TAG, "Unable to getAssistanceInfo, call FAILED with message: " + t!!.message)
            }
        }
    }

    /**
     * Every failure path that reaches the listener calls onRequestFailure, so the fragment hears
     * once per response, whether the request succeeded or failed.
     */
    class CreateAssistanceCallback(private val apiCallsInterface: RequestAssistanceFragment, private val owner: AssistanceApiCalls) : Callback<ResponseBody> {

        override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
            val resultCode = response!!.code()
            if (resultCode == 200 || resultCode == 201) {
                apiCallsInterface.onRequestDone()
            } else if (resultCode == 400) {
                Utils.showCustomDialogWithAction(owner.context, Utils.getErrorBody(response).toString(), null)
                apiCallsInterface.onRequestFailure()
                Logger.instance.warning(TAG, "Unable to create assistance, call failed due to BAD REQUEST with RESPONSE CODE: $resultCode")
            } else if (!call!!.isCanceled) {
                Utils.showErrorsDialog(owner.context, resultCode)
                apiCallsInterface.onRequestFailure()
                Logger.instance.warning(TAG, "Unable to create assistance, call failed with RESPONSE CODE: $resultCode")
            }
        }

        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
            if (!call!!.isCanceled) {
                Utils.showErrorsDialog(owner.context, 0)
                apiCallsInterface.onRequestFailure()
                Logger.instance.warning(TAG, "Unable to create assistance, call FAILED with message: " + t!!.message)
            }
        }
    }

    /**
     * The listener is notified only on success; failures produce just a dialog and a log entry.
     */
    class RemoveAssistanceCallback(private val apiCallsInterface: AssistanceApiCallsInterface, private val owner: AssistanceApiCalls) : Callback<ResponseBody> {

        override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
            val resultCode = response!!.code()
            if (resultCode == 200 || resultCode == 201) {
                apiCallsInterface.onRequestCancelled()
            } else if (resultCode == 400) {
                Utils.showCustomDialogWithAction(owner.context, Utils.getErrorBody(response).toString(), null)
                Logger.instance.warning(TAG, "Unable to remove assistance, call failed due to BAD REQUEST with RESPONSE CODE: $resultCode")
            } else if (!call!!.isCanceled) {
                Utils.showErrorsDialog(owner.context, resultCode)
                Logger.instance.warning(TAG, "Unable to remove assistance, call failed with RESPONSE CODE: $resultCode")
            }
        }

        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
            if (!call!!.isCanceled) {
                Utils.showErrorsDialog(owner.context, 0)
                Logger.instance.warning(TAG, "Unable to remove assistance, call FAILED with message: " + t!!.message)
            }
        }
    }

    companion object {
        private const val TAG = "AssistanceApiCalls"
    }
}
