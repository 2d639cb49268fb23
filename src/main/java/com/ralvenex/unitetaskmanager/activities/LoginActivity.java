/*
 * Decides, each time the activity resumes, whether the user can go on to the task list. A
 * logged-in user goes straight to the server-info check. Otherwise the session and application
 * parameters are read from the identity provider, stored, and used to reload the session and the
 * task server client. When the provider has no session yet, the external login is launched
 * instead. Once credentials exist, the stored task server version decides whether the task list
 * opens at once or only after server info has been fetched. A missing login app or a failed
 * provider query ends in an error dialog that closes the activity.
 */
package com.ralvenex.unitetaskmanager.activities;

import api.TaskServerApiCalls;
import base.BaseActivity;
import app.listeners.TaskActionCallback;
import app.logging.Logger;
import com.ralvenex.uniteidentityprovider.models.UserServerInfo;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.PreferencesManager;
import app.ui.Utils;
import galreVik.GalreVikManagerClient;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.ralvenex.uniteidentityprovider.LoginLauncher;
import com.ralvenex.uniteidentityprovider.ProviderQueries;
import com.ralvenex.uniteidentityprovider.StringIds;
import com.ralvenex.uniteidentityprovider.models.ApplicationParameters;
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppSessionManager;
import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;

import java.util.List;

public class LoginActivity extends BaseActivity {

    private final String TAG = "LoginActivity";

    // set when onActivityResult has already run the credential check for the coming onResume
    private boolean credentialsCheckedOnResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d(TAG, "onCreate: ");

        setTestEnvironment(PreferencesManager.getInstance(this).isServerTestEnvironment());

        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_login);
    }

    @Override
    protected void onResume() {
        Logger.d(TAG, "onResume: ");

        super.onResume();

        // if user logged in, retrieve credentials, if not, open the common services app login
        if (credentialsCheckedOnResult) {
            // onActivityResult runs before onResume when returning from another activity, so this
            // flag stops the check from running twice. After RESULT_OK the check has just run, so
            // this resume skips it once and clears the flag for later resumes.
            credentialsCheckedOnResult = false;
        } else {
            checkForCredentials();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled. A cancelled result closes the whole application. Any
        // other result code leaves the flag false, so the check runs in the coming onResume
        // instead.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {            // returning successfully from the common services app
                Logger.d(TAG, "onActivityResult: result ok");
                credentialsCheckedOnResult = true;
                checkForCredentials();   // get credentials
            } else if (resultCode == RESULT_CANCELED) {
                Logger.d(TAG, "onActivityResult: result canceled");
                FragmentUtils.closeApplication(LoginActivity.this);
            }
        }
    }

    private void checkForCredentials() {
        if (Utils.isUserLoggedIn(this)) {   // user logged in
            Logger.d(TAG, "checkForCredentials: user logged in");
            checkServerInfo();
        } else { // user not logged in, open the common services app login
            if (isCommonServicesInstalled()) {
                try {
                    // retrieve and store the task server info and credentials
                    UserServerInfo userServerInfo = ProviderQueries.getUserServer(this);
                    List<ApplicationParameters> applicationParameters = ProviderQueries.getApplicationParameters(this);
                    // Credentials are saved only when the provider returns a session id and at
                    // least one application parameter. Only the first parameter's value is stored.
                    if (userServerInfo.getSessionId() != null && applicationParameters.size() > 0) {
                        Logger.d(TAG, "checkForCredentials: retrieving credentials");
                        // The version code is saved with the credentials. If this package cannot
                        // be found, the lookup throws and the catch below handles it like any
                        // provider error.
                        int appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                        PreferencesManager.getInstance(this).saveCredentials(userServerInfo.getUserName(),
                                userServerInfo.getSessionId(),
                                userServerInfo.getId(),
                                userServerInfo.getCallId(),
                                userServerInfo.getSessionToken(),
                                userServerInfo.getAxess(),
                                applicationParameters.get(0).getValue(),
                                appVersion,
                                userServerInfo.isTestEnvironment());
                        // synchronize the stored credentials
                        AppSessionManager.getInstance(this).loadSession(this);
                        // reinitialize the task server client
                        GalreVikManagerClient.reinitialize(this);
                        // The server check runs only after the saved credentials have been loaded
                        // into the session manager and the task server client.
                        checkServerInfo();
                    } else {
                        Logger.d(TAG, "checkForCredentials: open login app");
                        LoginLauncher.launchLogin(this); // log in
                    }
                } catch (Exception e) {
                    Logger.d(TAG, "checkForCredentials: exception " + e.getMessage());

                    // A null message and a message equal to the not_licensed text both show the
                    // insufficient-rights error. Any other message is shown as it is, so an
                    // exception reading exactly the not_licensed text is reported as a rights
                    // error rather than by its own wording.
                    if (e.getMessage() != null && !e.getMessage().equals(getString(StringResources.not_licensed)))
                        Utils.showErrorDialogAndCloseActivity(this, e.getMessage());
                    else
                        Utils.showErrorDialogAndCloseActivity(this, getString(StringResources.login_insufficient_rights_error));
                }
            } else {    // common services app not installed on device
                Logger.d(TAG, "checkForCredentials: login app not installed");
                Utils.showErrorDialogAndCloseActivity(this, getString(StringIds.csa_not_installed));
            }
        }
    }

    private void checkServerInfo() { //checking if TaskServer information is retrieved
        Logger.d(TAG, "checkServerInfo: ");

        // A stored task server version counts as server info already fetched. Only when it is null
        // is a request made, and the task list then opens from that request's done callback.
        if (PreferencesManager.getInstance(this).getTaskServerVersion() != null) {
            openMainActivity();
        } else {
            retrieveTaskServerInfo();  // retrieving TaskServer Info
        }
    }

    private void openMainActivity() { // open the after-login main view
        Logger.d(TAG, "openMainActivity: ");

        Intent mainActivityIntent = new Intent(LoginActivity.this, TasksActivity.class);
        FragmentUtils.launchActivity(LoginActivity.this, mainActivityIntent);
        // Finishing takes the login screen off the back stack, so going back from the task list
        // does not return here.
        finish();
    }

    private void retrieveTaskServerInfo() {
        Logger.d(TAG, "retrieveTaskServerInfo: ");

        // retrieve the information on the task server
        TaskServerApiCalls taskServerApiCalls = new TaskServerApiCalls(new TaskActionCallback() {
            @Override
            public void onRequestDone() {
                openMainActivity();
            }

            @Override
            public void onSaveFailed() {

            }

            @Override
            public void onPreRequest() {

            }
        }, this);
        // retrieve server info
        taskServerApiCalls.getTaskServerInfo();
    }

    protected boolean isCommonServicesInstalled() {
        Logger.d(TAG, "isCommonServicesInstalled: ");

        Intent commonServicesIntent = new Intent();
        commonServicesIntent.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp", "com.ralvenex.unitecommonservicesapp.activities.LoginActivity"));
        // The first component is tried first, and the second only if the first cannot be resolved.
        // The result is true when either one exists.
        boolean tmpBoolean = Utils.isActivityAvailable(this, commonServicesIntent); //check if common services app is installed
        if (!tmpBoolean) { //check if private version is installed
            commonServicesIntent.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp.private", "com.ralvenex.unitecommonservicesapp.activities.LoginActivity"));
            tmpBoolean = Utils.isActivityAvailable(this, commonServicesIntent);
        }
        return tmpBoolean;
    }
}
