/*
 * Gson model of a task notification that is also Serializable. It carries an event kind, the task
 * it concerns, change flags, and visual and sound switches. The isNotificationFor and isTask
 * checks compare the event kind with the string constants below. shouldShowNotification combines
 * the visual flag, the kind and the state of the task list screen to decide whether to display. A
 * second group of flags has no serialized name and is set by app code through setters.
 */
package com.ralvenex.unitetaskmanager.models.notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationPayload implements Serializable {
  public static final String NEW_TASK_DUE_PAYLOAD = "TaskDueIn24Hours";
  public static final String NEW_TASK_DUE_PAYLOAD_4_HOURS = "TaskDueIn4Hours";
  public static final String NEW_TASK_ASSIGNEES_CHANGED = "TaskAssigneesChanged";
  public static final String NEW_TASK_DISTRIBUTION_CHANGED = "TaskDistributionChanged";
  public static final String TASK_BEFORE_DUE_PAYLOAD = "TaskBeforeDue";
  public static final String TASK_OVERDUE_PAYLOAD = "TaskOverdue";
  public static final String TASK_STAFF_CHANGED = "TaskStaffChanged";
  public static final String TASK_DEACTIVATED_PAYLOAD = "TaskDeactivated";

  /**
   * Compared with the constants above by the kind checks, which call equals on it directly, so
   * each of them expects it to be present.
   */
  @SerializedName("EventKind")
  private String eventKind;

  @SerializedName("TaskInfo")
  private TaskInfo taskInfo;

  @SerializedName("Updated")
  private boolean updated;

  @SerializedName("Removed")
  private boolean removed;

  @SerializedName("Added")
  private boolean added;

  @SerializedName("VisualEnabled")
  private boolean visualEnabled;

  @SerializedName("SoundEnabled")
  private boolean soundEnabled;

  /**
   * Boxed, so an explicit JSON null can be stored; isFirst() maps null to false.
   */
  @SerializedName("IsFirst")
  private Boolean isFirst = false;

  /**
   * From here down the fields have no SerializedName, so Gson can only match them by their Java
   * names; the setters at the end let app code mark task progress and filter changes.
   */
  private boolean timeFilterChanged;

  private boolean taskIsBeingCompleted;

  private boolean taskIsBeingAccepted;

  private boolean taskIsCompleted;

  private boolean taskIsAccepted;

  public String getEventKind() {
    return eventKind;
  }

  public TaskInfo getTaskInfo() {
    return taskInfo;
  }

  public boolean isAdded() {
    return added;
  }

  /**
   * Unboxes without failing: null and false both give false.
   */
  public boolean isFirst() {
    return isFirst != null && isFirst;
  }

  public boolean isNotificationForNewTask() {
    return eventKind.equals(NEW_TASK_DUE_PAYLOAD);
  }

  public boolean isNotificationForNewTaskInFourHours() {
    return eventKind.equals(NEW_TASK_DUE_PAYLOAD_4_HOURS);
  }

  public boolean isTaskAssigneesChanged() {
    return eventKind.equals(NEW_TASK_ASSIGNEES_CHANGED);
  }

  public boolean isTaskDistributionChanged() {
    return eventKind.equals(NEW_TASK_DISTRIBUTION_CHANGED);
  }

  public boolean isNotificationForTaskBeforeDue() {
    return eventKind.equals(TASK_BEFORE_DUE_PAYLOAD);
  }

  public boolean isNotificationForTaskOverdue() {
    return eventKind.equals(TASK_OVERDUE_PAYLOAD);
  }

  public boolean isNotificationForTaskStaffChanged() {
    return eventKind.equals(TASK_STAFF_CHANGED);
  }

  public boolean isNotificationForTaskDeactivated() {
    return eventKind.equals(TASK_DEACTIVATED_PAYLOAD);
  }

  public boolean isRemoved() {
    return removed;
  }

  public boolean isSoundEnabled() {
    return soundEnabled;
  }

  public boolean isUpdated() {
    return updated;
  }

  public boolean isVisualEnabled() {
    return visualEnabled;
  }

  /**
   * Nothing is shown unless visualEnabled is true. The four-hour kind shows only while the task
   * list screen is open. The 24-hour, overdue, before-due and distribution-changed kinds show
   * either way. Example: visualEnabled true, kind TaskDueIn4Hours and isTaskListFragmentOpened
   * false give false. Staff-changed, assignees-changed and deactivated kinds always give false
   * here.
   */
  public boolean shouldShowNotification(boolean isTaskListFragmentOpened) {
    boolean showNewTaskForFourHours = visualEnabled && (isTaskListFragmentOpened && isNotificationForNewTaskInFourHours());
    return visualEnabled && (isNotificationForNewTask() || isNotificationForTaskOverdue() ||
            isNotificationForTaskBeforeDue() || isTaskDistributionChanged() || showNewTaskForFourHours);
  }

  public boolean isTaskIsAccepted() {
    return taskIsAccepted;
  }

  public boolean isTaskIsBeingAccepted() {
    return taskIsBeingAccepted;
  }

  public boolean isTaskIsBeingCompleted() {
    return taskIsBeingCompleted;
  }

  public boolean isTaskIsCompleted() {
    return taskIsCompleted;
  }

  public boolean isTimeFilterChanged() {
    return timeFilterChanged;
  }

  public void setTaskIsAccepted(boolean taskIsAccepted) {
    this.taskIsAccepted = taskIsAccepted;
  }

  public void setTaskIsBeingAccepted(boolean taskIsBeingAccepted) {
    this.taskIsBeingAccepted = taskIsBeingAccepted;
  }

  public void setTaskIsBeingCompleted(boolean taskIsBeingCompleted) {
    this.taskIsBeingCompleted = taskIsBeingCompleted;
  }

  public void setTaskIsCompleted(boolean taskIsCompleted) {
    this.taskIsCompleted = taskIsCompleted;
  }

  public void setTimeFilterChanged(boolean timeFilterChanged) {
    this.timeFilterChanged = timeFilterChanged;
  }
}
