/*
 * A small Serializable user summary filled by Gson; every getter returns the stored value, so the
 * boxed ones can be null.
 */
package com.ralvenex.unitetaskmanager.models.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class SimpleUser implements Serializable {

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("id")
    private Integer id;

    @SerializedName("isDeleted")
    private Boolean isDeleted;

    @SerializedName("username")
    private String username;

    public final String getFullName() {
        return fullName;
    }

    public final Integer getId() {
        return id;
    }

    /**
     * This returns the boxed Boolean, so it is null when "isDeleted" is missing from the JSON.
     */
    public final Boolean isDeleted() {
        return isDeleted;
    }

    public final String getUsername() {
        return username;
    }
}
