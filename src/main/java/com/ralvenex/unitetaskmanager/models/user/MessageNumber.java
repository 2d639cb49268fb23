/*
 * A Gson-mapped messaging number entry with no getters, so its fields are only set through
 * deserialization.
 */
package com.ralvenex.unitetaskmanager.models.user;

import com.google.gson.annotations.SerializedName;

public class MessageNumber {

    @SerializedName("Capability")
    private String mCapability;

    @SerializedName("NoCache")
    private Boolean mNoCache;

    @SerializedName("Number")
    private String mNumber;
}
