/*
 * Gson model of a role or team that can be picked when creating a task. The same class serves
 * both, and the kind field tells them apart.
 */
package com.ralvenex.unitetaskmanager.models.tasktypes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvailableRole implements Serializable {
  @SerializedName("id")
  private Integer mId;
  @SerializedName("name")
  private String mName;
  @SerializedName("type")
  private Integer mType;
  /**
   * Has no SerializedName; callers set it through setKind using KIND_ROLE or KIND_TEAM, and it
   * stays 0 until then.
   */
  private int mKind;

  public static final int KIND_ROLE = 1;
  public static final int KIND_TEAM = 2;

  /**
   * Equality uses only the id, so a role and a team with the same id compare equal, while name,
   * type and kind are ignored.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof  AvailableRole){
      return mId.equals(((AvailableRole)obj).getId());
    }else {
      return false;
    }
  }

  public Integer getId() {
    return mId;
  }

  public int getKind() {
    return mKind;
  }

  public String getName() {
    return mName;
  }

  public Integer getType() {
    return mType;
  }

  public void setKind(int kind) {
    this.mKind = kind;
  }

  @Override
  public String toString() {
    return "AvailableRole{" +
            "mId=" + mId +
            ", mName='" + mName + '\'' +
            ", mType=" + mType +
            ", mKind=" + mKind +
            '}';
  }
}
