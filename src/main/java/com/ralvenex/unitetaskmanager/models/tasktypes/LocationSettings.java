/*
 * Gson model of the location settings of a task type: the selected location and organization ids,
 * a display text, and two permission flags. The Boolean flags stay null when the JSON omits them,
 * so a null value is distinct from false.
 */
package com.ralvenex.unitetaskmanager.models.tasktypes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocationSettings implements Serializable {
  @SerializedName("locationIds")
  private List<Integer> mLocationIds;
  @SerializedName("organizationIds")
  private List<Integer> mOrganizationIds;
  @SerializedName("locationText")
  private String mLocationText;
  @SerializedName("canSetLocations")
  private Boolean mCanSetLocations;
  @SerializedName("canAddLocation")
  private Boolean mCanAddLocation;

  public Boolean getCanAddLocation() {
    return mCanAddLocation;
  }

  public Boolean getCanSetLocations() {
    return mCanSetLocations;
  }

  public List<Integer> getLocationIds() {
    return mLocationIds;
  }

  public String getLocationText() {
    return mLocationText;
  }

  public List<Integer> getOrganizationIds() {
    return mOrganizationIds;
  }
}
