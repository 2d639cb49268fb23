/*
 * Stores an organization's id and name read from JSON; both are nullable and default to zero and
 * empty.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class AssignedOrganization constructor(
    @SerializedName("Id")
    var id: Int? = 0,

    @SerializedName("Name")
    var name: String? = ""


) : Serializable, RealmObject() {

}
