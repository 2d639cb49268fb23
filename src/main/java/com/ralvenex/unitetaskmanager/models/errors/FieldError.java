/*
 * Gson model of a validation error tied to one named field, with the same code, message and values
 * as Error plus the field name. ErrorBody uses its message only when no general message exists.
 */
package com.ralvenex.unitetaskmanager.models.errors;

import com.google.gson.annotations.SerializedName;

public class FieldError {
    @SerializedName("code")
    private String mCode;
    @SerializedName("field")
    private String mField;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("values")
    private Values mValues;

    public String getCode() {
        return mCode;
    }

    public String getField() {
        return mField;
    }

    public String getMessage() {
        return mMessage;
    }

    public Values getValues() {
        return mValues;
    }
}
