/*
 * Holds the actual and expected due time strings Gson parses for a first occurrence, plus a flag
 * telling whether they differ.
 */
package com.ralvenex.unitetaskmanager.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirstOccurrence implements Serializable {
    @SerializedName("actualDueTime")
    private String mActualDueTime;

    @SerializedName("expectedDueTime")
    private String mExpectedDueTime;

    /**
     * Primitive, so it reads false when the key is missing; it comes from the JSON as is and is
     * not computed from the two strings.
     */
    @SerializedName("isActualDueTimeDifferentThanExpected")
    private boolean mIsActualDueTimeDifferentThanExpected;

    public String getActualDueTime() {
        return mActualDueTime;
    }

    public String getExpectedDueTime() {
        return mExpectedDueTime;
    }

    public boolean isActualDueTimeDifferentThanExpected() {
        return mIsActualDueTimeDifferentThanExpected;
    }
}
