/*
 * A read-only model of a task type's configuration, filled by Gson from the JSON keys named in
 * each @SerializedName: identity, who tasks may be sent to, recurrence, pickup and drop-off
 * locations, due time and buffers, resource counts and patient-info flags. There are no setters,
 * so field values come only from deserialization. Plain getters return the boxed value, which is
 * null when the JSON lacks the key. The has/is helpers turn a null into false or test for positive
 * counts. Implementing Serializable also requires Staff, Recurrence and LocationSettings to be
 * serializable when they are set.
 */
package com.ralvenex.unitetaskmanager.models.tasktypes;

import com.ralvenex.unitetaskmanager.models.Recurrence;
import com.ralvenex.unitetaskmanager.models.Staff;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class TaskTypeInfo implements Serializable {
    /**
     * These three values are the possible codes for sentToKind; only SET_BY_COORDINATOR is checked
     * in this class.
     */
    public final static int SET_BY_COORDINATOR = 0;
    public final static int PREDEFINED = 1;
    public final static int SET_BY_CREATOR = 2;

    @SerializedName("id")
    private Integer mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("kind")
    private Integer mKind;

    @SerializedName("subject")
    private String mSubject;

    @SerializedName("groupId")
    private Integer mGroupId;

    @SerializedName("ownerOrganizationId")
    private Integer mOwnerOrganizationId;

    @SerializedName("staff")
    private Staff mStaff;

    @SerializedName("staffLevel")
    private Integer mStaffLevel;

    @SerializedName("canSendToTeams")
    private Boolean mCanSendToTeams;

    @SerializedName("canSendToRoles")
    private Boolean mCanSendToRoles;

    @SerializedName("canSendToUsers")
    private Boolean mCanSendToUsers;

    /**
     * Defaults to true when the key is absent from the JSON, because Gson builds this class
     * through its implicit no-argument constructor, which runs the initializer.
     */
    @SerializedName("recurrenceEditable")
    private Boolean mRecurrenceEditable = true;

    @SerializedName("recurrence")
    private Recurrence mRecurrence;

    @SerializedName("locationType")
    private Integer mLocationType;

    @SerializedName("locationSettings")
    private LocationSettings mLocationSettings;

    @SerializedName("toLocationSettings")
    private LocationSettings mToLocationSettings;

    @SerializedName("dueInMinutes")
    private Integer mDueInMinutes;

    @SerializedName("dueTimeBufferPickupMinutes")
    private Integer dueTimeBufferPickupMinutes;

    @SerializedName("dueTimeBufferDropoffMinutes")
    private Integer dueTimeBufferDropoffMinutes;

    @SerializedName("dueTimeBufferMinutes")
    private Integer dueTimeBufferMinutes;

    @SerializedName("requiredResourcesNumber")
    private Integer requiredResourcesNumber;

    @SerializedName("maxResourcesNumber")
    private Integer maxResourcesNumber;

    @SerializedName("sentToKind")
    private Integer sentToKind;

    @SerializedName("patientInfoEnabled")
    private Boolean patientInfoEnabled;

    @SerializedName("contagiousnessEnabled")
    private Boolean contagiousnessEnabled;

    @SerializedName("patientInfoAutocomplete")
    private Boolean patientInfoAutocomplete;

    @SerializedName("assignFunction")
    private Boolean assignFunction;

    /**
     * This always returns false; no field or JSON key backs it.
     */
    public Boolean getCanSelfAssign() {
        return false;
    }

    public Boolean getCanSendToRoles() {
        return mCanSendToRoles;
    }

    public Boolean getCanSendToTeams() {
        return mCanSendToTeams;
    }

    public Boolean getCanSendToUsers() {
        return mCanSendToUsers;
    }

    /**
     * This returns the raw Boolean, so it can be null; unboxing it straight into a boolean would
     * throw.
     */
    public Boolean getContagiousnessEnabled() {
        return contagiousnessEnabled;
    }

    public String getDescription() {
        return mDescription;
    }

    public Integer getDueInMinutes() {
        return mDueInMinutes;
    }

    public Integer getDueTimeBufferDropoffMinutes() {
        return dueTimeBufferDropoffMinutes;
    }

    public Integer getDueTimeBufferMinutes() {
        return dueTimeBufferMinutes;
    }

    public Integer getDueTimeBufferPickupMinutes() {
        return dueTimeBufferPickupMinutes;
    }

    public Integer getGroupId() {
        return mGroupId;
    }

    public Integer getId() {
        return mId;
    }

    public Integer getKind() {
        return mKind;
    }

    public LocationSettings getLocationSettings() {
        return mLocationSettings;
    }

    public Integer getLocationType() {
        return mLocationType;
    }

    public Integer getMaxResourcesNumber() {
        return maxResourcesNumber;
    }

    public String getName() {
        return mName;
    }

    public Integer getOwnerOrganizationId() {
        return mOwnerOrganizationId;
    }

    public Boolean getPatientInfoEnabled() {
        return patientInfoEnabled;
    }

    public Recurrence getRecurrence() {
        return mRecurrence;
    }

    public Boolean getRecurrenceEditable() {
        return mRecurrenceEditable;
    }

    public Integer getRequiredResourcesNumber() {
        return requiredResourcesNumber;
    }

    public Staff getStaff() {
        return mStaff;
    }

    public Integer getStaffLevel() {
        return mStaffLevel;
    }

    public String getSubject() {
        return mSubject;
    }

    public LocationSettings getToLocationSettings() {
        return mToLocationSettings;
    }

    /**
     * True if any of the three buffers is present; a value of zero still counts. For example, only
     * dropoff = 0 gives true.
     */
    public boolean hasBufferTime() {
        return dueTimeBufferMinutes != null || dueTimeBufferDropoffMinutes != null  || dueTimeBufferPickupMinutes != null;
    }

    /**
     * This only checks presence, unlike hasValidMaxResourcesNumber. For example, max = 0 gives
     * true here but false there.
     */
    public Boolean hasMaxResourcesNumber() {
        return maxResourcesNumber != null;
    }

    /**
     * Equivalent to hasValidRequiredResourcesNumber() || hasValidMaxResourcesNumber(). For
     * example, required null and max 3 gives true; required 0 and max 0 gives false.
     */
    public boolean hasMultipleResourcesEnabled() {
        return (requiredResourcesNumber != null && requiredResourcesNumber > 0)
                || (maxResourcesNumber != null && maxResourcesNumber > 0);
    }

    public boolean hasValidMaxResourcesNumber() {
        return maxResourcesNumber != null && maxResourcesNumber > 0;
    }

    public boolean hasValidRequiredResourcesNumber() {
        return requiredResourcesNumber != null && requiredResourcesNumber > 0;
    }

    /**
     * The null check comes before unboxing, so a missing assignFunction gives false instead of a
     * NullPointerException.
     */
    public boolean isAssignFlowEnabled() {
        return assignFunction != null && assignFunction;
    }

    /**
     * This can return null when patientInfoAutocomplete is absent, unlike isAssignFlowEnabled,
     * which folds null into false.
     */
    public Boolean isAutoComplete() {
        return patientInfoAutocomplete;
    }

    /**
     * sentToKind is unboxed for the comparison, so the null guard must come first. 0 gives true;
     * 1, 2 or null give false.
     */
    public boolean isTaskDistributionSetByCoordinator() {
        return sentToKind != null && sentToKind == TaskTypeInfo.SET_BY_COORDINATOR;
    }

    @Override
    public String toString() {
        // The resource counts, sentToKind and the patient and assign flags are not included in
        // this text.
        return "TaskTypeInfo{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mKind=" + mKind +
                ", mSubject='" + mSubject + '\'' +
                ", mGroupId=" + mGroupId +
                ", mOwnerOrganizationId=" + mOwnerOrganizationId +
                ", mStaff=" + mStaff +
                ", mStaffLevel=" + mStaffLevel +
                ", mCanSendToTeams=" + mCanSendToTeams +
                ", mCanSendToRoles=" + mCanSendToRoles +
                ", mCanSendToUsers=" + mCanSendToUsers +
                ", mRecurrenceEditable=" + mRecurrenceEditable +
                ", mRecurrence=" + mRecurrence +
                ", mLocationType=" + mLocationType +
                ", mLocationSettings=" + mLocationSettings +
                ", mToLocationSettings=" + mToLocationSettings +
                ", mDueInMinutes=" + mDueInMinutes +
                ", dueTimeBufferPickupMinutes=" + dueTimeBufferPickupMinutes +
                ", dueTimeBufferDropoffMinutes=" + dueTimeBufferDropoffMinutes +
                ", dueTimeBufferMinutes=" + dueTimeBufferMinutes +
                '}';
    }
}
