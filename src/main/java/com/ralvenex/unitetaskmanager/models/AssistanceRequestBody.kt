/*
 * Request payload for assistance on one task instance; the user, role and team id lists default to
 * empty.
 */
package com.ralvenex.unitetaskmanager.models

data class AssistanceRequestBody(
    val taskInstanceId: Int,
    val requiredResourcesNumber: Int?,
    val userIds: List<Int?> = emptyList(),
    val roleIds: List<Int?> = emptyList(),
    val teamIds: List<Int?> = emptyList()
)
