/*
 * Gson model of the values object attached to Error and FieldError, which maps three fixed
 * optional string properties. Each property stays null when the JSON omits it.
 */
package com.ralvenex.unitetaskmanager.models.errors;

import com.google.gson.annotations.SerializedName;

public class Values {
  @SerializedName("additionalProp1")
  private String mAdditionalProp1;
  @SerializedName("additionalProp2")
  private String mAdditionalProp2;
  @SerializedName("additionalProp3")
  private String mAdditionalProp3;

  public String getAdditionalProp1() {
    return mAdditionalProp1;
  }

  public String getAdditionalProp2() {
    return mAdditionalProp2;
  }

  public String getAdditionalProp3() {
    return mAdditionalProp3;
  }
}
