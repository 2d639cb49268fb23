/*
 * Hosts a two-page tab pager of tasks, filling it from a periodic fetch and from change
 * notifications. onCreateView builds the pager and then either marks fetching as ready or first
 * loads task server info, whose completion unlocks fetching. onResume starts a self-rescheduling
 * 10-second refresh that onPause cancels. Each fetch result arrives in onTasksLoaded, is split
 * into active and accept lists, sorted by due time and handed to the adapter, and tab titles are
 * then rebuilt with the current search text. A pending-update counter lets notification payloads
 * hold fetches back, and search state is pushed to whichever page fragment is current.
 */
package app.pages;

import app.ui.Utils;
import app.ui.PreferencesManager;
import app.listeners.AssistanceListener;
import app.listeners.TaskActionCallback;
import app.logging.Logger;
import app.adapters.TasksTabsPagerAdapter;
import app.databinding.MainLayoutBinding;
import app.tortenex.TasksFragment;
import app.tortenex.ProfileFragment;
import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.observers.RefreshTasksObservable;
import api.TaskServerApiCalls;
import api.TasksApiCalls;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;
import com.ralvenex.uniteoneappexperiencelibrary.view.BottomNavigation;
import com.ralvenex.unitetaskmanager.activities.AboutActivity;
import com.ralvenex.unitetaskmanager.activities.CreateTaskActivity;
import com.ralvenex.unitetaskmanager.activities.TeamsActivity;
import com.ralvenex.unitetaskmanager.models.Task;
import com.ralvenex.unitetaskmanager.models.notification.NotificationPayload;
import com.ralvenex.uniteidentityprovider.ProviderQueries;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class TasksPagerFragment extends Fragment
        implements AssistanceListener, Observer {
    private static final String TAG = "TasksFragmentViewPager";
    private TasksTabsPagerAdapter pagerAdapter;
    /**
     * Page fragment that receives search and refresh state; it is null until a page is selected,
     * so the listeners look it up from the selected tab position when needed.
     */
    private TasksFragment currentFragment;
    private MainLayoutBinding binding;
    /**
     * The three lists are created on the first filter and then reused in place: each filter clears
     * and refills them, so the adapter always receives the same list objects.
     */
    private List<Task> allTasks;
    private List<Task> acceptTasks;
    private List<Task> activeTasks;
    private Resources resources;
    private Handler handler;
    private TaskServerApiCalls taskLoader;
    private TasksApiCalls taskRetriever;
    /**
     * Gate for retrieveTasks: false while task server info is still loading, true once a version
     * is stored or onRequestDone fires; onCreateView sets it on both paths before any fetch can
     * run.
     */
    private Boolean tasksLoaded;
    /**
     * The chained assignment leaves both this field and taskCreateAllowed false until onCreateView
     * reads the permission.
     */
    private Boolean searchVisible = taskCreateAllowed = false;
    private Runnable refreshRunnable;
    private boolean firstLoad;
    /**
     * Count of task actions announced as in progress but not yet confirmed by a later payload;
     * while it is above zero, retrieveTasks returns without fetching.
     */
    private int pendingUpdates;
    private Boolean taskCreateAllowed;
    /**
     * Keeps resume and pause from adding layoutListener twice or removing it when it was never
     * added.
     */
    private boolean layoutListenerAttached = false;

    // Hides the bottom navigation and the create task button when the layout shrinks
    // and shows them again when it grows (based on the height of the layout)
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Height from the previous layout pass. For example, heights 1800 then 1100 hide both
        // views, and a later 1800 shows them again.
        private int lastHeight;
        @Override
        public void onGlobalLayout() {
            int currentHeight = binding.mainLayout.getHeight();
            // check if this is not the first onGlobalLayout call
            if(lastHeight != 0) {
                // check if the layout shrank or grew
                if(lastHeight > currentHeight) {
                    // layout shrank, hide the bottom navigation bar
                    binding.bottomNavigation.setVisibility(View.GONE);
                    binding.createTaskButton.setVisibility(View.GONE);
                } else if(lastHeight != currentHeight) {
                    // layout grew, show the bottom navigation bar
                    binding.bottomNavigation.setVisibility(View.VISIBLE);
                    // The create button comes back only if the TaskCreate permission read in
                    // onCreateView allowed it; an unchanged height leaves both views as they are.
                    binding.createTaskButton.setVisibility(taskCreateAllowed ? View.VISIBLE : View.GONE);
                }
            }
            lastHeight = currentHeight;
        }
    };

    /**
     * Adds listeners to tabs, pages, the search input and buttons.
     */
    private void setupListeners(){
        Logger.d(TAG, "clickListeners: ");

        // Only tabs with a custom view are recolored; updateTabTitles installs these views, so the
        // selected title is white and the others use the transparent white.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab){
                View view = tab.getCustomView();
                if (view != null){
                    TextView textView = view.findViewById(ViewIds.custom_text);
                    textView.setTextColor(resources.getColor(ColorRes.colorWhiteTransparent));
                }
            }
            @Override
            public void onTabSelected(TabLayout.Tab tab){
                View view = tab.getCustomView();
                if (view != null){
                    TextView textView = view.findViewById(ViewIds.custom_text);
                    textView.setTextColor(resources.getColor(ColorRes.colorWhite));
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // Extends TabLayout's own page listener; this override passes true to setRefreshEnabled
        // only when the pager is idle, and false while a page is being dragged or is settling.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout) {
            public void onPageScrollStateChanged(int state) {
                if (currentFragment == null) {
                    currentFragment = (TasksFragment) pagerAdapter
                            .getFragment(binding.tabLayout.getSelectedTabPosition());
                }
                if (currentFragment != null) {
                    currentFragment.setRefreshEnabled(state == ViewPager.SCROLL_STATE_IDLE);
                }
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // method must be implemented, but it can be also empty
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // method must be implemented, but it can be also empty
            }

            @Override
            public void onPageSelected(int position) {
                // On each page change the new page receives the current search visibility and
                // text, so switching tabs keeps the filter; refresh is re-enabled because the
                // scroll listener may have left it off.
                currentFragment = (TasksFragment) pagerAdapter.getFragment(position);
                if (currentFragment != null){
                    currentFragment.setSearchOn(searchVisible);
                    currentFragment.setSearchQuery(binding.searchTaskInput.getText());
                    currentFragment.setRefreshEnabled(true);
                }
                updateTabTitles(binding.searchTaskInput.getText().toString());
            }
        });

        binding.closeSearchButton.setOnClickListener(v -> displaySearchToolbar(false));

        // Each keystroke forwards the query to the current page and rebuilds the tab titles with
        // the same text; clearing the field in displaySearchToolbar(false) also passes through
        // here with an empty string.
        binding.searchTaskInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) { /* Method unused */ }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) { /* Method unused */ }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (currentFragment == null) {
                    currentFragment = (TasksFragment) pagerAdapter
                            .getFragment(binding.tabLayout.getSelectedTabPosition());
                }
                if (currentFragment != null){
                    currentFragment.setSearchOn(searchVisible);
                    currentFragment.setSearchQuery(s);
                }
                updateTabTitles(s.toString());
            }
        });

        binding.createTaskButton.setOnClickListener(view -> {
            final Intent createTaskIntent = new Intent(getContext(), CreateTaskActivity.class);
            FragmentUtils.launchActivity(requireActivity(), createTaskIntent);
        });
    }

    /**
     * Recursively runs refresh task calls every 10 seconds until
     * the fragment is paused
     */
    private void delayRefresh(){
        Logger.d(TAG, "delayRefresh: ");
        // On the first call refreshRunnable is null, so it is created to point back at this method
        // and is run at once, which takes the else branch. Each later run fetches and reposts
        // itself 10000 ms ahead, giving one fetch now and one every 10 seconds until onPause
        // removes the callback.
        if (refreshRunnable == null){
            initializeHandlers();
            refreshRunnable.run();
        }else{
            retrieveTasks( true);
            handler.postDelayed(refreshRunnable, 10000);
        }
    }

    /**
     * Shows or hides the search toolbar.
     */
    private void displaySearchToolbar(boolean isVisible){
        Logger.d(TAG, "displaySearchToolbar: ");
        searchVisible = isVisible;

        // The main toolbar and the search toolbar swap places, so exactly one of them is visible.
        binding.toolbar.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.searchToolbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (isVisible){
            binding.searchTaskInput.requestFocus();
            Utils.showSoftKeyboard(getActivity(), binding.searchTaskInput);
        }else{
            // Clearing the text fires the TextWatcher, which, with searchVisible already false,
            // sends search off and an empty query to the current page.
            binding.searchTaskInput.setText("");
            binding.searchTaskInput.clearFocus();
            Utils.hideSoftKeyboardFromField(getActivity(), binding.searchTaskInput);
        }
    }

    /**
     * Filters and saves tasks according to their features and status.
     * @param tasks tasks to be filtered
     */
    private void filterTasks(List<Task> tasks){
        Logger.d(TAG, "filterTasks: ");
        if (allTasks == null) allTasks = new ArrayList<>();
        if (acceptTasks == null) acceptTasks = new ArrayList<>();
        if (activeTasks == null) activeTasks = new ArrayList<>();
        allTasks.clear();
        allTasks.addAll(tasks);

        acceptTasks.clear();
        activeTasks.clear();
        // Active takes precedence: a task that can be performed, or is completed overall or for
        // this user, goes there even if it could also be accepted; a task matching neither rule
        // stays only in allTasks.
        for (Task task : allTasks){
            if (task.getAccessInfo().isCanPerform()
                    || task.isStatusCompleted() || task.isCompletedForMe()){
                activeTasks.add(task);
            }else if (task.getAccessInfo().isCanAccept()){
                acceptTasks.add(task);
            }
        }
        orderTasks(acceptTasks);
        orderTasks(activeTasks);
    }

    /**
     * Verifies if the current user has any tasks that are not completed.
     * @return true if there are any not completed tasks, false otherwise
     */
    private boolean hasUncompletedTasks(){
        Logger.d(TAG, "hasUncompletedTasks: ");
        // Only performable tasks count, so completed tasks in activeTasks do not; an empty list or
        // one not yet filtered gives false.
        if (activeTasks == null) return false;
        for (Task task : activeTasks){
            if (task.getAccessInfo() != null && task.getAccessInfo().isCanPerform()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Instantiates runnable for periodic refresh calls.
     */
    private void initializeHandlers(){
        Logger.d(TAG, "initializeHandlers: ");
        // The runnable calls delayRefresh, which reposts this same runnable, forming the refresh
        // loop.
        refreshRunnable = this::delayRefresh;
    }

    /**
     * Handles clicks on the toolbar menu items.
     */
    private void initializeMoreMenu() {
        Logger.d(TAG, "initializeMoreMenu: ");
        // Every item click is reported as handled by returning true, including ids not matched
        // here.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == ViewIds.search_task_button) {
                displaySearchToolbar(true);
            } else if (itemId == ViewIds.teams_button) {
                 Intent teamIntent = new Intent(getContext(), TeamsActivity.class);
                 FragmentUtils.launchActivity(requireActivity(), teamIntent);
            } else if (itemId == ViewIds.my_profile_button) {
                openUserProfile();
            } else if (itemId == ViewIds.about_button) {
                final Intent aboutIntent = new Intent(getContext(), AboutActivity.class);
                FragmentUtils.launchActivity(requireActivity(), aboutIntent);
            } else if (itemId == ViewIds.log_out_button) {
                performLogout();
            } else if(itemId == ViewIds.logger_settings_button) {
                // The logger settings are pointed at the stored server before the dialog opens
                // with the stored session id.
                Logger.Settings.getInstance().setServer(PreferencesManager.getInstance(getActivity()).getAxessServer());
                Logger.openSettings(getParentFragmentManager(), PreferencesManager.getInstance(getActivity()).getSessionId());
            }
            return true;
        });
    }

    /**
     * Opens the user's profile fragment.
     */
    private void openUserProfile(){
        Logger.d(TAG, "openUserProfile: ");
        BottomNavigation navigation = binding.bottomNavigation;
        // With extra navigation options the profile opens outside this activity, which then
        // finishes; otherwise ProfileFragment is added over the container and put on the back
        // stack, so Back returns here.
        if(navigation != null && navigation.hasMoreOptions()) {
            Utils.openProfile(getActivity());
            requireActivity().finish();
        } else {
            final FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            final Fragment profileFrag = new ProfileFragment();
            FragmentUtils.prepareTransaction(transaction);
            transaction.add(ViewIds.fragments_container, profileFrag, "ProfileFragment");
            transaction.addToBackStack("ProfileFragment");
            transaction.commit();
        }
    }

    /**
     * Orders tasks by due time, tasks without a due time last.
     * @param tasks list of tasks to be ordered
     */
    private void orderTasks(List<Task> tasks){
        Logger.d(TAG, "orderTasks: ");
        // Tasks with no due time sort after all others, and two such tasks compare equal;
        // List.sort is stable, so they keep their fetched order. Other pairs use String.compareTo
        // on the raw values, so due times "b", null, "a" become "a", "b", null.
        tasks.sort((task1, task2) -> {
            String firstDate = task1.getActualDueTime();
            String secondDate = task2.getActualDueTime();

            if (firstDate == null && secondDate == null){
                return 0;
            }else if (firstDate == null){
                return 1;
            }else if (secondDate == null){
                return -1;
            }

            return firstDate.compareTo(secondDate);
        });
    }

    /**
     * Creates new intent for logging out and reopen UCS app.
     */
    private void performLogout(){
        Logger.d(TAG, "performLogout: ");
        // The intent starts the target main activity in a new task with showLogoutDialog set; this
        // activity's task is removed only after a start has been made.
        Intent performLogout = new Intent();
        performLogout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        performLogout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        performLogout.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp",
                "com.ralvenex.unitecommonservicesapp.activities.MainActivity"));
        performLogout.putExtra("showLogoutDialog", true);
        if (Utils.isActivityAvailable(requireActivity(), performLogout)){
            startActivity(performLogout);
            requireActivity().finishAndRemoveTask();
        }else{
            // If the first package's activity cannot be resolved, the same intent is retargeted at
            // the second package; if neither resolves, nothing happens and the screen stays.
            performLogout.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp.private",
                    "com.ralvenex.unitecommonservicesapp.activities.MainActivity"));
            if (Utils.isActivityAvailable(requireActivity(), performLogout)){
                startActivity(performLogout);
                requireActivity().finishAndRemoveTask();
            }
        }
    }

    /**
     * Instantiates the task server info loader with callbacks.
     */
    private void initializeLoader(){
        // The loader reports back through these callbacks: a failure shows whatever lists are
        // held, and completion opens the gate and fetches immediately.
        TaskActionCallback callback = new TaskActionCallback() {
            @Override
            public void onPreRequest() {
                TasksPagerFragment.this.onPreRequest();
            }

            @Override
            public void onSaveFailed() {
                TasksPagerFragment.this.onLoadingFailed();
            }

            @Override
            public void onRequestDone() {
                tasksLoaded = true;
                retrieveTasks(true);
            }
        };
        // Fetches are blocked until onRequestDone sets this to true.
        tasksLoaded = false;

        taskLoader = new TaskServerApiCalls(callback, getContext());
        taskLoader.getTaskServerInfo();
    }

    /**
     * Retrieves tasks unless updates are pending or the task server info is not loaded yet.
     */
    private void retrieveTasks(boolean onlyMine){
        Logger.d(TAG, "retrieveTasks: ");

        // Skipped calls are not queued; the next timer tick, notification or onRequestDone tries
        // again.
        if (pendingUpdates != 0 || !tasksLoaded){
            return;
        }

        // Results come back through this fragment, which onCreateView passes to TasksApiCalls as
        // the listener.
        taskRetriever.getTasks(onlyMine);
    }

    /**
     * Updates the contents of the tab layout titles.
     * @param searchText current search input
     */
    private void updateTabTitles(String searchText){
        // Each tab gets a view rebuilt by the adapter from its old custom view and the search
        // text, which is null in onCreateView. The selected tab's new view is recolored white here
        // because the tab listener runs only on selection changes.
        int position = binding.tabLayout.getSelectedTabPosition();
        for (int i = 0; i < binding.tabLayout.getTabCount(); ++i){
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            View tabView = pagerAdapter.createTabView(i, tab.getCustomView(), searchText);
            tab.setCustomView(tabView);

            if (i == position){
                TextView textView = tabView.findViewById(ViewIds.custom_text);
                textView.setTextColor(resources.getColor(ColorRes.colorWhite));
            }
        }
    }

    /**
     * Displays a custom loader while data is being fetched.
     */
    private void showLoading(){
        Logger.d(TAG, "showLoading: ");
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.GONE);
    }

    /**
     * Displays tasks fetched from the server.
     */
    private void showTasks(){
        Logger.d(TAG, "showTasks: ");
        binding.progressBar.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.VISIBLE);
        pagerAdapter.setTasks(activeTasks, acceptTasks);

        // Only the first result picks the starting tab: page 0 when any task can still be
        // performed, otherwise page 1. Later refreshes leave the user's tab alone.
        if (firstLoad){
            firstLoad = false;
            int selectedTab = hasUncompletedTasks() ? 0 : 1;
            binding.viewPager.setCurrentItem(selectedTab);
        }

    }

    @Override
    public void onPause(){
        Logger.d(TAG, "onPause: ");
        super.onPause();
        // Stops notifications, the layout listener and the refresh loop; onResume restores all
        // three.
        RefreshTasksObservable.getInstance().deleteObserver(this);
        binding.bottomNavigation.cleanup(getActivity());
        if(layoutListenerAttached) {
            binding.mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListenerAttached = false;
        }
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onResume(){
        Logger.d(TAG, "onResume: ");
        super.onResume();
        RefreshTasksObservable.getInstance().addObserver(this);
        if(!layoutListenerAttached) {
            binding.mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            layoutListenerAttached = true;
        }
        // Logout is only shown when the bottom navigation has more options
        binding.bottomNavigation.initialize(getActivity());
        binding.toolbar.getMenu().findItem(
                ViewIds.log_out_button
        ).setVisible(binding.bottomNavigation != null && binding.bottomNavigation.hasMoreOptions());

        binding.toolbar.getMenu().findItem(ViewIds.logger_settings_button).setVisible(Logger.isSettingsAvailable(requireActivity()));

        // After the first resume refreshRunnable already exists, so this fetches immediately and
        // reposts the loop.
        delayRefresh();
    }

    @Override
    public void onPreRequest() {
        Logger.d(TAG, "onPreRequest: ");
        // The spinner appears only while no task list has been filtered yet; later refreshes
        // update the pager in place.
        if (firstLoad && allTasks == null){
            showLoading();
        }
    }

    @Override
    public void onLoadingFailed() {
        Logger.d(TAG, "requestFailure: ");
        // A failure still replaces the loader by showing the pager with the lists from the last
        // filter.
        showTasks();
    }

    @Override
    public void onTasksLoaded(List<Task> tasks) {
        Logger.d(TAG, "requestDone: ");
        filterTasks(tasks);
        showTasks();
        updateTabTitles(binding.searchTaskInput.getText().toString());
    }

    @Override
    public void onTaskLoaded(Task task) {
        // Do nothing
    }

    @Override
    public void update(Observable o, Object arg) {
        // Worked flow: a being-completed payload raises pendingUpdates to 1 and blocks fetches;
        // the later completed payload waits 2000 ms, drops it to 0 and fetches. An accepted
        // payload decrements and fetches at once. A time-filter change or any other payload, null
        // included, only attempts a fetch, which still returns early while the counter is above
        // zero.
        NotificationPayload payload = (NotificationPayload) arg;
        Logger.d(TAG, "update: " + arg);

        if (payload != null && payload.isTimeFilterChanged()){
            retrieveTasks(true);
        }else{
            if (payload != null){
                if ((payload.isTaskIsBeingCompleted()) ||
                        (payload.isTaskIsBeingAccepted())){
                    // A payload carrying both an in-progress flag and a done flag raises and then
                    // lowers the counter; the decrements never take it below zero.
                    ++pendingUpdates;
                }

                if (payload.isTaskIsCompleted()){
                    new Handler().postDelayed(() -> {
                        if (pendingUpdates > 0) --pendingUpdates;
                        retrieveTasks(true);
                    }, 2000);
                    return;
                }

                if (payload.isTaskIsAccepted()){
                    if (pendingUpdates > 0) --pendingUpdates;
                    retrieveTasks(true);
                    return;
                }
            }

            retrieveTasks(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, "onCreateView");
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_tasks_fragment_view_pager,
                container, false);

        // firstLoad and pendingUpdates are reset on every view creation, so a recreated view again
        // shows the loader and picks its starting tab.
        resources = getActivity().getResources();
        firstLoad = true;
        pendingUpdates = 0;
        pagerAdapter = new TasksTabsPagerAdapter(getChildFragmentManager(), 2, getContext());
        // With two pages, an offscreen limit of 2 keeps both page fragments alive while switching.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the adapter, so updateTabTitles(null) must come
        // after it to install the custom views.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        try {
            // A failed permission query is rethrown unchecked, so view creation fails rather than
            // going on with an unknown permission.
            taskCreateAllowed = ProviderQueries.hasPermission(getContext(), "TaskCreate");
        }catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
        binding.createTaskButton.setVisibility(taskCreateAllowed ? View.VISIBLE : View.GONE);
        updateTabTitles(null);
        taskRetriever = new TasksApiCalls(this, getActivity());

        initializeMoreMenu();
        setupListeners();

        handler = new Handler();
        // Called here so the loader appears before either loading path starts, as long as no tasks
        // have been filtered yet.
        onPreRequest();

        // Without a stored task server version, the server info is loaded first and fetching waits
        // for onRequestDone.
        if (PreferencesManager.getInstance(getContext()).getTaskServerVersion() == null) {
            initializeLoader();
        } else {
            tasksLoaded = true;
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        Logger.d(TAG, "onDestroy: ");
        super.onDestroy();
        // Either API helper may be null if its creation path never ran, so each one is cancelled
        // only when present.
        if (taskRetriever != null) taskRetriever.cancelAll();
        if (taskLoader != null) taskLoader.cancel();
    }
}
