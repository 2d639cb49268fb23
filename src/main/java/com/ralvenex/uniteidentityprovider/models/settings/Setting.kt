/*
 * Holds one named setting as a name and value string pair, read from JSON keys through Gson and
 * stored by Realm.
 */
package com.ralvenex.uniteidentityprovider.models.settings

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class Setting(
    @SerializedName("SettingId")
    var settingId: String = "",

    @SerializedName("Name")
    var name: String = "",

    @SerializedName("Value")
    var value: String = ""
) : Serializable, RealmObject()
