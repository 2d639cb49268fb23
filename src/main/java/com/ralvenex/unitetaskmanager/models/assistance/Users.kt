/*
 * Serializable Gson model of user choices: whether users can be chosen, the chosen user ids and
 * the users on offer.
 */
package com.ralvenex.unitetaskmanager.models.assistance

import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableUser
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Users(
    @SerializedName("available")
    val canSendToUsers: Boolean,
    @SerializedName("selectedIds")
    val selectedIds: List<Int> = ArrayList(),

    @SerializedName("availableItems")
    val availableUsers: List<AvailableUser>? = null
) : Serializable {
    /**
     * True once any id is chosen; the ids are not checked against availableUsers.
     */
    fun hasSelectedUsers(): Boolean {
        return selectedIds.isNotEmpty()
    }
}
