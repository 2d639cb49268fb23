/*
 * Holds one Gson-mapped page of locations plus a settings flag, and joins the location names into
 * one string for display.
 */
package com.ralvenex.unitetaskmanager.models.tasktypes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaginatedLocations(
    @SerializedName("settings")
    val settings: Settings? = null,
    @SerializedName("items")
    val items: List<Location> = emptyList()
) : Serializable {

    fun getAvailableLocationsToString(): String {
        // A null name becomes empty, so names "A" and null give "A | ".
        return items.joinToString(" | ") { it.name ?: "" }
    }

    data class Settings(
        @SerializedName("canSetLocations")
        val canSetLocations: Boolean = false
    ) : Serializable
}
