/*
 * Describes one staff assignment, with its role, organization, location ids and messaging and team
 * details, read from JSON through Gson and stored as a Realm object. Fields without SerializedName
 * keep their Kotlin names as JSON keys. The secondary constructor builds an assignment from values
 * the caller passes in directly, without JSON.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.io.Serializable

open class Assignment constructor(

    @SerializedName("AllowPatientChatMute")
    var hasMutingCapabilities:Boolean = false,

    @SerializedName("AssignmentRoleId")
    var assignmentRoleId: Int? = 0,

    @SerializedName("Organization")
    var staffSearchOrganization: StaffSearchOrganization? = null,

    @SerializedName("LocationIds")
    var staffSearchAssignmentLocationIds: RealmList<Int>? = null,

    @SerializedName("RoleName")
    var roleName: String? = "",

    @SerializedName("RoleType")
    var roleType: Int? = 0,

    @SerializedName("UserRoleId")
    var userRoleId: Int? = 0,

    @SerializedName("VoiceNumber")
    var voiceNumber: String? = "",

    @SerializedName("AllowRoleChat")
    var allowRoleChat:Boolean = false,

    @SerializedName("AssignmentTeamId")
    var assignmentTeamId:Int = 0,

    var messagingGroupId: Int = 0,
    var groupName: String = "",
    var parentName: String = "",
    var locationName: String = "",
    @field:Ignore
    var responseTeamList: List<ResponseTeam>? = null,
    var isAffiliatedOrganization: Boolean? = true,

    var teamName: String? = null

) : Serializable, RealmObject() {

    /**
     * JvmOverloads adds a Java overload without teamName. The constructor first runs the
     * all-default primary constructor and then overwrites nine fields, so every other field, such
     * as hasMutingCapabilities or assignmentTeamId, keeps its default.
     */
    @JvmOverloads
    constructor(disciplineName: String,
                organization: StaffSearchOrganization,
                locationName: String,
                messagingGroupId: Int,
                userGroup: String,
                parentName: String,
                isAffiliated: Boolean,
                roleType: Int?,
                teamName: String? = null
    ) : this() {
        // disciplineName is kept as roleName, so it appears under the RoleName JSON key.
        this.roleName = disciplineName
        this.staffSearchOrganization = organization
        this.locationName = locationName
        this.messagingGroupId = messagingGroupId
        // The userGroup argument is stored as groupName.
        this.groupName = userGroup
        this.parentName = parentName
        this.isAffiliatedOrganization = isAffiliated
        this.roleType = roleType
        this.teamName = teamName
    }

}
