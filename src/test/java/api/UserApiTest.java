/*
 * Reads a user's details through UserApiCalls and saves user settings through
 * UserSettingsApiCalls, which takes no listener and reports through a Kotlin callback instead. The
 * saved callback records its outcome as text in calls, so await can wait for the exact success
 * flag and status code.
 */
package api;

import static org.junit.Assert.assertEquals;

import com.ralvenex.unitetaskmanager.models.UserSettingItem;
import com.ralvenex.unitetaskmanager.models.user.User;

import org.junit.Test;

import java.util.List;

import app.listeners.UserListener;
import app.resources.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A user's details and the user settings, from the user server. */
public class UserApiTest extends StandInSession {

    /**
     * Turns success and status code into one name such as saved true 200, which the tests then
     * await.
     */
    private final Function2<Boolean, Integer, Unit> saved = (ok, code) -> {
        calls.add("saved " + ok + " " + code);
        return Unit.INSTANCE;
    };

    @Test
    public void userDetailsAndTheDueTimeFilter() {
        new UserApiCalls(listener(UserListener.class), activity).getUserDetails(1);
        await("onUserDetailsReceived");
        User user = arg("onUserDetailsReceived");
        assertEquals("Anna Berg, RN", user.getUserFullNameAndTitleAbbreviation());
        assertEquals(User.ONLINE, user.getAvailabilityInfo());

        new UserSettingsApiCalls(activity).saveDueTimeFilter(8, saved);
        await("saved true 200");
        // Eight hours is stored on the server as the setting value timeFilter8Hours.
        assertEquals("timeFilter8Hours", server.user("anna").settings.get("Task.DueTimeFilter.DueToHours"));
    }

    @Test
    public void unknownUserBadSettingAndWrongSessionFail() {
        UserApiCalls users = new UserApiCalls(listener(UserListener.class), activity);
        users.getUserDetails(99);
        await("onRequestFailed");
        assertEquals(string(StringResources.general_server_error_message), dialogText());
        UserSettingsApiCalls settings = new UserSettingsApiCalls(activity);
        settings.saveUserSettings(List.of(new UserSettingItem("Task.DueTimeFilter.DueToHours", "25485EEB-F763-4925-884D-1EC2F35E1EEE", "")), saved);
        // The server refuses this setting item with status 400.
        await("saved false 400");

        logIn("anna", "stale-token");
        settings.saveDueTimeFilter(4, saved);
        await("saved false 401");
        users.getUserDetails(1);
        await("onRequestFailed");
        assertEquals(string(StringResources.unauthorized_error_message), dialogText());
    }
}
