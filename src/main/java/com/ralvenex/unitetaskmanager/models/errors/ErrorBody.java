/*
 * Gson model of an error response body with general errors, per-field errors and a count. toString
 * merges the messages into one string separated by HTML line breaks, and general errors take
 * precedence over field errors.
 */
package com.ralvenex.unitetaskmanager.models.errors;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorBody {
    @SerializedName("errors")
    private List<Error> mErrors;
    @SerializedName("fieldErrors")
    private List<FieldError> mFieldErrors;
    @SerializedName("count")
    private Integer mCount;
    private static final String lineBreaks = "<br/><br/>";

    public Integer getCount() {
        return mCount;
    }

    public List<Error> getErrors() {
        return mErrors;
    }

    public List<FieldError> getFieldErrors() {
        return mFieldErrors;
    }

    @Override
    public String toString() {
        String errorMessage = "";
        if (mErrors != null) for (Error error : mErrors) {
            if (!TextUtils.isEmpty(error.getMessage()))
                errorMessage += (error.getMessage() + lineBreaks);
        }
        // Cuts the trailing separator, which is 10 characters long, so "A<br/><br/>B<br/><br/>"
        // becomes "A<br/><br/>B". Returning here means field errors are read only when no general
        // error had a non-empty message.
        if (!TextUtils.isEmpty(errorMessage))
            return errorMessage.substring(0, errorMessage.length() - 10);
        if (mFieldErrors != null) for (FieldError error : mFieldErrors) {
            if (!TextUtils.isEmpty(error.getMessage()))
                errorMessage += (error.getMessage() + lineBreaks);
        }
        if (!TextUtils.isEmpty(errorMessage))
            return errorMessage.substring(0, errorMessage.length() - 10);

        // Null lists, empty lists, or entries that all have empty messages give an empty string.
        return "";
    }
}
