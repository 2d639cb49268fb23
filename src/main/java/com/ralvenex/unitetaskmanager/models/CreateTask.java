/*
 * Collects the fields of a new task through setters and turns them into a Gson JsonObject request
 * body. createJson always writes userId, taskTypeId, dueTime, subject and description, then adds
 * each other field only when it is set, so one class builds requests of different shapes;
 * createJsonFirstOccurrence writes a three-key subset. Lists are kept by reference, so edits to a
 * list after it is set show up in later calls. equals and hashCode compare builders by content,
 * leaving dueTime out.
 */
package com.ralvenex.unitetaskmanager.models;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class CreateTask implements Serializable {

    /**
     * createJson writes the optional scalar fields and precautionIds under these keys; the five
     * always-present keys, the list keys and the recurrence keys are written as string literals
     * inside createJson.
     */
    private static final String ASSIGN_TO_ME_JSON_LABEL = "assignToMe";
    public static final String CONTACT_PERSON_NAME_JSON_LABEL = "contactName";
    public static final String CONTAGIOUSNESS_JSON_LABEL = "contagiousness";
    private static final String DESCRIPTION_JSON_LABEL = "description";
    private static final String DUE_TIME_JSON_LABEL = "dueTime";
    public static final String DUE_TIME_TYPE_JSON_LABEL = "dueTimeType";
    private static final String LOCATION_IDS_JSON_LABEL = "locationIds";
    private static final String ORGANIZATION_IDS_JSON_LABEL = "organizationIds";
    public static final String PATIENT_ID_JSON_LABEL = "patientId";
    public static final String PATIENT_NAME_JSON_LABEL = "patientName";
    private static final String PRECAUTION_IDS_JSON_LABEL = "precautionIds";
    private static final String PRIORITY_JSON_LABEL = "Priority";
    private static final String RECURRENCE_JSON_LABEL = "recurrence";
    private static final String REPEAT_NUMBER_JSON_LABEL = "repeatNumber";
    private static final String REPEAT_UNIT_JSON_LABEL = "repeatUnit";
    public static final String REQUESTED_BY_JSON_LABEL = "requestedBy";
    public static final String REQUIRED_RESOURCES_NUMBER_JSON_LABEL = "requiredResourcesNumber";
    private static final String ROLE_IDS_JSON_LABEL = "roleIds";
    private static final String SUBJECT_JSON_LABEL = "subject";
    private static final String TASK_TYPE_ID_JSON_LABEL = "taskTypeId";
    private static final String TEAM_IDS_JSON_LABEL = "teamIds";
    private static final String TO_LOCATION_IDS_JSON_LABEL = "toLocationIds";
    private static final String TO_ORGANIZATION_IDS_JSON_LABEL = "toOrganizationIds";
    public static final String TRANSPORTATION_TYPE_JSON_LABEL = "transportationType";
    public static final String TRANSPORTATION_TYPE_OTHER_JSON_LABEL = "transportationTypeOther";
    public static final String UNITE_PATIENT_ID_JSON_LABEL = "unitePatientId";
    private static final String USERS_IDS_JSON_LABEL = "userIds";
    private static final String USER_ID_JSON_LABEL = "userId";
    /**
     * Every field starts null, meaning "not set"; createJson skips most null fields, and for
     * strings also skips empty ones.
     */
    private Boolean assignToMe;
    private String contactPerson;
    private Integer contagiousness;
    private String description;
    private String dueTime;
    private Integer dueTimeType;
    private List<Integer> locationIds;
    private List<Integer> organizationIds;
    private String patientId;
    private String patientName;
    private List<Integer> precautionIds;
    private Integer priority;
    private Recurrence recurrence;
    private String requestedBy;
    private Integer requiredResourcesNumber;
    private List<Integer> roleIds;
    private String subject;
    private Integer taskTypeId;
    private List<Integer> teamIds;
    private Integer transportationType;
    private String transportationTypeOther;
    private List<Integer> toLocationIds;
    private List<Integer> toOrganizationIds;
    private String unitePatientId;
    private Integer userId;
    private List<Integer> usersIds;

    /**
     * Sets 21 fields to null explicitly; the other five (contactPerson, dueTimeType, requestedBy,
     * transportationType, transportationTypeOther) are null by Java's default, so every field
     * starts unset either way.
     */
    public CreateTask() {
        this.userId = null;
        this.taskTypeId = null;
        this.dueTime = null;
        this.recurrence = null;
        this.subject = null;
        this.description = null;
        this.locationIds = null;
        this.organizationIds = null;
        this.toLocationIds = null;
        this.toOrganizationIds = null;
        this.roleIds = null;
        this.teamIds = null;
        this.usersIds = null;
        this.assignToMe = null;
        this.priority = null;
        this.precautionIds = null;
        this.patientName = null;
        this.patientId = null;
        this.unitePatientId = null;
        this.contagiousness = null;
        this.requiredResourcesNumber = null;
    }

    public JsonObject createJson() {
        JsonObject jsonRequest = new JsonObject();
        // These five keys are written even when their value is null: Gson's addProperty stores
        // null as JSON null, so the receiver sees the key with a null value rather than no key.
        jsonRequest.addProperty("userId", userId);
        jsonRequest.addProperty("taskTypeId", taskTypeId);
        jsonRequest.addProperty("dueTime", dueTime);
        jsonRequest.addProperty("subject", subject);
        jsonRequest.addProperty("description", description);

        // Recurrence is nested as an object holding repeatUnit and repeatNumber, and left out
        // entirely when no recurrence is set.
        if (recurrence != null) {
            JsonObject jsonRecurrence = new JsonObject();
            jsonRecurrence.addProperty("repeatUnit", recurrence.getUnit());
            jsonRecurrence.addProperty("repeatNumber", recurrence.getRepeatNumber());

            jsonRequest.add("recurrence", jsonRecurrence);
        }

        // A null list omits the key, but an empty list is still written as []; the same holds for
        // the six list blocks that follow.
        if (locationIds != null) {
            JsonArray jsonLocationIdsArray = new JsonArray();
            for (Integer id : locationIds) {
                // Elements are copied in list order; a null element becomes JSON null inside the
                // array.
                jsonLocationIdsArray.add(id);
            }
            jsonRequest.add("locationIds", jsonLocationIdsArray);
        }

        if (organizationIds != null) {
            JsonArray jsonOrganizationIdsArray = new JsonArray();
            for (Integer id : organizationIds) {
                jsonOrganizationIdsArray.add(id);
            }
            jsonRequest.add("organizationIds", jsonOrganizationIdsArray);
        }

        if (toLocationIds != null) {
            JsonArray jsonToLocationIdsArray = new JsonArray();
            for (Integer id : toLocationIds) {
                jsonToLocationIdsArray.add(id);
            }
            jsonRequest.add("toLocationIds", jsonToLocationIdsArray);
        }

        if (toOrganizationIds != null) {
            JsonArray jsonToOrganizationIdArray = new JsonArray();
            for (Integer id : toOrganizationIds) {
                jsonToOrganizationIdArray.add(id);
            }
            jsonRequest.add("toOrganizationIds", jsonToOrganizationIdArray);
        }

        if (roleIds != null) {
            JsonArray jsonRoleIdsArray = new JsonArray();
            for (Integer id : roleIds) {
                jsonRoleIdsArray.add(id);
            }
            jsonRequest.add("roleIds", jsonRoleIdsArray);
        }

        if (teamIds != null) {
            JsonArray jsonTeamIdsArray = new JsonArray();
            for (Integer id : teamIds) {
                jsonTeamIdsArray.add(id);
            }
            jsonRequest.add("teamIds", jsonTeamIdsArray);
        }

        if (usersIds != null) {
            JsonArray jsonUserIdsArray = new JsonArray();
            for (Integer id : usersIds) {
                jsonUserIdsArray.add(id);
            }
            // The usersIds list goes out under the plural key userIds, separate from the single
            // userId number written first.
            jsonRequest.add("userIds", jsonUserIdsArray);
        }

        if (assignToMe != null) {
            jsonRequest.addProperty(ASSIGN_TO_ME_JSON_LABEL, assignToMe);
        }

        if (priority != null) {
            // Written under the key Priority with a capital P, as PRIORITY_JSON_LABEL defines.
            jsonRequest.addProperty(PRIORITY_JSON_LABEL, priority);
        }

        // Unlike the lists above, an empty precautionIds list is left out, so [] is never sent for
        // this key.
        if (precautionIds != null && !precautionIds.isEmpty()) {
            JsonArray jsonPrecautionIdsArray = new JsonArray();
            for (Integer id : precautionIds) {
                jsonPrecautionIdsArray.add(id);
            }
            jsonRequest.add(PRECAUTION_IDS_JSON_LABEL, jsonPrecautionIdsArray);
        }

        // TextUtils.isEmpty treats null and "" alike, so an empty string is left out rather than
        // sent; whitespace-only strings are still sent.
        if (!TextUtils.isEmpty(patientName)) {
            jsonRequest.addProperty(PATIENT_NAME_JSON_LABEL, patientName);
        }

        if (!TextUtils.isEmpty(patientId)) {
            jsonRequest.addProperty(PATIENT_ID_JSON_LABEL, patientId);
        }

        if (!TextUtils.isEmpty(unitePatientId)) {
            jsonRequest.addProperty(UNITE_PATIENT_ID_JSON_LABEL, unitePatientId);
        }

        if (contagiousness != null) {
            jsonRequest.addProperty(CONTAGIOUSNESS_JSON_LABEL, contagiousness);
        }

        if (!TextUtils.isEmpty(requestedBy)) {
            jsonRequest.addProperty(REQUESTED_BY_JSON_LABEL, requestedBy);
        }

        if (transportationType != null) {
            jsonRequest.addProperty(TRANSPORTATION_TYPE_JSON_LABEL, transportationType);
        }

        if (!TextUtils.isEmpty(transportationTypeOther)) {
            jsonRequest.addProperty(TRANSPORTATION_TYPE_OTHER_JSON_LABEL, transportationTypeOther);
        }

        if (dueTimeType != null) {
            jsonRequest.addProperty(DUE_TIME_TYPE_JSON_LABEL, dueTimeType);
        }

        if (requiredResourcesNumber != null) {
            jsonRequest.addProperty(REQUIRED_RESOURCES_NUMBER_JSON_LABEL, requiredResourcesNumber);
        }

        if (!TextUtils.isEmpty(contactPerson)) {
            jsonRequest.addProperty(CONTACT_PERSON_NAME_JSON_LABEL, contactPerson);
        }

        return jsonRequest;
    }

    /**
     * Builds a separate, smaller body holding only taskTypeId, dueTime and subject; as in
     * createJson these keys appear even when null, and no other field is read.
     */
    public JsonObject createJsonFirstOccurrence() {
        JsonObject jsonRequest = new JsonObject();
        jsonRequest.addProperty("taskTypeId", taskTypeId);
        jsonRequest.addProperty("dueTime", dueTime);
        jsonRequest.addProperty("subject", subject);

        return jsonRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateTask)) return false;
        CreateTask task = (CreateTask) o;
        // Compares 25 fields by value, lists element by element in order and recurrence through
        // its own equals; dueTime is not compared, so two tasks differing only in due time are
        // equal.
        return Objects.equals(userId, task.userId) && Objects.equals(taskTypeId, task.taskTypeId) && Objects.equals(subject, task.subject) && Objects.equals(description, task.description) && Objects.equals(locationIds, task.locationIds) && Objects.equals(organizationIds, task.organizationIds) && Objects.equals(toLocationIds, task.toLocationIds) && Objects.equals(toOrganizationIds, task.toOrganizationIds) && Objects.equals(roleIds, task.roleIds) && Objects.equals(teamIds, task.teamIds) && Objects.equals(usersIds, task.usersIds) && Objects.equals(assignToMe, task.assignToMe) && Objects.equals(priority, task.priority) && Objects.equals(precautionIds, task.precautionIds) && Objects.equals(patientName, task.patientName) && Objects.equals(patientId, task.patientId) && Objects.equals(unitePatientId, task.unitePatientId) && Objects.equals(contagiousness, task.contagiousness) && Objects.equals(requestedBy, task.requestedBy) && Objects.equals(contactPerson, task.contactPerson) && Objects.equals(transportationType, task.transportationType) && Objects.equals(transportationTypeOther, task.transportationTypeOther) && Objects.equals(dueTimeType, task.dueTimeType) && Objects.equals(requiredResourcesNumber, task.requiredResourcesNumber) && Objects.equals(recurrence, task.recurrence);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals except recurrence; because it uses a subset, equal
        // tasks still get equal hashes, and tasks differing only in recurrence share a hash.
        return Objects.hash(userId, taskTypeId, subject, description, locationIds, organizationIds, toLocationIds, toOrganizationIds, roleIds, teamIds, usersIds, assignToMe, priority, precautionIds, patientName, patientId, unitePatientId, contagiousness, requestedBy, contactPerson, transportationType, transportationTypeOther, dueTimeType, requiredResourcesNumber);
    }

    // <editor-fold defaultstate="collapsed" desc="GETTERS/SETTERS">
    public Boolean getAssignToMe() {
        return assignToMe;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public Integer getContagiousness() {
        return contagiousness;
    }

    public String getDescription() {
        return description;
    }

    public String getDueTime() {
        return dueTime;
    }

    public List<Integer> getLocationIds() {
        // Returns the stored list itself, so changes made through it alter what createJson writes
        // later.
        return locationIds;
    }

    public List<Integer> getOrganizationIds() {
        return organizationIds;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public List<Integer> getPrecautionIds() {
        return precautionIds;
    }

    public Integer getPriority() {
        return priority;
    }

    public Recurrence getRecurrence() {
        return recurrence;
    }

    public List<Integer> getRoleIds() {
        return roleIds;
    }

    public String getSubject() {
        return subject;
    }

    public Integer getTaskTypeId() {
        return taskTypeId;
    }

    public List<Integer> getTeamIds() {
        return teamIds;
    }

    public List<Integer> getToLocationIds() {
        return toLocationIds;
    }

    public List<Integer> getToOrganizationIds() {
        return toOrganizationIds;
    }

    public String getUnitePatientId() {
        return unitePatientId;
    }

    public Integer getUserId() {
        return userId;
    }

    public List<Integer> getUsersIds() {
        return usersIds;
    }

    public void setAssignToMe(Boolean assignToMe) {
        // Null leaves assignToMe out of the JSON, while false is sent as false.
        this.assignToMe = assignToMe;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContagiousness(Integer contagiousness) {
        this.contagiousness = contagiousness;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }

    public void setDueTimeType(Integer dueTimeType) {
        this.dueTimeType = dueTimeType;
    }

    public void setLocationIds(List<Integer> locationIds) {
        // Keeps the caller's list reference without copying; passing null removes the key, and
        // passing an empty list sends [].
        this.locationIds = locationIds;
    }

    public void setOrganizationIds(List<Integer> organizationIds) {
        this.organizationIds = organizationIds;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPrecautionIds(List<Integer> precautionIds) {
        // Null and an empty list both leave precautionIds out of the request.
        this.precautionIds = precautionIds;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRecurrence(Recurrence recurrence) {
        // Null drops the recurrence object from createJson but still takes part in equals.
        this.recurrence = recurrence;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public void setRequiredResourcesNumber(Integer requiredResourcesNumber) {
        this.requiredResourcesNumber = requiredResourcesNumber;
    }

    public void setRoleIds(List<Integer> roleIds) {
        this.roleIds = roleIds;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTaskTypeId(Integer taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public void setTeamIds(List<Integer> teamIds) {
        this.teamIds = teamIds;
    }

    public void setToLocationIds(List<Integer> toLocationIds) {
        this.toLocationIds = toLocationIds;
    }

    public void setToOrganizationIds(List<Integer> toOrganizationIds) {
        this.toOrganizationIds = toOrganizationIds;
    }

    public void setTransportationType(Integer transportationType) {
        this.transportationType = transportationType;
    }

    public void setTransportationTypeOther(String transportationTypeOther) {
        this.transportationTypeOther = transportationTypeOther;
    }

    public void setUnitePatientId(String unitePatientId) {
        this.unitePatientId = unitePatientId;
    }

    public void setUserId(Integer userId) {
        // createJson always writes userId, as JSON null when it is left unset.
        this.userId = userId;
    }

    public void setUsersIds(List<Integer> usersIds) {
        this.usersIds = usersIds;
    }// </editor-fold>
}
