/*
 * Serializable Gson model of an assignee count with optional lower and upper bounds, each
 * nullable.
 */
package com.ralvenex.unitetaskmanager.models.assistance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RequiredAssignees(
    @SerializedName("value")
    val value: Int? = null,
    @SerializedName("minValue")
    val minValue: Int? = null,
    @SerializedName("maxValue")
    val maxValue: Int? = null
) : Serializable
