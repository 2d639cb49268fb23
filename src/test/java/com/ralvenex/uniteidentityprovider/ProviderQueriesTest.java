/*
 * Installs the common services app against a running task server, then reads the provider's
 * queries before and after a login. Before the login there is no session id and no TaskCreate
 * permission. After it, the user server info holds the user's name, id 1, session id, token and
 * the server URL as its address. The first application parameter holds that same URL, and the
 * permission is granted.
 */
package com.ralvenex.uniteidentityprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralvenex.unitecommonservicesapp.CommonServices;
import com.ralvenex.uniteidentityprovider.models.UserServerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import taskserver.TaskServer;

@RunWith(RobolectricTestRunner.class)
public class ProviderQueriesTest {

    @Test
    public void readsTheLoginOfTheCommonServicesApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TaskServer server = new TaskServer().start();
        // The third argument chooses how the installed app behaves; LoginTest passes 24 for an
        // older app that answers its login with a result.
        CommonServices.install(context, server, 30);
        assertNull(ProviderQueries.getUserServer(context).getSessionId());
        assertFalse(ProviderQueries.hasPermission(context, "TaskCreate"));

        // The login reaches the provider through the common services app, and the values read
        // below come from the server's seeded user.
        CommonServices.login(context, "anna");
        UserServerInfo user = ProviderQueries.getUserServer(context);
        assertEquals("anna", user.getUserName());
        assertEquals(1, user.getId());
        assertEquals("anna-session", user.getSessionId());
        assertEquals("anna-token", user.getSessionToken());
        assertEquals(server.url(), user.getAxess());
        assertEquals(server.url(), ProviderQueries.getApplicationParameters(context).get(0).getValue());
        assertTrue(ProviderQueries.hasPermission(context, "TaskCreate"));
        server.stop();
    }
}
