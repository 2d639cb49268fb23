/*
 * Read-only holder for the extra action data Gson parses: a delayed due time string, a minute
 * count and a reason, each null when its key is absent.
 */
package com.ralvenex.unitetaskmanager.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ActionData implements Serializable {

    @SerializedName("delayedDueTime")
    private String delayedDueTime;

    @SerializedName("minutes")
    private Integer minutes;

    @SerializedName("reason")
    private String reason;

    public final String getDelayedDueTime() {
        return delayedDueTime;
    }

    public final Integer getMinutes() {
        return minutes;
    }

    public final String getReason() {
        return reason;
    }

}
