/*
 * Holds one task as parsed from JSON with Gson (via the @SerializedName keys) and passed around as
 * a Serializable, plus a few client-only flags for in-flight user actions. Most getters return the
 * raw field, but several derive a result: nullable Booleans are read as false, a missing priority
 * becomes PRIORITY_NONE, and the action list is filtered. Start, complete and rejection checks
 * combine the status code, staff, accessInfo and ownershipInfo, choosing between fields by the
 * Utils version checks on a Context. Equality and hashing use only id, so copies of a task fetched
 * at different times match in collections.
 */
package com.ralvenex.unitetaskmanager.models;

import app.ui.Utils;

import android.content.Context;
import android.text.TextUtils;

import com.ralvenex.unitetaskmanager.models.tasktypes.Location;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "SpellCheckingInspection", "Convert2Lambda"})
public class Task implements Serializable {

    // Statuses

    @SerializedName("status")
    private int status;
    // Status codes compared against the int status field by the isStatus* helpers and
    // isRejectedByAll; the values are not contiguous, so compare by constant, never by range.
    public static final int STATUS_NOT_SENT             = 1;
    public static final int STATUS_WAITING_ASSIGN       = 2;
    public static final int STATUS_ASSIGNED             = 3;
    public static final int STATUS_REJECTED_BY_ALL      = 4;
    public static final int STATUS_COMPLETED            = 6;
    public static final int STATUS_REMOVED              = 7;
    public static final int STATUS_CANCELED_DELETED     = 8;
    public static final int STATUS_IN_PROGRESS          = 11;
    public static final int STATUS_PAUSED               = 12;
    public static final int STATUS_SENT                 = 21;
    public static final int STATUS_PENDING              = 22;
    public static final int STATUS_STARTED              = 23;
    public static final int STATUS_COMPLETED_FOR_ME     = 24;

    // Priorities

    @SerializedName("priority")
    private Integer priority;
    // Returned by getPriority when the payload carried no priority, so callers sorting or
    // displaying by priority always get a number.
    private static final int PRIORITY_NONE = 6;

    @SerializedName("id")
    private Integer id;
    @SerializedName("locationName")
    private String locationName;
    @SerializedName("subject")
    private String subject;
    @SerializedName("description")
    private String description;
    @SerializedName("dueTime")
    private String dueTime;
    @SerializedName("isOverdue")
    private Boolean isOverdue;
    @SerializedName("isRoutine")
    private Boolean isRoutine;

    @SerializedName("delayedDueTime")
    private String delayedDueTime;

    @SerializedName("isRecent")
    private Boolean isRecent;
    @SerializedName("staff")
    private Staff staff;

    @SerializedName("isCloseToDue")
    private Boolean isCloseToDue;
    @SerializedName("sentOn")
    private String sentOn;
    @SerializedName("dueTimeType")
    private Integer dueTimeType;
    @SerializedName("isRecurrent")
    private Boolean isRecurrent;
    @SerializedName("recurrence")
    private Recurrence recurrence;
    @SerializedName("completedOn")
    private String completedOn;
    @SerializedName("assignedStaff")
    private String assignedStaff;
    @SerializedName("accessInfo")
    private AccessInfo accessInfo;
    @SerializedName("ownershipInfo")
    private OwnershipInfo ownershipInfo;
    @SerializedName("isStartEnabled")
    private Boolean isStartEnabled;
    @SerializedName("isDelayed")
    private Boolean isDelayed;
    @SerializedName("delayedOn")
    private String delayedOn;
    @SerializedName("startedOn")
    private String startedOn;
    @SerializedName("isStartedForMe")
    private Boolean isStartedForMe;
    @SerializedName("isCompletedForMe")
    private Boolean isCompletedForMe;
    @SerializedName("isPickupDelayed")
    private Boolean isPickupDelayed;
    @SerializedName("pickupTime")
    private String pickupTime;
    @SerializedName("delayedPickupTime")
    private String delayedPickupTime;
    @SerializedName("transportationType")
    private Integer transportationType;
    @SerializedName("transportationTypeOther")
    private String transportationTypeOther;
    @SerializedName("fromLocationPath")
    private String fromLocationPath;
    @SerializedName("fromLocationShortPath")
    private String fromLocationShortPath;
    @SerializedName("toLocationName")
    private String toLocationName;
    @SerializedName("toLocationPath")
    private String toLocationPath;
    @SerializedName("toLocationShortPath")
    private String toLocationShortPath;
    @SerializedName("vitalsChartingType")
    private Integer vitalsChartingType;
    @SerializedName("taskTypeId")
    private Integer taskTypeId;
    @SerializedName("taskTypeName")
    private String taskTypeName;

    @SerializedName("requestedBy")
    private String requestedBy;
    @SerializedName("patientId")
    private String patientId;
    @SerializedName("patientUniteId")
    private String unitePatientId;
    @SerializedName("patientName")
    private String patientName;
    @SerializedName("actions")
    private List<Action> actions;

    @SerializedName("recipients")
    private Recipients recipients;

    @SerializedName("assignFunction")
    private Boolean assignFunction;

    @SerializedName("location")
    private Location location;

    @SerializedName("toLocation")
    private Location toLocation;

    @SerializedName("contactName")
    private String contactName;

    @SerializedName("delayReasons")
    private List<String> delayReasons;

    @SerializedName("unableToCompleteReasons")
    private List<String> unableToCompleteReasons;

    @SerializedName("contagiousness")
    private int contagiousness;

    @SerializedName("priorityBasedDueInMinutes")
    private Integer priorityBasedDueInMinutes;

    @SerializedName("isStarted")
    private Boolean isStarted;

    @SerializedName("precautionIds")
    private List<Integer> precautionIds;

    // Client-side UI state, default false and changed only through the setters near the end of the
    // class, separate from the server's own isStarted, isCompletedForMe and status fields.
    private boolean showProgress = false;

    // Set while an accept, reject, complete or start request for this task is in flight.
    private boolean isBeingAccepted = false;
    private boolean isBeingRejected = false;
    private boolean isBeingCompleted = false;
    private boolean isBeingStarted = false;
    private boolean isCompleted = false;

    // Builds a partial task; fields not passed stay null (or 0 for status and contagiousness), so
    // getters that dereference staff, accessInfo, ownershipInfo or location need those set by
    // other means.
    public Task(final Integer id, final String locationName, final String subject, final String description, final String dueTime,
                final Boolean isRoutine, final Boolean isRecent, final Staff staff, final Integer dueTimeType, final String sentOn,
                final Integer vitalsChartingType) {
        this.locationName = locationName;
        this.id = id;
        this.subject = subject;
        this.description = description;
        this.dueTime = dueTime;
        this.isRoutine = isRoutine;
        this.isRecent = isRecent;
        this.staff = staff;
        this.dueTimeType = dueTimeType;
        this.sentOn = sentOn;
        this.vitalsChartingType = vitalsChartingType;
    }

    // Variant carrying priority and due-state flags; the other fields stay null, so
    // isTransportationTask is true only if toLocationName is set later.
    public Task(final Integer id, final String locationName, final String subject, final String description, final String dueTime, final String delayedDueTime, final Integer priority, final Boolean isOverdue, final Boolean isCloseToDue) {
        this.locationName = locationName;
        this.id = id;
        this.subject = subject;
        this.description = description;
        this.dueTime = dueTime;
        this.delayedDueTime = delayedDueTime;
        this.priority = priority;
        this.isOverdue = isOverdue;
        this.isCloseToDue = isCloseToDue;
    }

    // Id-only instance, enough for equals and hashCode lookups such as finding the full task in a
    // list.
    public Task(final Integer id) {
        this.id = id;
    }

    // Case-insensitive substring search over locationName, toLocationName and the from/to paths,
    // where shortPath picks the short or full path pair; e.g. text "ward" matches locationName
    // "East Ward". Empty or null fields are skipped, but text itself must be non-null because it
    // is lowercased unconditionally.
    public boolean locationsContain(final String text, boolean shortPath) {
        String fromLocation;
        String toLocation;

        if (shortPath) {
            fromLocation = getFromLocationShortPath();
            toLocation = getToLocationShortPath();
        } else {
            fromLocation = getFromLocationPath();
            toLocation = getToLocationPath();
        }

        // Lowercased once and compared against each lowercased field, so matching ignores case on
        // both sides.
        final String textLowered = text.toLowerCase();
        return  ((!TextUtils.isEmpty(locationName)) && (locationName.toLowerCase().contains(textLowered))) ||
                ((!TextUtils.isEmpty(toLocationName)) && (toLocationName.toLowerCase().contains(textLowered))) ||
                ((!TextUtils.isEmpty(fromLocation)) && (fromLocation.toLowerCase().contains(textLowered))) ||
                ((!TextUtils.isEmpty(toLocation)) && (toLocation.toLowerCase().contains(textLowered)));
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares only ids, and reads the other task's id through getId().
        return ((obj != null) && (obj instanceof Task) && ((Task) obj).getId().equals(id));
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: equal ids give equal hashes, and a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    public AccessInfo getAccessInfo() {
        return accessInfo;
    }

    public List<Action> getActions() {
        // Returns a fresh list each call, so callers may modify it without touching the stored
        // actions; an absent list yields an empty one.
        List<Action> actions = new ArrayList<>();
        if (this.actions == null) {
            return actions;
        }
        // Keeps only actions with a non-null kind that isNeededKind accepts; hasActions applies
        // the same test.
        for (Action action : this.actions) {
            if ((action.getKind() != null) && (action.isNeededKind())) {
                actions.add(action);
            }
        }

        // Walks backwards to find the latest delay-type action and marks only that one; the flag
        // is set on the stored Action objects themselves, so it persists after the call.
        for (int i = actions.size() - 1; i >= 0; i--) {
            Action action = actions.get(i);
            if (action.isDelayedKind()) {
                action.setLastDelay(true);
                break;
            }
        }

        return actions;
    }

    public String getActualDueTime() {
        // A delayed due time, when present, replaces the original one.
        return delayedDueTime != null ? delayedDueTime : dueTime;
    }

    public String getAssignedStaff() {
        return assignedStaff;
    }

    public String getCompletedOn() {
        return completedOn;
    }

    public String getContactName() {
        return contactName;
    }

    public int getContagiousness() {
        return this.contagiousness;
    }

    public List<String> getDelayReasons() {
        return this.delayReasons;
    }

    public String getDelayedDueTime() {
        return delayedDueTime;
    }

    public String getDelayedPickupTime() {
        return delayedPickupTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDueTime() {
        return dueTime;
    }

    public Integer getDueTimeType() {
        return dueTimeType;
    }

    public String getFromLocationPath() {
        return fromLocationPath;
    }

    public String getFromLocationShortPath() {
        return fromLocationShortPath;
    }

    public Integer getId() {
        return id;
    }

    public Location getLocation() {
        return location;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getNameOrSubject(final boolean isSending) {
        String nameOrSubject;

        if ((isSending) && (isTransportationTask())) {
            // When sending a transportation task the type name is shown instead of the subject,
            // and a null type name becomes "" rather than null; otherwise the subject is returned
            // even if null.
            nameOrSubject = taskTypeName == null ? "" : taskTypeName;
        } else {
            nameOrSubject = subject;
        }

        return nameOrSubject;
    }

    public OwnershipInfo getOwnershipInfo() {
        return ownershipInfo;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPickUpOrDelayedPickUp() {
        String pickUpOrDelayedPickUp = null;
        if (isPickUpAsap()) {
            // Only ASAP pickups (dueTimeType 3, as tested by isPickUpAsap) return a value: the
            // delayed pickup time if set, else sentOn; any other type returns null.
            pickUpOrDelayedPickUp = delayedPickupTime != null ? delayedPickupTime : sentOn;
        }
        return pickUpOrDelayedPickUp;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public List<Integer> getPrecautionIds() {
        return precautionIds;
    }

    public Integer getPriority() {
        // A null priority maps to PRIORITY_NONE (6), so callers never have to handle a null
        // priority.
        return priority == null ? PRIORITY_NONE : priority;
    }

    public Integer getPriorityBasedDueInMinutes() {
        // A missing value reads as 0 minutes.
        return priorityBasedDueInMinutes == null ? 0 : priorityBasedDueInMinutes;
    }

    public Recipients getRecipients() {
        return recipients;
    }

    public String getRecurrence(final Context context) {
        // Returns a visible placeholder text instead of null when no recurrence was sent.
        return recurrence != null ? recurrence.getRecurrence(context) : "NULL recurrence";
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public String getSentOn() {
        return sentOn;
    }

    public Staff getStaff() {
        return staff;
    }

    public String getStartedOn() {
        return startedOn;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public Integer getTaskTypeId() {
        return taskTypeId;
    }

    public Location getToLocation() {
        return toLocation;
    }

    public String getToLocationName() {
        return toLocationName;
    }

    public String getToLocationPath() {
        return toLocationPath;
    }

    public String getToLocationShortPath() {
        return toLocationShortPath;
    }

    public Integer getTransportationType() {
        return transportationType;
    }

    public String getTransportationTypeOther() {
        return transportationTypeOther;
    }

    public List<String> getUnableToCompleteReasons() {
        return this.unableToCompleteReasons;
    }

    public String getUnitePatientId() {
        return unitePatientId;
    }

    public Integer getVitalsChartingType() {
        return vitalsChartingType;
    }

    public Boolean hasActions() {
        if (actions == null) {
            return false;
        }
        for (Action action : actions) {
            if ((action.getKind() != null) && (action.isNeededKind())) {
                return true;
            }
        }
        return false;
    }

    public boolean hasAssignFlowEnabled() {
        // A null flag counts as disabled.
        return assignFunction != null && assignFunction.booleanValue();
    }

    public Boolean hasMultipleResources() {
        // True only when staff exists and more than one person is required; a required number of 1
        // or less counts as a single resource.
        return staff != null && staff.getRequiredNumber() > 1;
    }

    public boolean hasPatientInfo() {
        // Both name and id must be non-empty; a task with only one of them reports no patient
        // info.
        return !TextUtils.isEmpty(patientName) && !TextUtils.isEmpty(patientId);
    }

    public boolean hasTransportationType() {
        return transportationType != null;
    }

    public boolean isBeingAccepted() {
        return isBeingAccepted;
    }

    public boolean isBeingCompleted() {
        return isBeingCompleted;
    }

    public boolean isBeingRejected() {
        return isBeingRejected;
    }

    public boolean isBeingStarted() {
        return isBeingStarted;
    }

    public Boolean isCloseToDue() {
        return isCloseToDue;
    }

    public boolean isCompleteAvailable() {
        if (hasMultipleResources()) {
            // With several required staff, completing for just this user or for all also counts;
            // with one, only isCanComplete matters. accessInfo must be non-null.
            return (accessInfo.isCanCompleteForMe() || accessInfo.isCanCompleteForAll() || accessInfo.isCanComplete());
        } else {
            return accessInfo.isCanComplete();
        }
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public Boolean isCompletedForMe() {
        // The Boolean getters of this kind read a null field as false, unlike isOverdue and
        // isCloseToDue, which return the raw possibly-null value.
        return isCompletedForMe != null && isCompletedForMe;
    }

    public Boolean isDelayed() {
        return isDelayed != null && isDelayed;
    }

    public Boolean isFirstDelayed() {
        // Compares delayedOn and startedOn as strings, so the order test is lexicographic and
        // holds as a time order only if both share one fixed-width format; true only when delayed
        // and both stamps are present.
        return isDelayed() && this.delayedOn != null && this.startedOn != null && this.delayedOn.compareTo(this.startedOn) < 0;
    }

    public Boolean isOverdue() {
        return isOverdue;
    }

    public boolean isPickUpAsap() {
        // dueTimeType 3 is the only value treated as ASAP; null is not ASAP.
        return dueTimeType != null && dueTimeType == 3;
    }

    public Boolean isPickupDelayed() {
        return isPickupDelayed != null && isPickupDelayed;
    }

    public Boolean isRecent() {
        return isRecent != null && isRecent;
    }

    public boolean isRecurrent() {
        return isRecurrent != null && isRecurrent;
    }

    public boolean isRejectedByAll(final Context context) {
        boolean rejectedByAll;
        if (Utils.isVersionAtLeast29(context)) {
            // When isVersionAtLeast29 returns true, rejection comes from the staff summary, with a
            // null staff or null flag meaning not rejected.
            rejectedByAll = (staff != null && staff.isRejectedByAll() != null && staff.isRejectedByAll());
        } else {
            // Otherwise it falls back to the status code.
            rejectedByAll = this.status == STATUS_REJECTED_BY_ALL;
        }
        return rejectedByAll;
    }

    public Boolean isRoutine() {
        return isRoutine != null && isRoutine;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isStartAvailable() {
        if (hasMultipleResources()) {
            // For multi-staff tasks, a user who has already started or completed their share
            // cannot start again, whatever accessInfo allows.
            if (isCompletedForMe() || isStartedForMe()) {
                return false;
            } else {
                return accessInfo.isCanStartForMe() || accessInfo.isCanStartForAll();
            }
        } else {
            return accessInfo.isCanStart();
        }
    }

    public Boolean isStartEnabled() {
        return isStartEnabled != null && isStartEnabled;
    }

    public Boolean isStarted() {
        return isStarted != null && isStarted;
    }

    public Boolean isStartedForMe() {
        // Parsed as (flag non-null and true) or ownershipInfo.isStartedForMe(), so ownershipInfo
        // is consulted whenever the flag is null or false.
        return isStartedForMe != null && isStartedForMe || this.ownershipInfo.isStartedForMe();
    }

    public boolean isStatusCompleted() {
        return status == STATUS_COMPLETED;
    }

    public boolean isStatusCompletedForMe() {
        return status == STATUS_COMPLETED_FOR_ME;
    }

    public boolean isStatusInProgress() {
        return status == STATUS_IN_PROGRESS;
    }

    public boolean isStatusPaused() {
        return status == STATUS_PAUSED;
    }

    public boolean isStatusStarted() {
        return status == STATUS_STARTED;
    }

    public boolean isTaskDistributedToMe() {
        // Requires ownershipInfo to be non-null.
        return ownershipInfo.isSentToMeDirectly();
    }

    public Boolean isTaskStarted(final Context context) {
        final boolean asvPlus28;
        final boolean taskStarted;

        asvPlus28 = Utils.isVersionAtLeast29(context);

        if (asvPlus28) {
            // The conditional binds first: a multi-staff task is started if this user started
            // their share; otherwise either the STARTED status or the isStarted flag is enough.
            // E.g. one staff, status 11, isStarted false gives false here.
            taskStarted = hasMultipleResources() ? isStartedForMe() : isStatusStarted() || isStarted();
        } else {
            // When isVersionAtLeast29 returns false, only status 11 (STATUS_IN_PROGRESS) counts as
            // started.
            taskStarted = isStatusInProgress();
        }

        return taskStarted;
    }

    public boolean isTransportationTask() {
        // A task counts as transport only when both the source and the destination names are
        // present; either null makes it a regular task.
        return locationName != null && toLocationName != null;
    }

    public void setBeingAccepted(final boolean isBeingAccepted) {
        this.isBeingAccepted = isBeingAccepted;
    }

    public void setBeingCompleted(final boolean isBeingCompleted) {
        this.isBeingCompleted = isBeingCompleted;
    }

    public void setBeingRejected(final boolean isBeingRejected) {
        this.isBeingRejected = isBeingRejected;
    }

    public void setBeingStarted(final boolean isBeingStarted) {
        this.isBeingStarted = isBeingStarted;
    }

    public void setCompleted(final boolean completed) {
        isCompleted = completed;
    }

    public void setRecent(final Boolean recent) {
        isRecent = recent;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public String getFromLocationPath(final Context context) {
        // When isVersionAtLeast27 returns true, these four context getters read the nested
        // location/toLocation objects, which must then be non-null; otherwise they read the flat
        // string fields.
        return Utils.isVersionAtLeast27(context) ? location.getPath() : fromLocationPath;
    }

    public String getLocationName(final Context context) {
        return Utils.isVersionAtLeast27(context) ? location.getName() : locationName;
    }

    public String getToLocationName(final Context context) {
        return Utils.isVersionAtLeast27(context) ? toLocation.getName() : toLocationName;
    }

    public String getToLocationPath(final Context context) {
        return Utils.isVersionAtLeast27(context) ? toLocation.getPath() : toLocationPath;
    }

}
