/*
 * Gson model of a code and text pair that TaskTypeForCreateTask carries as its error. toString
 * prints both fields.
 */
package com.ralvenex.unitetaskmanager.models.tasktypes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorMessage implements Serializable {
  @SerializedName("code")
  private String mCode;
  @SerializedName("text")
  private String mText;

  public String getCode() {
    return mCode;
  }

  public String getText() {
    return mText;
  }

  @Override
  public String toString() {
    return "ErrorMessage{" +
            "mCode='" + mCode + '\'' +
            ", mText='" + mText + '\'' +
            '}';
  }
}
