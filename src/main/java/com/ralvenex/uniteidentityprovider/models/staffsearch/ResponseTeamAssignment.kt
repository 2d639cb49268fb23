/*
 * Realm-stored, Gson-mapped link between a messaging group, a discipline and an assignment role at
 * a level.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits the no-argument constructor Realm requires, and
 * the class stays open for Realm's proxy subclass.
 */
open class ResponseTeamAssignment(
	@field:SerializedName("MessagingGroupId")
	var messagingGroupId: Int? = 0,
	@field:SerializedName("DisciplineId")
	var disciplineId: Int? = 0,
	@field:SerializedName("DisciplineName")
	var disciplineName: String? = "",
	@field:SerializedName("AssignmentRoleId")
	var assignmentRoleId: Int? = 0,
	@field:SerializedName("Level ")
	var level: Int? = 0
) : RealmObject(), Serializable
