/*
 * Holds the server version string, read by Gson from key "version".
 */
package com.ralvenex.unitetaskmanager.models;

import com.google.gson.annotations.SerializedName;

public class ServerInfo {

    @SerializedName("version")
    private String version;

    public String getVersion() {
        return version;
    }
}
