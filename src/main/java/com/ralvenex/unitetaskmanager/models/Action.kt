/*
 * Holds one action record filled by Gson and classifies it by its kind and subKind codes. The data
 * fields have private setters, so outside code only reads what deserialization wrote. isNeededKind
 * filters actions: the staff-changed and distribution-changed kinds pass only for certain
 * subKinds, and any other kind passes only if it is in neededKinds. isDelayedKind and
 * isChangedDelayedKind pick out delay actions, and isLastDelay is a plain flag with a public
 * setter.
 */
package com.ralvenex.unitetaskmanager.models

import com.ralvenex.unitetaskmanager.models.user.SimpleUser
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Action : Serializable {

    @SerializedName("data")
    var data: ActionData? = null
        private set

    @SerializedName("id")
    var id: Int? = null
        private set

    @SerializedName("kind")
    var kind: Int? = null
        private set

    @SerializedName("subKind")
    var subKind: Int? = null
        private set

    @SerializedName("time")
    var time: String? = null
        private set

    @SerializedName("user")
    var user: SimpleUser? = null
        private set

    /**
     * Has no SerializedName and a public setter, unlike the fields above.
     */
    var isLastDelay = false

    private val neededKinds =
        setOf(KIND_DISTRIBUTION_CHANGED, KIND_STARTED, KIND_DELAYED, KIND_COMPLETED, KIND_STAFF_CHANGED, KIND_EDITED)

    /**
     * For example, kind 8 with subKind 25 (completed for all) gives false, while kind 6 passes
     * with any subKind, even null.
     */
    val isNeededKind: Boolean
        get() = if (kind != null && kind == KIND_STAFF_CHANGED) {
            subKind != null && (
                    subKind == SUB_KIND_STARTED_FOR_ME ||
                            subKind == SUB_KIND_STARTED_FOR_ALL ||
                            subKind == SUB_KIND_COMPLETED_FOR_ME
                    )
        } else if (kind != null && kind == KIND_DISTRIBUTION_CHANGED) {
            subKind != null && (
                    subKind == SUB_KIND_ASSISTANCE_CREATED ||
                            subKind == SUB_KIND_ASSISTANCE_EDITED ||
                            subKind == SUB_KIND_ASSISTANCE_REMOVED
                    )
        } else {
            // Kinds 8 and 1 are also in neededKinds but never reach this branch; a null kind gives
            // false because the set holds no null.
            neededKinds.contains(kind)
        }

    val isDelayedKind: Boolean
        get() = kind != null && kind == KIND_DELAYED

    /**
     * Implies isDelayedKind, and is true only for kind 9 with subKind 21.
     */
    val isChangedDelayedKind: Boolean
        get() = kind != null && kind == KIND_DELAYED && subKind != null && subKind == SUB_KIND_DELAY_CHANGED

    companion object {
        const val KIND_COMPLETED: Int = 6
        const val KIND_DELAYED: Int = 9
        const val KIND_STAFF_CHANGED: Int = 8
        const val KIND_STARTED: Int = 10
        const val KIND_EDITED: Int = 20
        const val KIND_DISTRIBUTION_CHANGED: Int = 1

        const val SUB_KIND_DELAY_CHANGED = 21
        const val SUB_KIND_STARTED_FOR_ME = 22
        const val SUB_KIND_STARTED_FOR_ALL = 23
        const val SUB_KIND_COMPLETED_FOR_ME = 24
        const val SUB_KIND_COMPLETED_FOR_ALL = 25
        const val SUB_KIND_ASSISTANCE_CREATED = 31
        const val SUB_KIND_ASSISTANCE_EDITED = 32
        const val SUB_KIND_ASSISTANCE_REMOVED = 33
    }
}
