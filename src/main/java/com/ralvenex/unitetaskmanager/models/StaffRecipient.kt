/*
 * Staff recipient built either from constructor arguments or by Gson. Its type code says whether
 * it is a user, team, role or unite-assign-staff entry, and its status holds one of the STATUS_
 * codes.
 */
package com.ralvenex.unitetaskmanager.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StaffRecipient(
    name: String?,
    id: Int?,
    hasImage: Boolean?,
    initials: String?,
    type: Int?,
    status: Int?
) :
    Serializable {

    /**
     * availabilityInfo and isDeleted are not constructor arguments and have private setters, so
     * they stay null unless deserialization fills them.
     */
    @SerializedName("availabilityInfo")
    var availabilityInfo: Int? = null
        private set

    @SerializedName("name")
    var name: String? = name

    @SerializedName("id")
    var id: Int? = id

    @SerializedName("hasImage")
    var hasImage: Boolean? = hasImage

    @SerializedName("initials")
    var initials: String? = initials

    @SerializedName("isDeleted")
    var isDeleted: Boolean? = null
        private set

    @SerializedName("type")
    var type: Int? = type

    @SerializedName("status")
    var status: Int? = status

    /**
     * Type codes 1 to 4 and status codes 0 to 4 share numbers, so a bare value means nothing
     * without knowing which field it came from.
     */
    companion object {
        const val STAFF_TYPE_USER: Int = 1
        const val STAFF_TYPE_TEAM: Int = 2
        const val STAFF_TYPE_ROLE: Int = 3
        const val STAFF_TYPE_UNITE_ASSIGN_STAFF: Int = 4
        const val STATUS_NONE: Int = 0
        const val STATUS_WAITING: Int = 1
        const val STATUS_ASSIGNED: Int = 2
        const val STATUS_REJECTED: Int = 3
        const val STATUS_INVALID: Int = 4
    }
}
