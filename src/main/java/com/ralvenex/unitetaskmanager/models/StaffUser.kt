/*
 * Staff member record filled by Gson. availabilityInfo, isDeleted and status have private setters,
 * while name, hasImage, initials and id can be changed by callers.
 */
package com.ralvenex.unitetaskmanager.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StaffUser : Serializable {

    @SerializedName("availabilityInfo")
    var availabilityInfo: Int? = null
        private set

    @SerializedName("name")
    var name: String? = null

    @SerializedName("hasImage")
    var hasImage: Boolean? = null

    @SerializedName("initials")
    var initials: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("isDeleted")
    var isDeleted: Boolean? = null
        private set

    @SerializedName("status")
    var status: Int? = null
        private set

    /**
     * These codes skip from 3 to 9, and the same numbers mean different statuses in
     * StaffRecipient.
     */
    companion object {
        const val STATUS_USER_ASSIGNED_TO_TASK: Int = 1
        const val STATUS_USER_STARTED_TASK: Int = 2
        const val STATUS_USER_REJECTED_TASK: Int = 3
        const val STATUS_USER_COMPLETED_TASK: Int = 9
    }
}
