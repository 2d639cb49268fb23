/*
 * A Gson-mapped phone entry; User filters these by exact, case-sensitive type text "Cellular",
 * "External" or "Internal".
 */
package com.ralvenex.unitetaskmanager.models.user;

import com.google.gson.annotations.SerializedName;

public class VoiceNumber {

    @SerializedName("NoCache")
    private Boolean mNoCache;

    @SerializedName("Number")
    private String mNumber;

    @SerializedName("Type")
    private String mType;

    public Boolean getNoCache() {
        return mNoCache;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getType() {
        return mType;
    }
}
