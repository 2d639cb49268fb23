/*
 * Immutable record of one device address from staff search results, holding its owning user,
 * device type, call id and organization; Gson fills it from JSON and Serializable lets it be
 * passed whole.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property reads the JSON key named in its annotation; only currentUserId and reachable may
 * be null, and reachable holds whatever value Gson maps from the JSON.
 */
data class DeviceAddresse(
	@field:SerializedName("Checksum")
	val checksum: String,

	@field:SerializedName("CurrentUserId")
	val currentUserId: Int?,

	@field:SerializedName("DeviceTypeId")
	val deviceTypeId: String,

	@field:SerializedName("Id")
	val id: Int,

	@field:SerializedName("Kind")
	val kind: Int,

	@field:SerializedName("Organization")
	val staffSearchOrganization: StaffSearchOrganization,

	@field:SerializedName("Reachable")
	val reachable: Any?,

	@field:SerializedName("UserCallId")
	val userCallId: String,

	@field:SerializedName("UserId")
	val userId: Int
): Serializable
