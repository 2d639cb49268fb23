/*
 * Carries one patient autocomplete result read through Gson: two identifiers, a full name,
 * precaution ids and a location, all nullable, so missing keys leave null.
 */
package com.ralvenex.unitetaskmanager.models.tasktypes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PatientInfoAutocompleteResponse(
    @SerializedName("unitePatientId")
    val unitePatientId: String? = null,
    @SerializedName("patientId")
    val patientId: String? = null,
    @SerializedName("fullName")
    val fullName: String? = null,
    @SerializedName("precautionIds")
    val precautionIds: List<Int>? = null,
    @SerializedName("location")
    val location: Location? = null
) : Serializable
