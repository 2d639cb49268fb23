/*
 * Holds the per-item permission flags that Gson fills from a JSON object, one field per key named
 * in its @SerializedName. Every flag but canEditPatient is a primitive boolean, so a key missing
 * from the JSON leaves that flag false; canEditPatient is a boxed Boolean and is turned into a
 * plain true or false by canEditPatientRights. Callers read flags through the getters, get a
 * weighted count from noOfPossibleActions, and can change canReject after parsing.
 */
package com.ralvenex.unitetaskmanager.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccessInfo implements Serializable {

    /**
     * Gson writes these fields straight from the JSON keys; no constructor sets them.
     */
    @SerializedName("canAccept")
    private boolean canAccept;

    @SerializedName("canAssign")
    private boolean canAssign;

    @SerializedName("canCancel")
    private boolean canCancel;

    @SerializedName("canComplete")
    private boolean canComplete;

    @SerializedName("canCompleteForAll")
    private boolean canCompleteForAll;

    @SerializedName("canCompleteForMe")
    private boolean canCompleteForMe;

    @SerializedName("canCreateAssistanceRequest")
    private boolean canCreateAssistanceRequest;

    @SerializedName("canDelay")
    private boolean canDelay;

    @SerializedName("canDelete")
    private boolean canDelete;

    @SerializedName("canDistribute")
    private boolean canDistribute;

    @SerializedName("canEdit")
    private boolean canEdit;

    @SerializedName("canEditAssistanceRequest")
    private boolean canEditAssistanceRequest;

    @SerializedName("canEditDueTime")
    private boolean canEditDueTime;

    @SerializedName("canEditLocation")
    private boolean canEditLocation;

    /**
     * Boxed, unlike the other flags, so it is null when the key is absent or JSON null; read it
     * through canEditPatientRights rather than directly.
     */
    @SerializedName("canEditPatient")
    private Boolean canEditPatient;

    @SerializedName("canPerform")
    private boolean canPerform;

    @SerializedName("canReject")
    private boolean canReject;

    @SerializedName("canRemoveAssistanceRequest")
    private boolean canRemoveAssistanceRequest;

    @SerializedName("canSelfAssign")
    private boolean canSelfAssign;

    @SerializedName("canStart")
    private boolean canStart;

    @SerializedName("canStartForAll")
    private boolean canStartForAll;

    @SerializedName("canStartForMe")
    private boolean canStartForMe;

    @SerializedName("canUnableToComplete")
    private boolean canUnableToComplete;

    @SerializedName("canView")
    private boolean canView;

    /**
     * @return Is the 'can create assistance request' field true?
     */
    public boolean canCreateAssistanceRequest() {
        return canCreateAssistanceRequest;
    }

    /**
     * @return Is the 'can edit assistance request' field true?
     */
    public boolean canEditAssistanceRequest() {
        return canEditAssistanceRequest;
    }

    /**
     * @return Is the 'can edit patient information' field true?
     */
    public Boolean canEditPatientRights() {
        // Null counts as false, so this never returns null even though the return type is Boolean;
        // it is true only when the key was present and true.
        return canEditPatient != null && canEditPatient;
    }

    /**
     * @return Is the 'can remove assistance request' field true?
     */
    public boolean canRemoveAssistanceRequest() {
        return canRemoveAssistanceRequest;
    }

    public boolean isCanAccept() {
        return canAccept;
    }

    public boolean isCanAssign() {
        return canAssign;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public boolean isCanComplete() {
        return canComplete;
    }

    public boolean isCanCompleteForAll() {
        return canCompleteForAll;
    }

    public boolean isCanCompleteForMe() {
        return canCompleteForMe;
    }

    public boolean isCanDelay() {
        return canDelay;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isCanDistribute() {
        return canDistribute;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public boolean isCanEditDueTime() {
        return canEditDueTime;
    }

    public boolean isCanEditLocation() {
        return canEditLocation;
    }

    public boolean isCanPerform() {
        return canPerform;
    }

    public boolean isCanReject() {
        return canReject;
    }

    public boolean isCanSelfAssign() {
        return canSelfAssign;
    }

    public boolean isCanStart() {
        return canStart;
    }

    public boolean isCanStartForAll() {
        return canStartForAll;
    }

    public boolean isCanStartForMe() {
        return canStartForMe;
    }

    public boolean isCanUnableToComplete() {
        return canUnableToComplete;
    }

    public boolean isCanView() {
        return canView;
    }

    /**
     * Adds two for canPerform and one each for canAccept and canReject, and ignores every other
     * flag. Example: canPerform and canReject true with canAccept false gives 2 + 1 = 3; all three
     * true gives 4, none gives 0.
     */
    public int noOfPossibleActions() {
        int noOfPossibleActions = 0;
        if (canPerform) {
            noOfPossibleActions++;
            noOfPossibleActions++;
        }
        if (canAccept) {
            noOfPossibleActions++;
        }
        if (canReject) {
            noOfPossibleActions++;
        }
        return noOfPossibleActions;
    }

    /**
     * The only setter, so canReject is the one flag that can change after parsing; the change
     * affects only this object.
     */
    public void setCanReject(boolean canReject) {
        this.canReject = canReject;
    }
}
