/*
 * Supplies the two task tabs of a pager: the task list passed first to setTasks at position 0 and
 * available tasks at position 1. setTasks refills both lists and pushes them into whichever
 * TasksFragment instances are attached. Those are tracked in a position map kept by
 * instantiateItem and destroyItem, while getItem hands the same lists to fragments created later.
 * createTabView builds or reuses a tab header showing the title plus overdue and close-to-due
 * counts, computed from that tab's list after filtering it by the search query.
 */
package app.adapters;

import app.tortenex.TasksFragment;
import app.logging.Logger;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.ui.Utils;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralvenex.unitetaskmanager.models.Task;

import java.util.ArrayList;
import java.util.List;

public class TasksTabsPagerAdapter extends FragmentStatePagerAdapter {

    private final int tabCount;
    private final String[] tabTitles;
    private final Context context;
    /**
     * Fragments currently attached, keyed by position; entries are added in instantiateItem and
     * removed in destroyItem, so a lookup for a page that is not alive returns null.
     */
    private final SparseArray fragments;
    /**
     * Both lists are held for the adapter's lifetime and refilled in place by setTasks rather than
     * replaced.
     */
    private List myTasks = new ArrayList();
    private List availableTasks = new ArrayList();

    public TasksTabsPagerAdapter(FragmentManager fm, int tabsNumber, Context context) {
        super(fm);
        Logger.d("TasksTabsPagerAdapter", "TasksTabsPagerAdapter() called with: tabsNumber = [" + tabsNumber + "]");
        this.tabCount = tabsNumber;
        this.context = context;
        // There are only two titles, so a position above 1 makes getPageTitle and createTabView throw
        // ArrayIndexOutOfBoundsException.
        tabTitles = new String[]{context.getString(StringResources.my_tasks), context.getString(StringResources.available_tasks)};
        fragments = new SparseArray();
    }


    /**
     * Counts tasks whose status is completed; the raw list is cast to List<Task>, so an element of
     * any other type fails with ClassCastException during iteration.
     */
    private int countCompleted(List tasks) {
        int count = 0;
        for (Task task : (List<Task>) tasks) {
            if (task.isStatusCompleted()) {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * Counts tasks that are overdue and for which neither isStatusCompleted nor isCompletedForMe
     * is true; used for the tab at position 0.
     */
    private int countOverdueUnfinished(List tasks) {
        int count = 0;
        for (Task task : (List<Task>) tasks) {
            if (task.isOverdue() && !task.isStatusCompleted() && !task.isCompletedForMe()) {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * Counts unfinished overdue tasks plus any task whose status code is 4, even one that is not
     * overdue; used for the available-tasks tab.
     */
    private int countOverdue(List tasks) {
        int count = 0;
        for (Task task : (List<Task>) tasks) {
            if ((task.isOverdue() && !task.isStatusCompleted()) || task.getStatus() == 4) {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * Counts tasks for which isCompletedForMe is true, whatever their overall status.
     */
    private int countCompletedForMe(List tasks) {
        int count = 0;
        for (Task task : (List<Task>) tasks) {
            if (task.isCompletedForMe()) {
                count = count + 1;
            }
        }
        return count;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The map entry is dropped before the superclass tears the fragment down, so
        // refreshFragments never pushes lists into a destroyed page.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return tabCount;
    }


    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE: after notifyDataSetChanged every page is treated as
        // gone and rebuilt through getItem, so no page keeps stale content.
        return -2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns either a restored fragment or a new one from getItem; either way
        // it is recorded so getFragment can find it.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment seeded with the current list for its tab; a position
        // outside 0 and 1 gets no tasks and an empty argument bundle.
        TasksFragment frag = new TasksFragment();
        Bundle args = new Bundle();
        switch (position) {
            case 0:
                frag.setTasks(myTasks, 0);
                args.putInt("tabNUmber", 0);
                break;
            case 1:
                frag.setTasks(availableTasks, 1);
                args.putInt("tabNUmber", 1);
                break;
            default:
                //Intentionally Left blank
                break;

        }
        frag.setArguments(args);
        return frag;
    }

    /**
     * A null argument leaves that tab's list unchanged; for example setTasks(null, fresh) replaces
     * only the available tasks and still refreshes both attached fragments.
     */
    public void setTasks(List myTasks, List availableTasks) {
        if (myTasks != null) {
            this.myTasks.clear();
            this.myTasks.addAll(myTasks);
        }

        if (availableTasks != null) {
            this.availableTasks.clear();
            this.availableTasks.addAll(availableTasks);
        }
        refreshFragments();
    }

    public Fragment getFragment(int position) {
        return (Fragment) fragments.get(position);
    }


    /**
     * Reuses the passed view when it is not null, else inflates the custom tab layout. Counts come
     * from the list filtered by query, so the header numbers match what the search shows.
     */
    public View createTabView(final int position, View view, String query) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(LayoutIds.custom_tab, null);
        }

        TextView customText = (TextView) view.findViewById(ViewIds.custom_text);
        TextView noOverdue = (TextView) view.findViewById(ViewIds.no_overdue);
        TextView noCloseToDue = (TextView) view.findViewById(ViewIds.no_close_to_due);

        int overdue = 0;
        int closeToDue = 0;

        // The version flags are passed through to filterTasks unchanged.
        boolean versionAtLeast22 = Utils.isVersionAtLeast22(context);
        boolean versionAtLeast23 = Utils.isVersionAtLeast23(context);
        switch (position) {
            case 0:
                final List list = Utils.filterTasks(query, myTasks, versionAtLeast22, versionAtLeast23);
                overdue = countOverdueUnfinished(list);
                // Whatever is neither overdue nor done counts as close to due: 10 filtered tasks
                // with 3 overdue unfinished, 2 completed and 1 completed for me give 4.
                closeToDue = list.size() - overdue - countCompleted(list) - countCompletedForMe(list);
                break;
            case 1:
                final List list1 = Utils.filterTasks(query, availableTasks, versionAtLeast22, versionAtLeast23);
                overdue = countOverdue(list1);
                // Every available task not counted as overdue is close to due; 5 tasks with 2
                // overdue give 3.
                closeToDue = list1.size() - overdue;
                break;
            default:
                //Intentionally Left blank
                break;
        }


        // Each count badge is hidden when its count is zero or less.
        noOverdue.setVisibility(overdue > 0 ? View.VISIBLE : View.GONE);
        noOverdue.setText("" + overdue);

        noCloseToDue.setVisibility(closeToDue > 0 ? View.VISIBLE : View.GONE);
        noCloseToDue.setText("" + closeToDue);

        customText.setText(tabTitles[position]);
        return view;
    }

    /**
     * Positions with no attached fragment are skipped. Those fragments get the current lists from
     * getItem when they are created.
     */
    public void refreshFragments() {
        TasksFragment fragment = (TasksFragment) getFragment(0);
        if (fragment != null) {
            fragment.setTasks(myTasks, 0);
        }
        TasksFragment fragment2 = (TasksFragment) getFragment(1);
        if (fragment2 != null) {
            fragment2.setTasks(availableTasks, 1);
        }

    }
}
