/*
 * Wraps the settings list sent under the capitalized JSON key Settings.
 */
package com.ralvenex.unitetaskmanager.models

import com.google.gson.annotations.SerializedName

data class SaveUserSettingsRequest(
    @SerializedName("Settings")
    val settings: List<UserSettingItem>
)
