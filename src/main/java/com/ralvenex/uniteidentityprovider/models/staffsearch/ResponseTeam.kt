/*
 * Mutable, serializable holder that joins a role name, organization, messaging group and location
 * into one response team entry; it carries no Gson annotations.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import java.io.Serializable

/**
 * Compound class for response details
 */
open class ResponseTeam(
    var organization: StaffSearchOrganization? = null,
    var roleName: String? = "",
    var messagingGroupId: Int = 0,
    var groupName: String = "",
    var parentName: String = "",
    var locationName: String = ""
) : Serializable {

    /**
     * Builds all defaults through the primary constructor, then overwrites every field, mapping
     * disciplineName to roleName and userGroup to groupName.
     */
    constructor(
        disciplineName: String,
        organization: StaffSearchOrganization,
        locationName: String, messagingGroupId: Int, userGroup: String, parentName: String
    ) : this() {

        this.roleName = disciplineName
        this.organization = organization
        this.locationName = locationName
        this.messagingGroupId = messagingGroupId
        this.groupName = userGroup
        this.parentName = parentName
    }
}
