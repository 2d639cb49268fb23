/*
 * Base class for the Robolectric screen tests. Before each test it starts a new TaskServer, stores
 * the anna user's login with that server's URL in PreferencesManager, and then reinitializes
 * GalreVikManagerClient. Subclasses open screens through start, which records each controller.
 * pager and tabView then read the screen started last, and teardown closes every recorded screen.
 * Results that come back from the server arrive on other threads, so checks wait in await, which
 * pumps the main looper until the condition holds. The static helpers walk view trees to read
 * texts, find list rows and click labels.
 */
package com.ralvenex.unitetaskmanager.screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.PreferencesManager;
import galreVik.GalreVikManagerClient;
import taskserver.TaskServer;

/** The screen tests start with anna logged in against a fresh task-server stand-in. */
public abstract class ScreenTest {
    /**
     * A new server for each test; stopServer stops it after the screens are torn down.
     */
    protected TaskServer server;
    protected TaskServer.User anna;
    protected Context context;
    /**
     * Controllers in the order they were started: pager() reads the last one and stopServer closes
     * all of them.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void logIn() {
        server = new TaskServer().start();
        anna = server.user("anna");
        context = RuntimeEnvironment.getApplication();
        // server.url() is passed for both URL arguments; the version and the time period below are
        // set explicitly so every test starts from the same preferences.
        PreferencesManager.getInstance(context).saveCredentials(anna.username, anna.sessionId, anna.id, "",
                anna.sessionToken, server.url(), server.url(), 46, false);
        PreferencesManager.getInstance(context).setTaskServerVersion("3.0.0");
        // Starting from 0 lets a test see the filter dialog change it, for example to 4 after
        // choosing the 4-hour window.
        PreferencesManager.getInstance(context).setActiveTasksTimePeriodHours(0);
        // Reinitialized after the preferences are written, so it is not left as built by an
        // earlier test.
        GalreVikManagerClient.reinitialize(context);
    }

    @After
    public void stopServer() {
        // Each activity is driven down through pause, stop and destroy before the server stops.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        server.stop();
    }

    /** Starts the screen as Android would, and lets it load. */
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start and resume, so its views exist when
        // this returns.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The pager fragment of the screen started last, one of its tabs, and that tab's texts. */
    protected Fragment pager() {
        // The most recently started screen; with nothing started, get(-1) throws, and the cast
        // fails for a screen that is not a FragmentActivity.
        FragmentActivity shown = (FragmentActivity) started.get(started.size() - 1).get();
        return shown.getSupportFragmentManager().findFragmentByTag("TasksFragmentViewPager");
    }

    protected View tabView(int number) {
        // A tab is identified by the int argument under the key "tabNUmber", spelled exactly so;
        // the first matching child fragment wins, and if none matches the test fails with "no
        // tab".
        for (Fragment page : pager().getChildFragmentManager().getFragments())
            if (page.requireArguments().getInt("tabNUmber") == number) return page.requireView();
        throw new AssertionError("no tab " + number);
    }

    protected List<String> tab(int number) {
        return texts(tabView(number));
    }

    /** Runs the main looper until the condition holds; answers come from the server's threads. */
    protected static void await(BooleanSupplier condition) {
        // At most 250 rounds of idling plus a 20 ms sleep, so about 5 seconds. The sleep gives
        // server threads time to post their answers, and the final assertTrue evaluates the
        // condition once more after the loop.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The texts a view shows, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Passing null for rows makes collect gather texts only.
        collect(view, out, null);
        return out;
    }

    /** The list row (a direct child of a RecyclerView) that shows this text. */
    protected static View row(View list, String rowText) {
        List<View> rows = new ArrayList<>();
        // The texts gathered here are thrown away; only the rows are kept, in depth-first order,
        // and the first row whose texts include rowText exactly is returned.
        collect(list, new ArrayList<>(), rows);
        for (View row : rows)
            if (texts(row).contains(rowText)) return row;
        throw new AssertionError("no row shows " + rowText);
    }

    /** Clicks the first shown view with this text. */
    protected static void click(View in, String text) {
        // all() also returns hidden views, hence the isShown check; contentEquals compares the
        // shown characters exactly, and the first match in pre-order is clicked.
        for (View child : all(in))
            if (child instanceof TextView && child.isShown() && text.contentEquals(((TextView) child).getText())) {
                child.performClick();
                return;
            }
        throw new AssertionError("nothing shows " + text);
    }

    private static void collect(View view, List<String> out, List<View> rows) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden rows
        // and texts never appear; empty texts are skipped as well.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        // A row is any visible view whose parent is a RecyclerView, recorded only when a row list
        // is given.
        if (rows != null && view.getParent() instanceof androidx.recyclerview.widget.RecyclerView) rows.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out, rows);
    }

    /**
     * Every view in pre-order, the root first, whatever its visibility.
     */
    private static List<View> all(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(all(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
