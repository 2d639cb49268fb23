package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * Class used to store the value of assignment roles received from staff search
 */
open class StaffSearchAssignmentRoles(
	@field:SerializedName("Id")
	var id: Int? = 0,
	@field:SerializedName("AllowRoleChat")
	var allowRoleChat: Boolean? = false,
	@field:SerializedName("Checksum")
	var checksum: String? = "",
	@field:SerializedName("Name")
	var name: String? = "",
	@field:SerializedName("AssignmentRoleType")
	var assignmentRoleType: String? = "0",
	@field:SerializedName("Mandatory")
	var mandatory: Boolean? = false,
	@field:SerializedName("UserRoleId")
	var userRoleId: Int? = 0,
	@field:SerializedName("VoiceNumber")
	var voiceNumber: String? = "",
	@field:SerializedName("Organization")
	var organization: StaffSearchOrganization? = null,
	@field:SerializedName("UserIds")
	var userIds: RealmList<Int>? = null
) : RealmObject(), Serializable
