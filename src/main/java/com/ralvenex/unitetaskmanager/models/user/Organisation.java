/*
 * A Gson-mapped organisation with an optional department; User reads its ids and names to build
 * its lists and display strings.
 */
package com.ralvenex.unitetaskmanager.models.user;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Organisation {

    @SerializedName("DepartmentId")
    private Integer mDepartmentId;

    @SerializedName("DepartmentName")
    private String mDepartmentName;

    @SerializedName("Id")
    private int mId;

    @SerializedName("Name")
    private String mName;

    public Integer getDepartmentId() {
        return mDepartmentId;
    }

    /**
     * Package-private, so it is reachable from User in this package, which joins department names.
     */
    String getDepartmentName() {
        return mDepartmentName;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
