/*
 * Gson model of task types arranged in groups, with a flag telling whether ungrouped task types
 * also exist.
 */
package com.ralvenex.unitetaskmanager.models.tasktypes;

import app.ui.Utils;

import com.ralvenex.unitetaskmanager.models.TaskType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskTypeGroups {
    @SerializedName("taskTypesWithoutGroup")
    private boolean mTaskTypesWithoutGroup;
    @SerializedName("groups")
    private List<TaskType> mTaskTypeGroups;

    /**
     * Passes the stored list to Utils.orderTaskTypes on every call before returning that same list
     * object.
     */
    public List<TaskType> getTaskTypeGroups() {
        Utils.orderTaskTypes(mTaskTypeGroups);
        return mTaskTypeGroups;
    }

    public boolean hasTaskTypesWithoutGroup() {
        return mTaskTypesWithoutGroup;
    }

    public void setTaskTypeGroups(List<TaskType> taskTypeGroups) {
        mTaskTypeGroups = taskTypeGroups;
    }
}
