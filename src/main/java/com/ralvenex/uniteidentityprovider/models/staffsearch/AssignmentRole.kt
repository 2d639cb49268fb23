/*
 * Wraps one StaffSearchAssignmentRoles value read from the JSON key AssignmentRole, and is not
 * stored by Realm.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssignmentRole (

    @SerializedName("AssignmentRole")
    val assignmentRole: StaffSearchAssignmentRoles

) : Serializable {



}
