/*
 * Saves user settings to the server through the API client's axess instance and reports the
 * outcome as a (success, code) pair through an optional ResultCallback. saveDueTimeFilter builds a
 * single setting item and delegates to saveUserSettings. An empty list reports (false, 400) and a
 * missing API reports (false, 0), both without a network call. SaveUserSettingsCallback invokes
 * the callback on every response or failure, including cancelled calls, and logs only when not
 * cancelled.
 */
package api

import android.content.Context
import app.ui.TaskListSorter
import app.logging.Logger
import com.ralvenex.unitetaskmanager.models.SaveUserSettingsRequest
import com.ralvenex.unitetaskmanager.models.UserSettingItem
import app.listeners.ResultCallback
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galreVik.GalreVikManagerClient

class UserSettingsApiCalls(private val context: Context) {
    /**
     * Holds only the latest save request and is overwritten on each save.
     */
    private var saveCall: Call<ResponseBody>? = null

    fun saveUserSettings(settings: List<UserSettingItem>, callback: ResultCallback?) {
        // An empty list is rejected locally and synchronously with code 400.
        if (settings.isEmpty()) {
            callback?.invoke(false, 400)
            return
        }
        val client = GalreVikManagerClient
                .getAxessInstance(context)

        val apis = client.galreVikManagerApi

        // Code 0 here marks that no request was made.
        if (apis == null) {
            Logger.instance.warning(TAG, "saveUserSettings: API is null")
            callback?.invoke(false, 0)
            return
        }

        val request = SaveUserSettingsRequest(settings)
        saveCall = apis.saveUserSettings(request)
        saveCall?.enqueue(SaveUserSettingsCallback(callback))
    }

    fun saveDueTimeFilter(hoursBack: Int, callback: ResultCallback?) {
        // Sends exactly one setting item, whose value comes from
        // TaskListSorter.helper.timeFilterKey(hoursBack).
        saveUserSettings(listOf(UserSettingItem(
            "Task.DueTimeFilter.DueToHours",
            "25485EEB-F763-4925-884D-1EC2F35E1EEE",
            TaskListSorter.helper.timeFilterKey(hoursBack)
            )),
            callback)
    }

    class SaveUserSettingsCallback(private val callback: ResultCallback?) : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // Only 200 counts as success; a 201, for example, is reported as (false, 201).
            val success = response.code() == 200
            if (!success && !call.isCanceled) {
                Logger.instance.warning(TAG, "saveUserSettings failed with code: ${response.code()}")
            }
            callback?.invoke(success, response.code())
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            if (!call.isCanceled) {
                Logger.instance.warning(TAG, "saveUserSettings failed: ${t.message}")
            }
            // A transport failure or cancellation is reported as (false, 0).
            callback?.invoke(false, 0)
        }
    }

    companion object {
        private const val TAG = "UserSettingsApiCalls"
    }
}
