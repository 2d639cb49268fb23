package api;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.listeners.TaskActionCallback;
import app.resources.ViewIds;
import app.ui.PreferencesManager;
import galreVik.GalreVikManagerClient;
import taskserver.TaskServer;

/**
 * The api tests' common ground: the task-server stand-in, an Activity for the error dialogs, the
 * login stored as the receivers store it, and listeners that record what they are told.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInSession {

    protected TaskServer server;
    protected AppCompatActivity activity;
    /** Each listener call as "method", in order; the arguments of the last call by method name. */
    protected final List<String> calls = new ArrayList<>();
    protected final Map<String, Object[]> args = new HashMap<>();

    @Before
    public void startServerAndLogIn() {
        server = new TaskServer().start();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PreferencesManager.getInstance(activity).clearSharedPreferences();
        logIn("anna", server.user("anna").sessionToken);
        serverInfo();
    }

    /** Asks for the server's version, as LoginActivity does after login. */
    protected void serverInfo() {
        new TaskServerApiCalls(listener(TaskActionCallback.class), activity).getTaskServerInfo();
        await("onRequestDone");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores the login as LoginBroadcastReceiver does and rebuilds the clients. */
    protected void logIn(String userName, String token) {
        TaskServer.User user = server.user(userName);
        PreferencesManager.getInstance(activity).saveCredentials(user.username, user.sessionId, user.id, "call-" + user.id,
                token, server.url(), server.url(), 30, true);
        GalreVikManagerClient.reinitialize(activity);
    }

    @SuppressWarnings("unchecked")
    protected <T> T listener(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, arguments) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == arguments[0] : 0;
            calls.add(method.getName());
            args.put(method.getName(), arguments);
            return null;
        });
    }

    /** The first argument of the last call of that method. */
    @SuppressWarnings("unchecked")
    protected <T> T arg(String method) {
        return (T) args.get(method)[0];
    }

    /**
     * Runs the main looper, where Retrofit answers, until the listener was told of method; gives
     * the calls so far and starts a new list.
     */
    protected List<String> await(String method) {
        await(() -> calls.contains(method));
        List<String> seen = new ArrayList<>(calls);
        calls.clear();
        return seen;
    }

    protected void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time; calls: " + calls, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** The message of the error dialog shown last. */
    protected String dialogText() {
        return dialogText(ViewIds.text);
    }

    protected String dialogText(int viewId) {
        TextView text = ShadowDialog.getLatestDialog().findViewById(viewId);
        return text.getText().toString();
    }

    protected String string(int id) {
        return activity.getString(id);
    }
}
