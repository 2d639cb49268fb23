/*
 * Gson model of everything needed to create a task of one type. It holds the permission and error,
 * the type info, the patient id rules, and the lists of teams, roles, source and destination
 * locations and users that can be chosen. Helper methods join location names into display strings.
 * Other helpers turn nullable flags from TaskTypeInfo and PatientIdConfig into answers, with null
 * usually meaning false.
 */
package com.ralvenex.unitetaskmanager.models.tasktypes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaskTypeForCreateTask implements Serializable {
  @SerializedName("taskCreateAllowed")
  private Boolean mTaskCreateAllowed;
  @SerializedName("errorMessage")
  private ErrorMessage mErrorMessage;
  @SerializedName("taskTypeInfo")
  private TaskTypeInfo mTaskTypeInfo;
  @SerializedName("patientIdConfig")
  private PatientIdConfig patientIdConfig;
  @SerializedName("availableTeams")
  private List<AvailableRole> mAvailableTeams = null;
  @SerializedName("availableRoles")
  private List<AvailableRole> mAvailableRoles = null;
  @SerializedName("availableLocations")
  private List<Location> mAvailableLocations = null;
  @SerializedName("availableToLocations")
  private List<Location> mAvailableToLocations = null;
  @SerializedName("availableUsers")
  private List<AvailableUser> mAvailableUsers = null;

  public List<Location> getAvailableLocations() {
    return mAvailableLocations;
  }

  /**
   * Joins location names with " | " and then cuts the last separator: names A and B give "A | B |
   * ", then "A | B". A null or empty list gives "", and a null name appears as "null".
   */
  public String getAvailableLocationsToString() {
    StringBuilder sb = new StringBuilder();
    if (mAvailableLocations != null) for (Location Location : mAvailableLocations) {
      sb.append(Location.getName() + " | ");
    }
    if (sb.length() >= 3)
      sb.setLength(sb.length() - 3);
    return sb.toString();
  }

  public List<AvailableRole> getAvailableRoles() {
    return mAvailableRoles;
  }

  public List<AvailableRole> getAvailableTeams() {
    return mAvailableTeams;
  }

  public List<Location> getAvailableToLocations() {
    return mAvailableToLocations;
  }

  /**
   * Same join as getAvailableLocationsToString, applied to the destination list.
   */
  public String getAvailableToLocationsToString() {
    StringBuilder sb = new StringBuilder();
    if (mAvailableToLocations != null) for (Location Location : mAvailableToLocations) {
      sb.append(Location.getName() + " | ");
    }
    if (sb.length() >= 3)
      sb.setLength(sb.length() - 3);
    return sb.toString();
  }

  public List<AvailableUser> getAvailableUsers() {
    return mAvailableUsers;
  }

  public ErrorMessage getErrorMessage() {
    return mErrorMessage;
  }

  public PatientIdConfig getPatientIdConfig() {
    return patientIdConfig;
  }

  public Boolean getTaskCreateAllowed() {
    return mTaskCreateAllowed;
  }

  public TaskTypeInfo getTaskTypeInfo() {
    return mTaskTypeInfo;
  }

  /**
   * True only when a config exists and its useCustomValidation is true; a null at either level
   * gives false.
   */
  public boolean hasPatientIdCustomConfig() {
    if (patientIdConfig != null){
      return patientIdConfig.getUseCustomValidation() != null && patientIdConfig.getUseCustomValidation();
    }
    return false;
  }

  /**
   * Expects mTaskTypeInfo to be set; a null contagiousness flag gives false.
   */
  public Boolean isContagiousnessEnabled() {
    if (mTaskTypeInfo.getContagiousnessEnabled() != null) {
      return mTaskTypeInfo.getContagiousnessEnabled();
    }
    return false;
  }

  /**
   * Falls back to false when either the type info or its autocomplete flag is null.
   */
  public Boolean isPatientInfoAutocomplete() {
    if (mTaskTypeInfo != null && mTaskTypeInfo.isAutoComplete() != null) {
      return mTaskTypeInfo.isAutoComplete();
    }
    return false;
  }

  /**
   * Returns the flag unchanged, so a null value reaches the caller.
   */
  public Boolean isPatientInfoEnabled() {
    return mTaskTypeInfo.getPatientInfoEnabled();
  }

  @Override
  public String toString() {
    return "TaskTypeForCreateTask{" +
            "mTaskCreateAllowed=" + mTaskCreateAllowed +
            ", mErrorMessage=" + mErrorMessage +
            ", mTaskTypeInfo=" + mTaskTypeInfo +
            ", mAvailableTeams=" + mAvailableTeams +
            ", mAvailableRoles=" + mAvailableRoles +
            ", mAvailableLocations=" + mAvailableLocations +
            ", mAvailableToLocations=" + mAvailableToLocations +
            ", mAvailableUsers=" + mAvailableUsers +
            '}';
  }

}
