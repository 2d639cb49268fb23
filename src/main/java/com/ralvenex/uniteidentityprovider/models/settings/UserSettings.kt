/*
 * Wraps the list of Setting entries found under the JSON key Settings.
 */
package com.ralvenex.uniteidentityprovider.models.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserSettings(
        @SerializedName("Settings")
        val settings: List<Setting>
) : Serializable
