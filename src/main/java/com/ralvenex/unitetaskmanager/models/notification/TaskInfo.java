/*
 * Gson model of the task inside a notification payload: id, subject, due time kept as received
 * text, ownership, priority and a transport flag. It is Serializable so it can travel with
 * NotificationPayload.
 */
package com.ralvenex.unitetaskmanager.models.notification;

import com.ralvenex.unitetaskmanager.models.OwnershipInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskInfo implements Serializable {
    @SerializedName("Id")
    private int mId;

    @SerializedName("Subject")
    private String mSubject;

    @SerializedName("DueTime")
    private String mDueTime;

    @SerializedName("OwnershipInfo")
    private OwnershipInfo ownershipInfo;

    @SerializedName("Priority")
    private int priority;

    @SerializedName("IsPriorityBasedTransportTask")
    private Boolean isPriorityBasedTransportTask;

    public String getDueTime() {
        return mDueTime;
    }

    public int getId() {
        return mId;
    }

    public OwnershipInfo getOwnershipInfo() {
        return ownershipInfo;
    }

    public int getPriority() {
        return priority;
    }

    public String getSubject() {
        return mSubject;
    }

    /**
     * A missing or null flag reads as false, so callers always get a primitive answer.
     */
    public boolean isPriorityBasedTransportTask() {
        return isPriorityBasedTransportTask != null && isPriorityBasedTransportTask;
    }
}
