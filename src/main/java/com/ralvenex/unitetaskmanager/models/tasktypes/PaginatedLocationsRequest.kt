/*
 * Builds the JSON body that asks for one batch of locations for a task type. The task instance is
 * optional, and a flag chooses to-locations. Gson writes each property under its serialized key.
 */
package com.ralvenex.unitetaskmanager.models.tasktypes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * batchIndex is sent under the key "index", so the JSON name differs from the Kotlin name.
 */
data class PaginatedLocationsRequest(
    @SerializedName("taskTypeId")
    val taskTypeId: Int,
    
    @SerializedName("taskInstanceId")
    val taskInstanceId: Int? = null,
    
    @SerializedName("isToLocations")
    val isToLocations: Boolean,
    
    @SerializedName("index")
    val batchIndex: Int,
    
    @SerializedName("batchSize")
    val batchSize: Int,
    
    @SerializedName("search")
    val search: SearchCriteria = SearchCriteria()
) : Serializable {
    
    /**
     * Terms default to null and the operator to "and", so a default request carries no terms.
     */
    data class SearchCriteria(
        @SerializedName("terms")
        val terms: List<String>? = null,
        
        @SerializedName("operator")
        val operator: String = "and"
    ) : Serializable
    
    companion object {
        @JvmStatic
        fun create(
            taskTypeId: Int,
            taskInstanceId: Int?,
            isToLocations: Boolean,
            batchIndex: Int,
            batchSize: Int,
            terms: List<String>?
        ): PaginatedLocationsRequest {
            // Wraps the raw terms in SearchCriteria and leaves the operator at "and".
            return PaginatedLocationsRequest(
                taskTypeId = taskTypeId,
                taskInstanceId = taskInstanceId,
                isToLocations = isToLocations,
                batchIndex = batchIndex,
                batchSize = batchSize,
                search = SearchCriteria(terms = terms)
            )
        }
    }
}
