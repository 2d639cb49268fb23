/*
 * Gson model of a user who can be assigned when creating a task, exposing an id and a display
 * name.
 */
package com.ralvenex.unitetaskmanager.models.tasktypes;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvailableUser implements Serializable {
  @SerializedName("id")
  private Integer mId;
  @SerializedName("name")
  private String mName;
  @SerializedName("fullName")
  private String fullName;

  public Integer getId() {
    return mId;
  }

  /**
   * Prefers name, then fullName, and returns an empty string, never null, when both are null or
   * empty.
   */
  public String getName() {
    if(!TextUtils.isEmpty(mName)) {
      return mName;
    }
    if (!TextUtils.isEmpty(fullName)) {
      return fullName;
    }
    return "";
  }

  @Override
  public String toString() {
    return "AvailableUser{" +
            "mId=" + mId +
            ", mName='" + mName + '\'' +
            '}';
  }
}
