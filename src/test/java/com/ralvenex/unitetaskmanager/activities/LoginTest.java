/*
 * Drives LoginActivity, the launcher entry, through the cases it chooses between. With no login it
 * opens the common services login. A login arriving as a result or broadcast, or one already
 * stored, leads to the task list. A missing common services app or a user without rights gets an
 * error dialog whose OK finishes it. Logout from the menu or by broadcast sends the user back to
 * login. Each activity is started by hand from the intent the previous one started, and the main
 * looper is idled or awaited where server answers arrive.
 */
package com.ralvenex.unitetaskmanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralvenex.unitecommonservicesapp.CommonServices;
import com.ralvenex.unitetaskmanager.StandIns;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.resources.StringResources;
import app.resources.ViewIds;
import app.ui.PreferencesManager;
import app.ui.Utils;
import galreVik.GalreVikManagerClient;
import taskserver.TaskServer;

/** Each start of the app goes through LoginActivity, the gate to the task list. */
public class LoginTest extends StandIns {

    /**
     * Assigned by start and each later call replaces it; the pause, resume and isFinishing checks
     * act on the latest one.
     */
    private ActivityController<LoginActivity> login;

    @Test
    public void aFirstStartLogsInThroughTheCommonServicesAppAndShowsTheUsersTasks() {
        start();
        Intent csaLogin = next();
        // With nobody logged in, the first intent goes to the common services app's login screen.
        assertEquals(CommonServices.loginIntent().getComponent(), csaLogin.getComponent());
        // The form is the first child of the content view; its first child is the user name field
        // and its second the button that logs in.
        ViewGroup form = (ViewGroup) open(csaLogin).get().<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        ((TextView) form.getChildAt(0)).setText("anna");
        form.getChildAt(1).performClick();
        // The 300 ms give the login broadcast time to reach the app's receiver, as logIn in the
        // base class does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // Pausing and resuming makes LoginActivity check again, now with a login. The task list
        // intent appears only after the server has answered, hence the await.
        login.pause().resume();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity tasks = open(next()).get();
        assertTrue(tasks instanceof TasksActivity);
        await(() -> texts(tasks.getWindow().getDecorView()).contains("Medication round"));
    }

    @Test
    public void returningFromTheCommonServicesLoginOpensTheTaskListOnce() {
        CommonServices.install(app, server, 24); // an older app answers its login with a result
        // With a server version already stored, no version request stands between the login and
        // the task list.
        PreferencesManager.getInstance(app).setTaskServerVersion("3.0.0");
        start();
        Intent csaLogin = next();
        logIn("anna");
        login.pause();
        // The result arrives while the activity is paused, as when coming back from another app.
        // The resume must start the task list only once, which the null from the second next()
        // checks.
        shadowOf(login.get()).receiveResult(csaLogin, Activity.RESULT_OK, null);
        login.resume();
        assertEquals(TasksActivity.class.getName(), next().getComponent().getClassName());
        assertNull(next());
    }

    @Test
    public void aStoredLoginGoesStraightToTheTaskList() {
        storeLogin("anna");
        PreferencesManager.getInstance(app).setTaskServerVersion("3.0.0");
        start();
        // No await is needed: with a login and a server version stored, the task list is started
        // during setup and LoginActivity finishes.
        assertEquals(TasksActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(login.get().isFinishing());
    }

    @Test
    public void theServerVersionIsFetchedOnceAndStored() {
        storeLogin("anna");
        start();
        // Nothing is stored yet, so the task list intent appears only after the version request
        // has been answered.
        await(() -> next() != null);
        assertEquals("3.0.0", PreferencesManager.getInstance(app).getTaskServerVersion());

        // The server now reports another version, yet the stored one stays and the task list opens
        // at once, so the version is not fetched again.
        server.setVersion("2.8.0");
        start();
        assertEquals(TasksActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("3.0.0", PreferencesManager.getInstance(app).getTaskServerVersion());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withoutTheCommonServicesAppTheErrorDialogClosesTheApp() {
        // Deleting the package makes the common services app appear uninstalled.
        shadowOf(app.getPackageManager()).deletePackage(CommonServices.PACKAGE);
        start();
        assertErrorDialogCloses(app.getString(StringResources.csa_not_installed));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aUserWithoutRightsGetsTheErrorDialog() {
        // This user can log in at the common services app but lacks the rights the app needs, so
        // the app shows the error and ends up logged out.
        CommonServices.withoutRights("carla");
        CommonServices.login(app, "carla");
        start();
        assertErrorDialogCloses(app.getString(StringResources.login_insufficient_rights_error));
        assertFalse(Utils.isUserLoggedIn(app));
    }

    @Test
    public void theLoginBroadcastStoresANewLogin() {
        logIn("anna");
        start();
        assertEquals("anna-session", PreferencesManager.getInstance(app).getSessionId());
        // A login broadcast while the app runs replaces the stored session, and the user id
        // becomes that of the second seeded user, 2.
        logIn("ben");
        assertEquals("ben-session", PreferencesManager.getInstance(app).getSessionId());
        assertEquals(2, PreferencesManager.getInstance(app).getUserId());
    }

    @Test
    public void theBarShowsTheInstalledAppsAndATabOpensItsApp() {
        installChats();
        ActivityController<TasksActivity> tasks = taskListOfAnna();
        View bar = tasks.get().findViewById(ViewIds.bottom_navigation);
        List<String> titles = texts(bar);
        assertTrue(titles.containsAll(List.of("Login", "Tasks", "Chats")));
        // the third tab is the chats app's
        ((ViewGroup) ((ViewGroup) bar).getChildAt(0)).getChildAt(2).performClick();
        // The chats tab's click starts that app's main activity by explicit component.
        assertEquals(new ComponentName(CHATS, CHATS + ".activities.MainActivity"), next().getComponent());
    }

    @Test
    public void logoutFromTheMenuLogsOutEverywhereAndTheAppStartsAtLoginAgain() {
        installChats();
        ActivityController<TasksActivity> tasks = taskListOfAnna();
        Toolbar toolbar = tasks.get().findViewById(ViewIds.toolbar);
        assertTrue(toolbar.getMenu().findItem(ViewIds.log_out_button).isVisible());
        // Running the menu action by id calls the same handler as tapping the item.
        toolbar.getMenu().performIdentifierAction(ViewIds.log_out_button, 0);
        assertTrue(tasks.get().isFinishing());
        // Destroying it here completes its lifecycle; the base class teardown then skips it, since
        // it only tears down activities not yet destroyed.
        tasks.pause().stop().destroy();

        Intent csaMain = next();
        // Logout hands over to the common services app's main screen with a flag asking it to show
        // its logout dialog, and confirming that dialog logs the user out.
        assertTrue(csaMain.getBooleanExtra("showLogoutDialog", false));
        open(csaMain);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Utils.isUserLoggedIn(app));

        start();
        // After the logout, a new start goes to the common services login again.
        assertEquals(CommonServices.loginIntent().getComponent(), next().getComponent());
    }

    @Test
    public void theLogoutBroadcastReturnsTheOpenTaskListToLogin() {
        ActivityController<TasksActivity> tasks = taskListOfAnna();
        // A logout done in the common services app reaches the running app as a broadcast, which
        // is handled once the looper idles.
        CommonServices.logout(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Utils.isUserLoggedIn(app));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(tasks.get().isFinishing());
    }

    private static final String CHATS = "com.ralvenex.unitechats";

    /** One more app of the bar on the phone, beside the common services app and this one. */
    private void installChats() {
        // One exported activity in the package is enough for the package manager to list the app
        // and resolve its main activity.
        ActivityInfo main = new ActivityInfo();
        main.packageName = CHATS;
        main.name = CHATS + ".activities.MainActivity";
        main.exported = true;
        PackageInfo chats = new PackageInfo();
        chats.packageName = CHATS;
        chats.activities = new ActivityInfo[]{main};
        shadowOf(app.getPackageManager()).installPackage(chats);
    }

    private void start() {
        // The package manager's launch intent is how a launcher opens the app, and here it
        // resolves to LoginActivity.
        login = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Anna, logged in at the common services app, starts the app and sees her task list. */
    private ActivityController<TasksActivity> taskListOfAnna() {
        logIn("anna");
        start();
        // The task list intent follows the server's answer, so the test waits for it and then for
        // a seeded task to appear in the list.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<TasksActivity> tasks = open(next());
        await(() -> texts(tasks.get().getWindow().getDecorView()).contains("Medication round"));
        return tasks;
    }

    /** The login as LoginBroadcastReceiver stores it, and the client a new process builds from it. */
    private void storeLogin(String userName) {
        TaskServer.User user = server.user(userName);
        // Both address arguments get the task server URL. Version code 46 matches the app's own,
        // as GalreVikApplicationTest shows, so a later onCreate does not clear this login.
        PreferencesManager.getInstance(app).saveCredentials(user.username, user.sessionId, user.id, null, user.sessionToken,
                server.url(), server.url(), 46, false);
        GalreVikManagerClient.reinitialize(app);
    }

    /** The dialog shows its whole message (native text measuring) and its OK closes the app. */
    private void assertErrorDialogCloses(String message) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(ViewIds.text);
        assertEquals(message, text.getText().toString());
        // Native graphics mode measures text for real, so a laid-out height larger than the view
        // would mean the message is cut off.
        assertTrue("the whole message shows", text.getLayout().getHeight() <= text.getHeight());
        dialog.findViewById(ViewIds.confirm_button).performClick();
        // The dialog's OK must finish LoginActivity itself.
        assertTrue(login.get().isFinishing());
    }
}
