/*
 * Starts the task list through ScreenTest, triggers items of the menu on the pager fragment's
 * toolbar, and checks what follows. The about screen shows the name and version and loads the
 * licence page. The profile fragment is filled from the user server with labelled numbers. When
 * the server has stopped, an error dialog shows and the details stay hidden. The tall screen
 * qualifier gives the profile layout room.
 */
package com.ralvenex.unitetaskmanager.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ralvenex.unitetaskmanager.activities.AboutActivity;
import com.ralvenex.unitetaskmanager.activities.TasksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.resources.StringResources;
import app.resources.ViewIds;
import app.tortenex.TaskDetailsTest;

/** The about and profile screens, opened from the task list's menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AboutAndProfileTest extends ScreenTest {
    /**
     * Created on first menu use and kept, so the started intent and the fragments can be read from
     * it afterwards.
     */
    private TasksActivity tasks;

    private void openFromMenu(int item) {
        if (tasks == null) tasks = start(TasksActivity.class, null);
        // The toolbar belongs to the pager fragment, found by its tag, so its menu is reached
        // through that fragment's view rather than through the activity.
        Fragment pager = tasks.getSupportFragmentManager().findFragmentByTag("TasksFragmentViewPager");
        ((Toolbar) pager.requireView().findViewById(ViewIds.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void aboutShowsTheAppsNameAndVersionAndOpensTheLicences() {
        openFromMenu(ViewIds.about_button);
        // The menu item only starts an intent; the about activity is then built from it.
        AboutActivity about = start(AboutActivity.class, shadowOf(tasks).getNextStartedActivity());
        View screen = about.getWindow().getDecorView();
        assertTrue(texts(screen).containsAll(List.of("Unite Task Manager", "Version: 3.0.0")));
        click(screen, about.getString(StringResources.licenses));
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = about.findViewById(ViewIds.webview);
        // The licences entry loads the licence link string into the web view.
        assertEquals(about.getString(StringResources.licenses_link), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void profileShowsTheUserFromTheUserServerWithTheNumbersByType() {
        openFromMenu(ViewIds.my_profile_button);
        // The profile is loaded from the server, not on the main thread, so the test waits until
        // the details layout exists and is shown.
        await(() -> tasks.findViewById(ViewIds.user_details_layout) != null && tasks.findViewById(ViewIds.user_details_layout).isShown());
        assertTrue(TaskDetailsTest.covers(tasks.getSupportFragmentManager().findFragmentByTag("ProfileFragment").requireView()));
        List<String> shown = texts(tasks.findViewById(ViewIds.user_details_layout));
        // Labels and values alternate in layout order, after the full name and the user name.
        assertEquals(List.of("Anna Berg", "anna", "Title:", "Registered nurse",
                "Phone number:", "4711", "Mobile phone number:", "+46 70 123 45 67", "External phone number:", "+46 8 555 12 34",
                "Department:", "Ward A", "Unit affiliation:", "Central Hospital"), shown);
    }

    @Test
    public void profileShowsAnErrorWhenTheUserServerFails() {
        tasks = start(TasksActivity.class, null);
        // Stopping the server after the task list is up makes the profile request fail.
        server.stop();
        openFromMenu(ViewIds.my_profile_button);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(texts(error.getWindow().getDecorView()).contains(tasks.getString(StringResources.general_error_message)));
        // On failure the details layout is GONE, so no stale fields show behind the dialog.
        assertEquals(View.GONE, tasks.findViewById(ViewIds.user_details_layout).getVisibility());
    }
}
