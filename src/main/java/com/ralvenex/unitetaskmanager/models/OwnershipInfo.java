/*
 * Holds flags Gson parses from JSON on how the current user and their organizations relate to an
 * item: assigned, created, sent, started, completed or rejected. Each flag is a primitive boolean,
 * so a missing key reads as false.
 */
package com.ralvenex.unitetaskmanager.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OwnershipInfo implements Serializable {

    @SerializedName("assignedToMe")
    private boolean assignedToMe;

    @SerializedName("completedForMe")
    private boolean completedForMe;

    @SerializedName("createdByMe")
    private boolean createdByMe;

    @SerializedName("createdForMyOrganizations")
    private boolean createdForMyOrganizations;

    @SerializedName("ownedByMyOrganizations")
    private boolean ownedByMyOrganizations;

    @SerializedName("rejectedByMe")
    private boolean rejectedByMe;

    @SerializedName("sentToMe")
    private boolean sentToMe;

    @SerializedName("sentToMeDirectly")
    private boolean sentToMeDirectly;

    @SerializedName("startedForMe")
    private boolean startedForMe;

    public boolean isAssignedToMe() {
        return assignedToMe;
    }

    public boolean isCompletedForMe() {
        return completedForMe;
    }

    public boolean isCreatedByMe() {
        return createdByMe;
    }

    public boolean isCreatedForMyOrganizations() {
        return createdForMyOrganizations;
    }

    public boolean isOwnedByMyOrganizations() {
        return ownedByMyOrganizations;
    }

    public boolean isRejectedByMe() {
        return rejectedByMe;
    }

    public boolean isSentToMe() {
        return sentToMe;
    }

    public boolean isSentToMeDirectly() {
        return sentToMeDirectly;
    }

    public boolean isStartedForMe() {
        return startedForMe;
    }

    /**
     * The only setter; rejectedByMe can change on this parsed object after loading, while the
     * other eight flags stay as parsed.
     */
    public void setRejectedByMe(boolean rejectedByMe) {
        this.rejectedByMe = rejectedByMe;
    }
}
