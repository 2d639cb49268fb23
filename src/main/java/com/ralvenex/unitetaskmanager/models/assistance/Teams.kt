/*
 * Serializable Gson model of team choices: whether teams can be chosen, the chosen team ids and
 * the teams on offer.
 */
package com.ralvenex.unitetaskmanager.models.assistance

import com.ralvenex.unitetaskmanager.models.tasktypes.AvailableRole
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Teams(
    @SerializedName("available")
    val canSendToTeams: Boolean,
    @SerializedName("selectedIds")
    val selectedIds: List<Int> = ArrayList(),

    @SerializedName("availableItems")
    val availableTeams: List<AvailableRole>? = null
) : Serializable {
    /**
     * True once any id is chosen, even if canSendToTeams is false.
     */
    fun hasSelectedTeam(): Boolean {
        return selectedIds.isNotEmpty()
    }
}
