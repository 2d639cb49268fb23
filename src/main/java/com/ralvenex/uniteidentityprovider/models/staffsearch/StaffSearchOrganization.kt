package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Class to store values of staff search organization
 */
open class StaffSearchOrganization (

	@field:SerializedName("Id")
	var id:Int?=0,
	@field:SerializedName("Name")
	var name:String?=""

):RealmObject(), Serializable
