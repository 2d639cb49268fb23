/*
 * Gson model of a location or organization entry that can be selected, with id, name, path, kind,
 * selection and validity flags and an error text. Equality combines id and the organization flag.
 * The two containsSearch overloads do multi-word text matching over name and path.
 */
package com.ralvenex.unitetaskmanager.models.tasktypes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location implements Serializable {
  @SerializedName("id")
  private Integer id;
  @SerializedName("isOrganization")
  private Boolean isOrganization;
  @SerializedName("name")
  private String name;
  @SerializedName("kind")
  private Integer kind;
  @SerializedName("isSelected")
  private Boolean isSelected;
  @SerializedName("isInvalid")
  private Boolean isInvalid;
  @SerializedName("errorMessage")
  private String errorMessage;

  @SerializedName("path")
  private String path;

  @SerializedName("licenseNotAvailable")
  private Boolean isNotLicensed;

  @SerializedName("shortPath")
  private Boolean shortPath;

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public Integer getKind() {
    return kind;
  }

  public Boolean getSelected() {
    return isSelected;
  }

  public Boolean isInvalid() {
    return isInvalid;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public String getPath() {
    return path;
  }

  public Boolean isNotLicensed() {
    return isNotLicensed;
  }

  public Boolean isOrganization() {
    return isOrganization;
  }

  public void setIsOrganization(Boolean organization) {
    isOrganization = organization;
  }

  @Override
  public boolean equals(Object obj) {
    // Two entries match only when both id and isOrganization are equal, so one numeric id can name
    // an organization and a plain location without clashing.
    if (obj instanceof Location && id.equals(((Location)obj).getId()) && isOrganization.equals(((Location)obj).isOrganization())) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    return "Location{" +
            "id=" + id +
            ", isOrganization=" + isOrganization +
            ", name='" + name + '\'' +
            ", kind=" + kind +
            ", isSelected=" + isSelected +
            ", path='" + path + '\'' +
            ", isNotLicensed=" + isNotLicensed +
            ", shortPath=" + shortPath +
            '}';
  }

  /**
   * Case-insensitive match on name or path after runs of two or more whitespace characters
   * collapse to one space; clearQuery itself is only lower-cased here. Example: name "North  Wing"
   * becomes "north wing", which contains "h w".
   */
  public boolean containsSearch(String clearQuery) {
    return name.toLowerCase().replaceAll("\\s{2,}", " ").contains(clearQuery.toLowerCase()) || path.toLowerCase().replaceAll("\\s{2,}", " ").contains(clearQuery.toLowerCase());
  }

  /**
   * Every word must match name or path, though different words may hit different fields; an empty
   * array returns true. Each word is trimmed and its inner runs of whitespace collapsed before the
   * check.
   */
  public boolean containsSearch(String[] searchedWords) {
    boolean result = true;
    for (String searchedWord : searchedWords) {
      result = result && containsSearch(searchedWord.trim().replaceAll("\\s{2,}", " "));
    }
    return result;
  }
}
