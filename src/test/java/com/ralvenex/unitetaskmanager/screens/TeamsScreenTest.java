/*
 * Drives TeamsActivity, reached as a user reaches it. TasksActivity is started, its toolbar's
 * teams item is triggered, and the intent it tried to start is used to start TeamsActivity. Tab 0
 * lists the teams the user is assigned to and tab 1 the others. Tests cover the listing, search,
 * joining and leaving through row buttons, and the tabs surviving a rebuilt pager view. Membership
 * is also confirmed through GalreVikManagerClient's getTeams call, independent of what the screen
 * shows.
 */
package com.ralvenex.unitetaskmanager.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralvenex.unitetaskmanager.activities.TasksActivity;
import com.ralvenex.unitetaskmanager.activities.TeamsActivity;
import com.ralvenex.unitetaskmanager.models.Team;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.resources.ViewIds;
import galreVik.GalreVikManagerClient;

/** The teams screen: anna's teams and the others, from the task list's menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class TeamsScreenTest extends ScreenTest {
    /**
     * Set by open; TeamsActivity is the screen started last, so pager() and tab read it, not the
     * task list.
     */
    private TeamsActivity activity;

    private void open() {
        TasksActivity tasks = start(TasksActivity.class, null);
        Fragment tasksPager = tasks.getSupportFragmentManager().findFragmentByTag("TasksFragmentViewPager");
        ((Toolbar) tasksPager.requireView().findViewById(ViewIds.toolbar)).getMenu().performIdentifierAction(ViewIds.teams_button, 0);
        // The intent recorded when the teams item fired is used to build TeamsActivity, with its
        // extras intact.
        activity = start(TeamsActivity.class, shadowOf(tasks).getNextStartedActivity());
        await(() -> pager().getChildFragmentManager().getFragments().size() == 2 && tab(1).contains("Porters"));
    }

    private boolean isMember(String teamName) throws Exception {
        // Fetched fresh from the server on each call; the first team with exactly this name
        // decides, and an unknown name fails the test.
        for (Team team : GalreVikManagerClient.getGalreVikInstance(context).getGalreVikManagerApi().getTeams().execute().body())
            if (team.getName().equals(teamName)) return team.isUserAssigned();
        throw new AssertionError("no team " + teamName);
    }

    @Test
    public void listsTheUsersTeamsAndTheOthers() {
        open();
        // Exact lists: any other visible text, a count badge for instance, would break these
        // checks.
        assertEquals(List.of("Ward A nurses"), tab(0));
        assertEquals(List.of("Porters", "Night shift"), tab(1));
        // a team tab shows only its title: the task tabs' count badges stay hidden
        View title = ((TabLayout) activity.findViewById(ViewIds.tab_layout)).getTabAt(1).getCustomView();
        assertEquals(View.GONE, title.findViewById(ViewIds.no_overdue).getVisibility());
        assertEquals(View.GONE, title.findViewById(ViewIds.no_close_to_due).getVisibility());
    }

    @Test
    public void searchNarrowsTheShownTab() {
        open();
        ((ViewPager) activity.findViewById(ViewIds.view_pager)).setCurrentItem(1);
        ((Toolbar) activity.findViewById(ViewIds.toolbar)).getMenu().performIdentifierAction(ViewIds.search_task_button, 0);
        ((EditText) activity.findViewById(ViewIds.search_team)).setText("night");
        await(() -> !tab(1).contains("Porters"));
        assertEquals(List.of("Night shift"), tab(1));
    }

    @Test
    public void joiningMovesTheTeamToTheUsersTab() throws Exception {
        open();
        // The join button is looked up inside the row that shows the team name.
        row(tabView(1), "Night shift").findViewById(ViewIds.join_team_button).performClick();
        await(() -> tab(0).contains("Night shift") && !tab(1).contains("Night shift"));
        assertTrue(isMember("Night shift"));
        assertEquals("You joined Night shift", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheLastTeamMovesItAndTheEmptyTabSaysSo() throws Exception {
        open();
        row(tabView(0), "Ward A nurses").findViewById(ViewIds.leave_team_button).performClick();
        // Once the only team is left, tab 0's sole text is the empty-list message.
        await(() -> tab(1).contains("Ward A nurses") && tab(0).equals(List.of("You are not in any team")));
        assertFalse(isMember("Ward A nurses"));
    }

    @Test
    public void theTabsComeBackWhenThePagerViewIsRebuilt() {
        open();
        // detaching and attaching again keeps the fragment but gives it a new view
        activity.getSupportFragmentManager().beginTransaction().detach(pager()).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(pager()).commitNow();
        // Both a rebuilt tab count of 2 and reloaded rows are awaited before the exact list is
        // checked.
        await(() -> ((TabLayout) activity.findViewById(ViewIds.tab_layout)).getTabCount() == 2 && tab(1).contains("Porters"));
        assertEquals(List.of("Porters", "Night shift"), tab(1));
    }
}
