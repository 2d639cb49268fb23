/*
 * Groups a user's assigned organizations and three lists of assignments, stored by Realm and
 * filled from JSON keys through Gson.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import java.util.UUID

/**
 * id defaults to the high 64 bits of a random UUID, so each instance gets its own key unless one
 * is given. teamAssignments alone starts as an empty list rather than null.
 */
open class AssignmentInformation constructor(
    var id: Long = UUID.randomUUID().mostSignificantBits,

    @SerializedName("AssignedOrganizations")
    var assignedOrganizations: RealmList<AssignedOrganization>? = null,

    @SerializedName("Assignments")
    var assignments: RealmList<Assignment>? = null,

    @SerializedName("ResponseTeamAssignments")
    var responseTeamAssignments: RealmList<Assignment>? = null,

    @SerializedName("TeamAssignments")
    var teamAssignments: RealmList<Assignment> = RealmList()

) : Serializable, RealmObject() {
}
