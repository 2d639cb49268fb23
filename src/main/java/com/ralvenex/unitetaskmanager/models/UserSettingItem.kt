/*
 * One setting entry serialized with the capitalized keys Name, SettingId and Value, each holding a
 * string.
 */
package com.ralvenex.unitetaskmanager.models

import com.google.gson.annotations.SerializedName

data class UserSettingItem(
    @SerializedName("Name")
    val name: String,
    @SerializedName("SettingId")
    val settingId: String,
    @SerializedName("Value")
    val value: String
)
