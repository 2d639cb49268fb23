/*
 * Serializable Gson model of role choices: whether roles can be chosen, the chosen role ids and
 * the roles on offer.
 */
package com.ralvenex.unitetaskmanager.models.assistance

import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableRole
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Roles(
    @SerializedName("available")
    val canSendToRoles: Boolean,
    @SerializedName("selectedIds")
    val selectedIds: List<Int> = ArrayList(),

    @SerializedName("availableItems")
    val availableRoles: List<AvailableRole>? = null
) : Serializable {
    /**
     * True once any id is chosen; the ids are not checked against availableRoles.
     */
    fun hasSelectedRole(): Boolean {
        return selectedIds.isNotEmpty()
    }
}
