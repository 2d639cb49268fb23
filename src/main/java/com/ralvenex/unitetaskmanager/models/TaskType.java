/*
 * Describes a task type (id, kind, name) parsed from JSON with Gson, plus whether it is licensed
 * for use.
 */
package com.ralvenex.unitetaskmanager.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class TaskType implements Serializable {

    @SerializedName("id")
    private Integer mId;

    @SerializedName("kind")
    private Integer mKind;

    @SerializedName("name")
    private String mName;

    @SerializedName("licenseNotAvailable")
    private Boolean mLicenseNotAvailable;

    /**
     * Only the name is set; id, kind and the license flag stay null.
     */
    public TaskType(final String name) {
        mName = name;
    }

    public Integer getId() {
        return mId;
    }

    public Integer getKind() {
        return mKind;
    }

    public String getName() {
        return mName;
    }

    public boolean isLicensed() {
        // A missing license flag counts as licensed; only an explicit true makes the type
        // unlicensed.
        return mLicenseNotAvailable == null || !mLicenseNotAvailable;
    }

    public void setKind(final Integer kind) {
        mKind = kind;
    }

}
