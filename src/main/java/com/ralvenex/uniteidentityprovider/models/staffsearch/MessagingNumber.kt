/*
 * Immutable, Gson-mapped phone number entry carrying its messaging capability and a volatile flag.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessagingNumber(
    @field:SerializedName("MessagingCapability")
    val messagingCapability: String,

	@field:SerializedName("Number")
	val number: String,

	@field:SerializedName("Volatile")
	val volatile: Boolean
): Serializable
