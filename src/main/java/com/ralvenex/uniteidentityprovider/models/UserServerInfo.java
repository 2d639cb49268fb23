/*
 * Plain holder filled through setters, one per column. Getters exist for only nine of the nineteen
 * fields: axess, userName, id, callId, sessionId, sessionToken, firstName, lastName and
 * testEnvironment. The other ten are write-only here. A field that is never set keeps Java's
 * default: null for strings, false for booleans and 0 for ints.
 */
package com.ralvenex.uniteidentityprovider.models;

/**
 * The logged-in user and the servers, as the first row of the common services app's userServers
 * table gives them (ProviderQueries.getUserServer). One field per column.
 */
public class UserServerInfo {
    /**
     * The two muting flags have setters only, so nothing reads them back through this class.
     */
    private boolean userMutingCapabilities;
    private boolean userMuteSetting;
    private String uniteAm;
    private String axess;
    /**
     * axessApiVersion and the two version strings below it are write-only here.
     */
    private int axessApiVersion;
    private String axessSiteVersion;
    private String axessUnitePsVersion;
    private String userName;
    /**
     * Stays 0 when no setter call supplies an id.
     */
    private int id;
    private String callId;
    private String sessionId;
    /**
     * Read through getSessionToken and null until set.
     */
    private String sessionToken;
    private String firstName;
    private String lastName;
    private boolean showNotificationContent;
    private String userMessagingCapabilities;
    /**
     * Defaults to false, so an object that never gets this set counts as outside the test
     * environment.
     */
    private boolean testEnvironment;
    private String organizationIdFromOpenIdConnect;
    /**
     * Write-only, like the capability and notification settings above it.
     */
    private boolean ignoreAssignedUnits;

    public void setUserMutingCapabilities(boolean userMutingCapabilities) { this.userMutingCapabilities = userMutingCapabilities; }

    public void setUserMuteSetting(boolean userMuteSetting) { this.userMuteSetting = userMuteSetting; }

    public void setUniteAm(String uniteAm) { this.uniteAm = uniteAm; }

    public String getAxess() { return axess; }

    public void setAxess(String axess) { this.axess = axess; }

    public void setAxessApiVersion(int axessApiVersion) { this.axessApiVersion = axessApiVersion; }

    public void setAxessSiteVersion(String axessSiteVersion) { this.axessSiteVersion = axessSiteVersion; }

    public void setAxessUnitePsVersion(String axessUnitePsVersion) { this.axessUnitePsVersion = axessUnitePsVersion; }

    public String getUserName() { return userName; }

    public void setUserName(String userName) { this.userName = userName; }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getCallId() { return callId; }

    public void setCallId(String callId) { this.callId = callId; }

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public String getSessionToken() { return sessionToken; }

    public void setSessionToken(String sessionToken) { this.sessionToken = sessionToken; }

    public String getFirstName() { return firstName; }

    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getLastName() { return lastName; }

    public void setLastName(String lastName) { this.lastName = lastName; }

    public void setShowNotificationContent(boolean showNotificationContent) { this.showNotificationContent = showNotificationContent; }

    public void setUserMessagingCapabilities(String userMessagingCapabilities) { this.userMessagingCapabilities = userMessagingCapabilities; }

    public boolean isTestEnvironment() { return testEnvironment; }

    public void setTestEnvironment(boolean testEnvironment) { this.testEnvironment = testEnvironment; }

    public void setOrganizationIdFromOpenIdConnect(String organizationIdFromOpenIdConnect) { this.organizationIdFromOpenIdConnect = organizationIdFromOpenIdConnect; }

    public void setIgnoreAssignedUnits(boolean ignoreAssignedUnits) { this.ignoreAssignedUnits = ignoreAssignedUnits; }
}
