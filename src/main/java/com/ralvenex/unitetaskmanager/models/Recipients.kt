/*
 * Recipient role, team and user id lists plus a uniteAssignStaff flag, filled by Gson, with checks
 * for non-empty lists and accessors for the first role and team id.
 */
package com.ralvenex.unitetaskmanager.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Recipients : Serializable {

    @SerializedName("roleIds")
    var roleIds: List<Int>? = null
        private set

    @SerializedName("teamIds")
    var teamIds: List<Int>? = null
        private set

    @SerializedName("uniteAssignStaff")
    var uniteAssignStaff: Boolean? = null
        private set

    @SerializedName("userIds")
    var userIds: List<Int>? = null
        private set

    fun hasRoles(): Boolean {
        return roleIds != null && roleIds?.isNotEmpty() == true
    }

    /**
     * Throws on a null list and on an empty one, so read it and teamId only after hasRoles or
     * hasTeams returns true.
     */
    val roleId: Int
        get() = roleIds!![0]

    fun hasTeams(): Boolean {
        return teamIds != null && teamIds?.isNotEmpty() == true
    }

    val teamId: Int
        get() = teamIds!![0]

    fun hasUsers(): Boolean {
        return userIds != null && userIds?.isNotEmpty() == true
    }
}
