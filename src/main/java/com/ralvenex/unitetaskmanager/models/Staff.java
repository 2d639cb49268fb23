/*
 * Describes who is staffing a task, as read by Gson: assigned and rejected users, recipients,
 * required and assigned counts, a status code and text. The constants give the codes for the
 * assignment status and for user availability. The two count getters turn a missing value into -1,
 * while the other getters return null unchanged. getRecipientsListToString joins recipient names
 * into one comma-separated line.
 */
package com.ralvenex.unitetaskmanager.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Staff implements Serializable {

    /**
     * Codes compared against getStaffAssignmentsStatus, which is read from the JSON key "status".
     */
    public static final int TASK_ASSIGNMENT_STATUS_NONE = 0;
    public static final int TASK_ASSIGNMENT_STATUS_WAITING = 1;
    public static final int TASK_ASSIGNMENT_STATUS_ASSIGNED = 2;
    public static final int TASK_ASSIGNMENT_STATUS_STALLED = 3;

    /**
     * Availability codes are not contiguous, and -1 means no availability is set.
     */
    public static final int USER_AVAILABILITY_NOT_SET = -1;
    public static final int USER_AVAILABILITY_ONLINE = 0;
    public static final int USER_AVAILABILITY_BUSY = 1;
    public static final int USER_AVAILABILITY_DO_NOT_DISTURB = 3;
    public static final int USER_AVAILABILITY_AWAY = 7;
    public static final int USER_AVAILABILITY_OFFLINE = 9;

    @SerializedName("assigned")
    private List<StaffUser> assigned;
    @SerializedName("assignedNumber")
    private Integer assignedNumber;
    @SerializedName("assistanceRequested")
    private Boolean assistanceRequested;
    @SerializedName("code")
    private Object code;
    @SerializedName("isRejectedByAll")
    private Boolean isRejectedByAll;
    @SerializedName("recipients")
    private List<StaffRecipient> recipients;
    @SerializedName("rejected")
    private List<StaffUser> rejected;
    @SerializedName("requiredNumber")
    private Integer requiredNumber;
    @SerializedName("status")
    private Integer staffAssignmentsStatus;
    @SerializedName("text")
    private String text;

    public List<StaffUser> getAssigned() {
        return assigned;
    }

    public Integer getAssignedNumber() {
        // Returns -1 when the JSON left the count out, so callers must treat a negative value as
        // unknown rather than zero.
        return assignedNumber != null ? assignedNumber : -1;
    }

    public Boolean getAssistanceRequested() {
        return assistanceRequested;
    }

    public Object getCode() {
        return code;
    }

    /**
     * May return null when the key is absent, so unboxing it directly in a condition would throw.
     */
    public Boolean isRejectedByAll() {
        return isRejectedByAll;
    }

    public List<StaffRecipient> getRecipients() {
        return recipients;
    }

    /**
     * Returns an empty string for a null or empty list. Null recipients and recipients with null
     * names are skipped; for example, [A, null, nameless, C] gives "A, C".
     */
    public String getRecipientsListToString() {

        if(recipients == null || recipients.isEmpty()) {
            return "";
        }

        StringBuilder result = new StringBuilder();

        for (StaffRecipient recipient : recipients) {
            if (recipient == null || recipient.getName() == null) {
                continue;
            }
            // The separator is added only before a name that follows one already written, so
            // skipped entries never leave a stray ", ".
            if(result.length() > 0) {
                result.append(", ");
            }
            result.append(recipient.getName());
        }

        return result.toString();
    }

    public List<StaffUser> getRejected() {
        return rejected;
    }

    public Integer getRequiredNumber() {
        // Returns the same -1 marker for a missing value as getAssignedNumber.
        return requiredNumber != null ? requiredNumber : -1;
    }

    public Integer getStaffAssignmentsStatus() {
        return staffAssignmentsStatus;
    }

    public String getText() {
        return text;
    }

    public void setAssigned(List<StaffUser> assigned) {
        this.assigned = assigned;
    }

    public void setAssistanceRequested(Boolean assistanceRequested) {
        this.assistanceRequested = assistanceRequested;
    }

    public void setRecipients(List<StaffRecipient> recipients) {
        this.recipients = recipients;
    }
}
