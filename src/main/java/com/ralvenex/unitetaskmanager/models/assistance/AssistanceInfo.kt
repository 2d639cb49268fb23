/*
 * Serializable Gson model of the people a task instance can be sent to for help: an assignee count
 * plus user, team and role choices, each null when absent.
 */
package com.ralvenex.unitetaskmanager.models.assistance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssistanceInfo(
    @SerializedName("taskInstanceId")
    val taskInstanceId: Int? = null,
    @SerializedName("requiredAssignees")
    val requiredAssignees: RequiredAssignees? = null,
    @SerializedName("users")
    val users: Users? = null,
    @SerializedName("teams")
    val teams: Teams? = null,
    @SerializedName("roles")
    val roles: Roles? = null
): Serializable{
    /**
     * True only when requiredAssignees and its value are present and the value is at least 0;
     * value 0 gives true, -1 or no object gives false.
     */
    fun hasMultipleResourcesEnabled(): Boolean {
        return requiredAssignees?.value != null && requiredAssignees.value >= 0
    }

    /**
     * Same test as hasMultipleResourcesEnabled, so the two always agree.
     */
    fun hasValidRequiredResourcesNumber(): Boolean {
        return requiredAssignees?.value != null && requiredAssignees.value >= 0
    }
}
