/*
 * Reads three tables from the companion app's content provider: the application parameter pairs,
 * the first user server row, and a claim check. Each method acquires a ContentProviderClient for
 * the table URI and queries it with no projection, selection or arguments. Each closes what it
 * opened before returning. A missing provider gives an empty result (an empty list, null or false)
 * rather than an exception. Failures from the query are printed and rethrown to the caller.
 */
package com.ralvenex.uniteidentityprovider;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import com.ralvenex.uniteidentityprovider.models.ApplicationParameters;

import com.ralvenex.uniteidentityprovider.models.UserServerInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class ProviderQueries {
    private static final String TAG = ProviderQueries.class.toString();

    public static List<ApplicationParameters> getApplicationParameters(Context context) throws RemoteException {
        Uri uri = Uri.parse(AppUtils.buildProviderUri("applicationParameters"));
        // acquireContentProviderClient returns null when no provider answers this authority, for
        // example when the companion app is absent.
        ContentProviderClient resolver = context.getContentResolver().acquireContentProviderClient(uri);
        Cursor cursor = null;
        try {
            // Created before the null check so a missing provider still returns an empty list.
            List<ApplicationParameters> params = new ArrayList<ApplicationParameters>();
            if (resolver != null) {
                // A null projection returns every column, and the empty sort order leaves row
                // order to the provider.
                cursor = resolver.query(uri, null, null, null, "");
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            // One pair per row in cursor order; duplicate keys are kept as
                            // separate entries.
                            params.add(new ApplicationParameters(cursor.getString(cursor.getColumnIndex("appParameterKey")), cursor.getString(cursor.getColumnIndex("appParameterValue"))));
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }
                resolver.close();
            }
            return params;
        } catch(Exception e) {
            if (cursor != null) cursor.close();
            if (resolver != null) resolver.close();
            e.printStackTrace();
            // e is never reassigned, so Java rethrows it with its precise type: only
            // RemoteException or unchecked exceptions leave, which the throws clause allows.
            throw e;
        }
    }

    public static UserServerInfo getUserServer(Context context) throws RemoteException {
        Uri uri = Uri.parse(AppUtils.buildProviderUri("userServers"));
        ContentProviderClient resolver = context.getContentResolver().acquireContentProviderClient(uri);
        Cursor cursor = null;
        try {
            if (resolver != null) {
                cursor = resolver.query(uri, null, null, null, "");
                if (cursor != null) {
                    // Only the first row is read; extra rows are ignored and an empty cursor leads
                    // to the null return at the end.
                    if (cursor.moveToFirst()) {
                        UserServerInfo info = new UserServerInfo();
                        // Optional flag columns are checked for index -1 first, so an absent
                        // column reads as false. A present column is true only when it holds 1, so
                        // 0 or 2 read as false.
                        info.setUserMutingCapabilities(cursor.getColumnIndex("userMutingCapabilities") != -1 && cursor.getInt(cursor.getColumnIndex("userMutingCapabilities")) == 1);
                        info.setUserMuteSetting(cursor.getColumnIndex("userMuteSetting") != -1 && cursor.getInt(cursor.getColumnIndex("userMuteSetting")) == 1);
                        // These columns are read without an existence check, so the provider is
                        // expected to supply them.
                        info.setUniteAm(cursor.getString(cursor.getColumnIndex("uniteAm")));
                        info.setAxess(cursor.getString(cursor.getColumnIndex("axess")));
                        // Defaults for absent optional columns: API version 4, site and PS
                        // versions "0", messaging capabilities "Advanced", organization id null.
                        info.setAxessApiVersion(cursor.getColumnIndex("axess_api_version") != -1 ? cursor.getInt(cursor.getColumnIndex("axess_api_version")) : 4);
                        info.setAxessSiteVersion(cursor.getColumnIndex("axess_site_version") != -1 ? cursor.getString(cursor.getColumnIndex("axess_site_version")) : "0");
                        info.setAxessUnitePsVersion(cursor.getColumnIndex("axess_unite_ps_version") != -1 ? cursor.getString(cursor.getColumnIndex("axess_unite_ps_version")) : "0");
                        info.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
                        info.setId(cursor.getInt(cursor.getColumnIndex("id")));
                        info.setCallId(cursor.getString(cursor.getColumnIndex("callId")));
                        info.setSessionId(cursor.getString(cursor.getColumnIndex("sessionId")));
                        info.setSessionToken(cursor.getString(cursor.getColumnIndex("sessionToken")));
                        info.setFirstName(cursor.getString(cursor.getColumnIndex("firstName")));
                        info.setLastName(cursor.getString(cursor.getColumnIndex("lastName")));
                        // Stored as text: Boolean.parseBoolean is true only for "true" in any
                        // letter case, so "1" or a null value gives false.
                        info.setShowNotificationContent(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("user_show_notification_content"))));
                        info.setUserMessagingCapabilities(cursor.getColumnIndex("userMessagingCapabilities") != -1 ? cursor.getString(cursor.getColumnIndex("userMessagingCapabilities")) : "Advanced");
                        info.setTestEnvironment(cursor.getColumnIndex("testEnvironment") != -1 && cursor.getInt(cursor.getColumnIndex("testEnvironment")) == 1);
                        info.setOrganizationIdFromOpenIdConnect(cursor.getColumnIndex("organizationIdFromOpenIdConnect") != -1 ? cursor.getString(cursor.getColumnIndex("organizationIdFromOpenIdConnect")) : null);
                        info.setIgnoreAssignedUnits(cursor.getColumnIndex("ignoreAssignedUnits") != -1 && cursor.getInt(cursor.getColumnIndex("ignoreAssignedUnits")) == 1);
                        // The cursor and client are closed here because this return skips the
                        // closing steps further down.
                        cursor.close();
                        resolver.close();
                        return info;
                    }
                    cursor.close();
                }
                resolver.close();
            }
        } catch (Exception e) {
            if (cursor != null) cursor.close();
            if (resolver != null) resolver.close();
            e.printStackTrace();
            throw e;
        }
        // Reached when the client or cursor is null or the cursor has no rows.
        return null;
    }

    /**
     * Scans the user_claim column for an exact, case-sensitive match with claim. A null entry
     * stops the scan with false, so rows "a", null, "b" with claim "b" return false.
     */
    public static boolean hasPermission(Context context, String claim) throws RemoteException {
        Uri uri = Uri.parse(AppUtils.buildProviderUri("checkClaim"));
        ContentProviderClient resolver = context.getContentResolver().acquireContentProviderClient(uri);
        try {
            if (resolver != null) {
                // The query fetches every row; the matching against claim happens in the loop
                // below.
                Cursor cursor = resolver.query(uri, null, null, null, "");
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            String entry = cursor.getString(cursor.getColumnIndex("user_claim"));
                            if (entry == null) {
                                cursor.close();
                                resolver.close();
                                return false;
                            }
                            if (entry.equals(claim)) {
                                cursor.close();
                                resolver.close();
                                return true;
                            }
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }
                resolver.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        // Also the result for a missing provider, a null cursor or a cursor whose rows all lack
        // the claim.
        return false;
    }
}
