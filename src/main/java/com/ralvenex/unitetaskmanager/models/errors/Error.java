/*
 * Holds one general error entry from a JSON error response, read by Gson through the serialized
 * names; ErrorBody joins the messages of these entries for display.
 */
package com.ralvenex.unitetaskmanager.models.errors;

import com.google.gson.annotations.SerializedName;

public class Error {
    @SerializedName("code")
    private String mCode;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("values")
    private Values mValues;

    public String getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public Values getValues() {
        return mValues;
    }
}
