/*
 * Gson model of the rules for entering a patient id: whether custom validation is on, a validation
 * regex, help texts, a description and length bounds.
 * TaskTypeForCreateTask.hasPatientIdCustomConfig reads useCustomValidation and treats null as
 * false. Each field is boxed and stays null when the JSON omits it.
 */
package com.ralvenex.unitetaskmanager.models.tasktypes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PatientIdConfig implements Serializable {
  @SerializedName("useCustomValidation")
  private Boolean useCustomValidation;
  @SerializedName("validationRegex")
  private String validationRegex;
  @SerializedName("helpText")
  private String helpText;
  @SerializedName("helpTextAuto")
  private String helpTextAuto;
  @SerializedName("description")
  private String description;
  @SerializedName("minLength")
  private Integer minLength;
  @SerializedName("maxLength")
  private Integer maxLength;

  public final String getDescription() {
    return description;
  }

  public final String getHelpText() {
    return helpText;
  }

  public final String getHelpTextAuto() {
    return helpTextAuto;
  }

  public final Integer getMaxLength() {
    return maxLength;
  }

  public final Integer getMinLength() {
    return minLength;
  }

  public final Boolean getUseCustomValidation() {
    return useCustomValidation;
  }

  public final String getValidationRegex() {
    return validationRegex;
  }
}
