/*
 * Stand-in for the content provider of the common services app (authority
 * com.ralvenex.unitecommonappservices.provider), read by the app's ProviderQueries. It serves,
 * from the stand-in's store (CommonServices): userServers (one row: the servers, and the user and
 * session while somebody is logged in), applicationParameters (the task server's URL) and
 * checkClaim (the logged-in user's claims). A user without rights to the app gets no login from it.
 */
package com.ralvenex.unitecommonservicesapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import taskserver.TaskServer;

public class CommonServicesProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        TaskServer.User user = CommonServices.user;
        switch (uri.getLastPathSegment()) {
            case "userServers":
                if (user != null && CommonServices.noRights.contains(user.username)) {
                    throw new SecurityException("Not licensed");
                }
                MatrixCursor servers = new MatrixCursor(new String[]{"userMutingCapabilities", "userMuteSetting", "uniteAm", "axess",
                        "axess_api_version", "axess_site_version", "axess_unite_ps_version", "userName", "id", "callId", "sessionId",
                        "sessionToken", "firstName", "lastName", "user_show_notification_content", "userMessagingCapabilities",
                        "testEnvironment", "organizationIdFromOpenIdConnect", "ignoreAssignedUnits"});
                boolean in = user != null;
                servers.addRow(new Object[]{0, 0, null, CommonServices.server.url(), 4, "0", "0", in ? user.username : null, in ? user.id : 0,
                        null, in ? user.sessionId : null, in ? user.sessionToken : null, in ? user.firstName : null, in ? user.lastName : null,
                        "true", "Advanced", 0, null, 0});
                return servers;
            case "applicationParameters":
                MatrixCursor parameters = new MatrixCursor(new String[]{"appParameterKey", "appParameterValue"});
                parameters.addRow(new Object[]{"unite_task_url", CommonServices.server.url()});
                return parameters;
            case "checkClaim":
                MatrixCursor claims = new MatrixCursor(new String[]{"user_claim"});
                if (user != null) {
                    for (String claim : CommonServices.claims.getOrDefault(user.username, CommonServices.DEFAULT_CLAIMS)) {
                        claims.addRow(new Object[]{claim});
                    }
                }
                return claims;
            default:
                throw new IllegalArgumentException("Unknown table: " + uri);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
