/*
 * Renders a bottom bar of up to five application shortcuts, with any further applications gathered
 * behind a More slot at index 4 that opens a popup list. Items come from AppListUtils through
 * loadItems, which the constructor (via init and setupMorePopup), initialize and
 * refreshNotifications all call, replacing the items and moreItems lists each time. The item views
 * are rebuilt by rebuildLayout on every size change, because each item's width is the bar width
 * divided by the item count. Taps go through selectItem to the tab listener installed in
 * setupMorePopup, which either opens another application or toggles the popup. currentIndex tracks
 * the highlighted slot, and notifications holds one badge per slot.
 */
package com.ralvenex.uniteoneappexperiencelibrary.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import com.ralvenex.uniteoneappexperiencelibrary.model.Application;
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppListUtils;
import com.ralvenex.uniteoneappexperiencelibrary.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.resid.ColorResources;
import app.resources.dimen.DimenRes;
import app.resid.DrawableResourceIds;
import app.resid.LayoutIds;
import app.resources.ViewIds;

import app.logging.Logger;
import app.graphics.DrawableLoader;
import adapter.MoreAdapter;
import user.UserInfo;
import observer.SettingsObserver;

public class BottomNavigation extends FrameLayout {

    private OnTabSelectedListener onTabSelectedListener;
    private Context context;
    private ArrayList<Application> items = new ArrayList<>();
    private ArrayList<Application> moreItems = new ArrayList<>();
    private MoreAdapter moreAdapter;
    private Resources resources;

    private final ArrayList<View> itemViews = new ArrayList<>();
    /**
     * One badge slot per possible bar item; five matches the largest bar that loadItems builds,
     * and setNotificationAt replaces slots by position.
     */
    private List<Notification> notifications = Notification.createEmptyList(5);
    /**
     * currentIndex is the slot that selectItem and the tab listener treat as active; 4 means the
     * More slot and -1 means no match.
     */
    private int currentIndex = 0;
    /**
     * Only set when addItemViews draws an item as selected, so it records the item that matched
     * the host activity at the last rebuild.
     */
    private int selectedIndex = -1;
    private boolean soundEffectsEnabled = true;
    /**
     * Tracks whether the tab listener last showed the More popup, so a second tap on the More slot
     * dismisses it instead.
     */
    private boolean moreOpen = false;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private SettingsObserver settingsObserver;

    /**
     * setCurrentItem skips selection under ALWAYS_HIDE and SHOW_WHEN_ACTIVE_FORCE, and
     * addItemViews drops horizontal padding under ALWAYS_SHOW when there are more than three
     * items.
     */
    public enum TitleState {
        SHOW_WHEN_ACTIVE,

        SHOW_WHEN_ACTIVE_FORCE,

        ALWAYS_SHOW,

        ALWAYS_HIDE,
    }


    public interface OnTabSelectedListener {
        /**
         * Called whenever a bottom navigation item is selected by the user.
         *
         * @param position The position of the selected item.
         * @param wasSelected true if the item was already selected.
         * @return true if the selection was handled.
         */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    /**
     * Items are loaded and the popup and listener are wired at construction; initialize later
     * repeats this with an Activity.
     */
    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates one view per item into the given row. It does nothing until the bar has a width,
     * which is why onSizeChanged rebuilds the layout.
     */
    private void addItemViews(LinearLayout frame) {
        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        float height = resources.getDimension(DimenRes.bottom_navigation_height);
        int width = getWidth();

        if (width == 0 || items.size() == 0) {
            return;
        }

        // Width is split evenly: a 1080 px bar with 5 items gives 216 px per item, truncated to
        // int in the layout params.
        float itemWidth = ((float) width) / items.size();
        for (int i = 0; i < items.size(); i++) {
            Application item = items.get(i);

            // A null inflater service leaves the row empty without an error.
            if (inflater != null) {
                View view = inflater.inflate(LayoutIds.bottom_navigation_item, this, false);

                FrameLayout containerLayout = view.findViewById(ViewIds.bottom_navigation_container);
                ImageView icon = view.findViewById(ViewIds.bottom_navigation_item_icon);
                TextView titleText = view.findViewById(ViewIds.bottom_navigation_item_title);
                ImageView pin = view.findViewById(ViewIds.availability_icon);
                TextView initialsTextView = view.findViewById(ViewIds.bottom_navigation_initials_text_view);

                titleText.setText((item.getTitle(context)));

                // The container tag marks each item for lookup: the More placeholder gets a fixed
                // tag, and every other item gets its activity class name.
                if (item.isMoreItem()) {
                    containerLayout.setTag("bottom_bar_more_button");
                    icon.setVisibility(VISIBLE);
                } else {
                    containerLayout.setTag(item.getActivityName());
                    icon.setVisibility(VISIBLE);
                }

                if (titleState == TitleState.ALWAYS_SHOW && items.size() > 3) {
                    containerLayout.setPadding(0, containerLayout.getPaddingTop(), 0, containerLayout.getPaddingBottom());
                }

                // The item whose activity matches the hosting context is drawn selected. An
                // activity found only in the overflow list maps to 4, so the More slot is
                // highlighted then. Both indexes are reset to that item.
                if (findCurrentIndex(context) == i) {
                    selectedIndex = i;
                    currentIndex = i;
                    view.setSelected(true);

                    titleText.setTypeface(null, Typeface.BOLD);

                    containerLayout.setBackgroundColor(ContextCompat.getColor(context, ColorResources.colorBottomNavigationSelected));
                    if (item.isMoreItem()) {
                        FragmentUtils.setItemIcon(context, icon, null, true);
                    } else {
                        updateItemIcon(item, icon, pin, initialsTextView, true, view);
                    }

                } else {
                    icon.setSelected(false);

                    if (item.isMoreItem()) {
                        FragmentUtils.setItemIcon(context, icon, null, false);
                        titleText.setTextColor(DrawableLoader.loadColor(context, ColorResources.colorBottomNavigationText));
                    } else {
                        updateItemIcon(item, icon, pin, initialsTextView, false, view);
                    }
                }

                // Copied into a final local so each click lambda captures its own position rather
                // than the loop variable.
                final int otherPosition = i;
                view.setOnClickListener(v -> selectItem(otherPosition, true));

                view.setSoundEffectsEnabled(soundEffectsEnabled);
                view.setEnabled(true);

                LayoutParams params = new LayoutParams((int) itemWidth, (int) height);

                frame.addView(view, params);
                itemViews.add(view);
            }
        }
        // The new views start with empty badges, so all stored notifications are reapplied to
        // them.
        refreshBadges(-1);
    }


    /**
     * Initializes the bottom bar. It creates the layout using the properties that were set.
     */
    private void rebuildLayout() {
        int height = (int) resources.getDimension(DimenRes.bottom_navigation_height);

        // Old views and the itemViews list are cleared together, so each index in itemViews keeps
        // matching the same index in items.
        removeAllViews();
        itemViews.clear();

        // Fewer than three items, or disabled navigation, leaves the bar with no children.
        if (this.items.size() >= 3 && !FragmentUtils.isNavigationDisabled()) {
            LinearLayout menuLayout = new LinearLayout(context);
            menuLayout.setOrientation(LinearLayout.HORIZONTAL);
            menuLayout.setGravity(Gravity.CENTER);
            addView(menuLayout, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            addItemViews(menuLayout);
            // Posted so the extra layout request runs after the current pass, because the row is
            // added while a size change is being handled.
            post(this::requestLayout);
        }
    }

    /**
     * Badge show and hide animations last this many milliseconds.
     */
    private final long animationDuration = 150;

    private boolean listening = false;
    private View anchor;

    /**
     * Call this when the host activity ends to unregister the settings observer that initialize
     * registered. The layout listener is removed only when listening is set and an anchor exists.
     */
    public void cleanup(Activity activity) {
        if (settingsObserver != null) {
            FragmentUtils.unregisterSettingsObserver(activity, settingsObserver);
        }
        if (listening && anchor != null) {
            anchor.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            listening = false;
        }
    }


    /**
     * Builds the overflow popup anchored to the given view. With a null list it returns the popup
     * with no adapter, anchor or width. The adapter is also kept in moreAdapter, which the click
     * handler and refreshNotifications use.
     */
    private ListPopupWindow createMorePopup(View anchor, List<Application> items) {

        ListPopupWindow popup = new ListPopupWindow(context);
        if (items != null) {
            moreAdapter = new MoreAdapter(items, context);

            popup.setAnchorView(anchor);
            // Popup width is measured from the adapter's rows rather than taken from the anchor.
            popup.setContentWidth(FragmentUtils.measureContentWidth(moreAdapter, anchor.getContext()));
            popup.setDropDownGravity(Gravity.END);
            popup.setAdapter(moreAdapter);
            popup.setBackgroundDrawable(DrawableLoader.getDrawable(context, DrawableResourceIds.popup_background));
        }
        return popup;
    }

    /**
     * Returns the host activity's position: its index among bar items on an exact class-name
     * match, 4 (the More slot) when it appears only in the overflow list, or -1. Bar items are
     * checked first.
     */
    private int findCurrentIndex(Context context) {
        for (int i = 0; i < items.size(); i++) {
            if (context.getClass().getName().equals(items.get(i).getActivityName())) {
                return i;
            }
        }

        for (int i = 0; i < moreItems.size(); i++) {
            if (context
                    .getClass()
                    .getName()
                    .equals(moreItems.get(i).getActivityName())) {
                return 4;
            }
        }

        return -1;
    }

    /**
     * Stores the context, then loads items and wires the popup before giving the bar full width
     * and the fixed navigation height.
     */
    private void init(Context context) {
        this.context = context;
        this.resources = context.getResources();

        int height = (int) resources.getDimension(DimenRes.bottom_navigation_height);

        this.setupMorePopup(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * True when any bar or overflow item has the hosting context's package name; used by
     * hasMoreOptions.
     */
    private boolean containsOwnPackage() {
        for (Application item : items) {
            if (item.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }

        for (Application item : moreItems) {
            if (item.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reloads the item lists, builds a new popup and replaces the tab listener. Each call creates
     * a new popup, so the listener and the click handler refer to the popup from the latest call.
     */
    private void setupMorePopup(Context context) {
        loadItems(context);
        BottomNavigation bottomNav = this;
        ListPopupWindow popup = createMorePopup(bottomNav, moreItems);

        popup.setOnItemClickListener(
                (parent, view, position, id) -> {
                    // Choosing the entry for the activity already shown does nothing and leaves
                    // the popup open; names are compared case-insensitively.
                    if (!bottomNav.moreAdapter.getItem(position).getActivityName().equalsIgnoreCase(context.getClass().getName())) {
                        FragmentUtils.openApplication(context, bottomNav.moreAdapter.getItem(position));
                        popup.dismiss();
                    }
                });

        // With three or more items the bar is rebuilt and titles are always shown, which also lets
        // setCurrentItem pass its title-state check.
        if (this.items.size() > 2) {
            this.setItems(this.items);
            this.setTitleState(TitleState.ALWAYS_SHOW);

        }

        this.setOnTabSelectedListener(
                (position, wasSelected) -> {
                    // Handled only for in-range positions that are newly tapped or are the More
                    // slot. Otherwise false is returned, so selectItem leaves the highlight where
                    // it is.
                    if ((!bottomNav.items.isEmpty() && position < bottomNav.items.size()) && (!wasSelected || bottomNav.items.get(position).isMoreItem())) {
                        // An ordinary item that is neither the drawn selection nor the current
                        // index launches its application; returning true lets selectItem move the
                        // highlight.
                        if (!bottomNav.items.get(position).isMoreItem() && bottomNav.selectedIndex != position && bottomNav.currentIndex != position) {
                            Application item = bottomNav.items.get(position);
                            FragmentUtils.openApplication(context, item);
                            return true;
                        } else {
                            // The More slot, or an item matching selectedIndex or currentIndex,
                            // toggles the popup: if it is open and the bar has focus it is
                            // dismissed, otherwise it is shown. With no overflow items nothing
                            // opens, but true is still returned.
                            if (!bottomNav.moreItems.isEmpty()) {
                                if (bottomNav.moreOpen && bottomNav.hasFocus()) {
                                    bottomNav.moreOpen = false;

                                    popup.dismiss();
                                    return true;
                                }

                                bottomNav.moreOpen = true;
                                popup.show();
                            }
                            return true;
                        }
                    }
                    return false;
                });
    }

    /**
     * Draws one item's icon in its selected or plain state. One fixed activity name gets a
     * circular border, the user's picture or initials and an availability marker; every other item
     * gets its own icon from FragmentUtils.
     */
    private void updateItemIcon(Application item, ImageView icon, ImageView pin, TextView initialsTextView, boolean isSelected, View view) {
        if (item.getActivityName().contains("com.ralvenex.unitecommonservicesapp.activities.MainActivity")) {

            LinearLayout border = view.findViewById(ViewIds.border);

            if (isSelected) {
                border.setBackground(ContextCompat.getDrawable(context, DrawableResourceIds.circle_with_border_selected));
            } else {
                border.setBackground(ContextCompat.getDrawable(context, DrawableResourceIds.circle_with_border));
            }

            if (icon != null) {
                // The context is cast to Activity here, so this branch needs the bar to live in an
                // Activity context.
                FragmentUtils.showUserIcon((Activity) context, icon, initialsTextView);
            }
            // A failure while reading user information only logs a warning, leaving the icon drawn
            // without an availability marker.
            try {
                UserInfo userInfo = AppListUtils.getUserInfo(context);
                if (userInfo != null && userInfo.getAvailability() != null) {
                    FragmentUtils.showAvailability(userInfo.getAvailability(), pin);
                }
            } catch (Exception e) {
                Logger.warn("Exception in setUserIcon: " + e.getMessage());
            }
        } else {
            FragmentUtils.setItemIcon(context, icon, item, isSelected);
        }
    }

    /**
     * Hides the bar when the anchor shrinks and shows it when the anchor grows, comparing each
     * layout pass's height with the last one. The first pass only records the height: after 1920
     * is recorded, 1200 hides the bar and a return to 1920 shows it. Equal heights change nothing.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private int previousHeight;

        @Override
        public void onGlobalLayout() {
            int height = anchor.getHeight();
            if (previousHeight != 0) {
                if (previousHeight > height) {
                    // Hide the bottom navigation bar when the anchor gets smaller
                    setVisibility(View.GONE);
                } else if (previousHeight < height) {
                    // Show the bottom navigation bar when the anchor grows again
                    setVisibility(View.VISIBLE);
                }
            }
            previousHeight = height;
        }
    };

    /**
     * Rebuilds both lists from the application list. Up to five applications all go on the bar
     * with no overflow. With more, a placeholder named More is inserted at index 4, and the first
     * five entries form the bar: eight applications give bar items 0–3 plus More, and overflow
     * applications 4–7.
     */
    private void loadItems(Context context) {
        List<Application> data = AppListUtils.getApplications(context);
        this.items = new ArrayList<>();
        this.moreItems = new ArrayList<>();
        int itemsCount = data.size();

        if (itemsCount <= 5) {
            this.items.addAll(data);
            return;
        }
        Application fakeAppForApps = new Application();
        fakeAppForApps.setPackageName("More");
        fakeAppForApps.setName("More");
        data.add(4, fakeAppForApps);

        for (int i = 0; i < 5; i++) {
            items.add(data.get(i));
        }

        for (int i = 5; i < data.size(); i++) {
            moreItems.add(data.get(i));
        }
    }

    /**
     * Moves the highlight to a position. For a new position the listener is asked first, unless it
     * is null or shouldCallListener is false, and a false answer cancels the move. A repeated
     * position only reports wasSelected true to the listener.
     */
    private void selectItem(final int position, boolean shouldCallListener) {
        if (currentIndex != position) {
            OnTabSelectedListener listener = onTabSelectedListener;
            if (listener == null || !shouldCallListener || listener.onTabSelected(position, false)) {
                // Position 4 is treated as the More slot: icons keep their current state and only
                // currentIndex changes.
                if (position != 4) {

                    for (int i = 0; i < itemViews.size(); i++) {
                        try {
                            View view = itemViews.get(i);
                            ImageView icon = view.findViewById(ViewIds.bottom_navigation_item_icon);
                            TextView titleText = view.findViewById(ViewIds.bottom_navigation_item_title);
                            ImageView pin = view.findViewById(ViewIds.availability_icon);
                            TextView initialsTextView = view.findViewById(ViewIds.bottom_navigation_initials_text_view);
                            if (i == position) {
                                // The More item, or any position of 5 or above, is drawn with the
                                // generic More icon.
                                if (items.get(i).isMoreItem() || i >= 5) {
                                    FragmentUtils.setItemIcon(context, icon, null, true);
                                } else {
                                    updateItemIcon(items.get(i), icon, pin, initialsTextView, true, view);
                                }
                            } else {
                                if (items.get(i).isMoreItem() || i >= 5) {
                                    FragmentUtils.setItemIcon(context, icon, null, false);
                                    titleText.setTextColor(DrawableLoader.loadColor(context, ColorResources.colorBottomNavigationText));
                                } else {
                                    updateItemIcon(items.get(i), icon, pin, initialsTextView, false, view);
                                }
                            }
                        } catch (IndexOutOfBoundsException e) {
                            Logger.logWithTag("BottomNavigation", "IndexOutOfBoundsException in OneAppExperience bar probably due to application uninstall: " + e);
                            rebuildLayout();
                            break;
                        }
                    }

                }
                currentIndex = position;
            }
        } else if (onTabSelectedListener != null && shouldCallListener) {
            onTabSelectedListener.onTabSelected(position, true);
        }
    }


    /**
     * Copies notifications into the badge views. A value of -1 updates every slot and any other
     * value updates only that position. Slots beyond the end of either list are skipped.
     */
    private void refreshBadges(int affectedItem) {
        for (int i = 0; i < itemViews.size() && i < notifications.size(); i++) {
            if (affectedItem == -1 || affectedItem == i) {
                Notification notification = notifications.get(i);

                TextView badge = itemViews.get(i).findViewById(ViewIds.bottom_navigation_notification);
                // Animations run only when the shown text differs from the new text, so refreshing
                // with unchanged counts does not replay them.
                boolean changed = !badge.getText().toString().equals(String.valueOf(notification.getText()));

                // An empty notification hides a badge that still shows text; a badge that is
                // already empty is left alone.
                if (notification.isEmpty() && badge.getText().length() > 0) {
                    badge.setText("");
                    badge.setVisibility(View.GONE);

                    if (changed) {
                        badge.animate()
                                .scaleX(0)
                                .scaleY(0)
                                .alpha(0)
                                .setInterpolator(new AccelerateInterpolator())
                                .setDuration(animationDuration)
                                .start();
                    }
                } else if (!notification.isEmpty()) {
                    badge.setText(String.valueOf(notification.getText()));
                    badge.setVisibility(View.VISIBLE);

                    if (changed) {
                        // Scale starts at zero so the badge pops in, overshooting briefly before
                        // it settles at full size.
                        badge.setScaleX(0);
                        badge.setScaleY(0);
                        badge.animate()
                                .scaleX(1)
                                .scaleY(1)
                                .alpha(1)
                                .setInterpolator(new OvershootInterpolator())
                                .setDuration(animationDuration)
                                .start();
                    }
                }
            }
        }
    }

    /**
     * Returns true if the bar has at least three items, one of them belongs to this package and
     * the navigation is not disabled.
     *
     * @return hasMoreOptions
     */
    public boolean hasMoreOptions() {
        return items.size() >= 3 && containsOwnPackage() && !FragmentUtils.isNavigationDisabled();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Unwraps the bundle written by onSaveInstanceState, using the same keys; any other state
        // goes straight to the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.currentIndex = bundle.getInt("current_item");
            this.notifications = bundle.getParcelableArrayList("notifications");
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putInt("current_item", currentIndex);
        // Copied into a new ArrayList because putParcelableArrayList takes that type.
        bundle.putParcelableArrayList("notifications", new ArrayList<>(this.notifications));
        return bundle;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change rebuilds the items, since item widths come from the bar width and
        // addItemViews does nothing while the width is 0.
        rebuildLayout();
    }

    /**
     * Logs a warning if the item count exceeds five and rebuilds the layout.
     *
     * @param items The items to check.
     */
    public void setItems(List<Application> items) {
        // The given list is only size-checked; the rebuild draws from the items field. If the
        // field itself is passed, only its own size is checked; another list warns when both lists
        // together exceed five, e.g. 3 plus 3.
        if (items.size() > 5 || (items != this.items && this.items.size() + items.size() > 5)) {
            Logger.logWithTag("BottomNavigation", "The items list should not have more than 5 items");
        }
        rebuildLayout();
    }

    /**
     * Sets the currently active bottom navigation bar item.
     *
     * @param position           The position of the item that will be selected or unselected.
     * @param shouldCallListener Whether the tab selected listener is notified.
     */
    public void setCurrentItem(int position, boolean shouldCallListener) {
        // An out-of-range position is logged and treated as the More slot by setting currentIndex
        // to 4, without redrawing.
        if (position >= items.size()) {
            Logger.logWithTag("BottomNavigation", "The position is out of bounds of the items (" + items.size() + " elements)");
            currentIndex = 4;
            return;
        }

        // Selection happens only when the title state is neither ALWAYS_HIDE nor
        // SHOW_WHEN_ACTIVE_FORCE, and the bar has exactly three items or titles always show;
        // otherwise the call does nothing.
        if (!(titleState == TitleState.ALWAYS_HIDE || titleState == TitleState.SHOW_WHEN_ACTIVE_FORCE) && (items.size() == 3 || titleState == TitleState.ALWAYS_SHOW)) {
            selectItem(position, shouldCallListener);
        }
    }


    /**
     * Attaches a new {@link OnTabSelectedListener} to the bottom navigation bar, by replacing the old one.
     *
     * @param onTabSelectedListener An implementation of the {@link OnTabSelectedListener} interface.
     */
    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    /**
     * Sets a notification to the item at the provided position.
     *
     * @param text     A String with the text that will be inserted inside the notification.
     * @param position The position where the notification will be shown.
     */
    public void setNotificationAt(String text, int position) {
        // Positions are checked against the item count, not the notification slots. An
        // out-of-range position throws, and refreshNotifications catches that.
        if (position < 0 || position > items.size() - 1) {
            throw new IndexOutOfBoundsException(String.format(Locale.US, "The position (%d) is out of bounds of the items (%d elements)", position, items.size()));
        }
        this.notifications.set(position, Notification.of(text));
        refreshBadges(position);
    }

    @Override
    public void setSoundEffectsEnabled(boolean soundEffectsEnabled) {
        super.setSoundEffectsEnabled(soundEffectsEnabled);
        // Kept so that item views created on later rebuilds get the same setting.
        this.soundEffectsEnabled = soundEffectsEnabled;
    }

    /**
     * Sets the state of all of the item titles.
     *
     * @param titleState the new title state.
     */
    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
    }


    /**
     * Initializes the bottom bar. It creates the layout using the properties that were set.
     */
    public void initialize(Activity activity) {
        // Any exception stops the rest of the setup and is only logged, so the settings observer
        // may be left unregistered.
        try {
            // Replaces the constructor's context, so the later Activity casts and class-name
            // matches use this activity.
            context = activity;
            setupMorePopup(activity);

            refreshNotifications(activity);

            // Looks for a bar item whose activity name contains the activity's class name. If none
            // matches, currentIndex becomes -1 and selection is not synced, even when the activity
            // is an overflow item.
            for (int i = 0; ; i++) {
                if (i >= items.size()) {
                    currentIndex = -1;
                    break;
                }
                if (items.get(i).getActivityName().contains(context.getClass().getName())) {
                    syncSelection(activity);
                    break;
                }
            }
            // Kept in a field so cleanup can unregister it.
            settingsObserver = new SettingsObserver(new Handler(), this, getContext());
            FragmentUtils.registerSettingsObserver(activity, settingsObserver);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logWithTag("OneAppExperienceLibrary", "Exception in initialize " + e.getMessage());

        }
    }

    /**
     * Updates the bottom bar warnings
     *
     * @param context The context used to load the items.
     */
    public void refreshNotifications(Context context) {

        try {
            // Reloads the lists first, so badge counts come from current application data.
            loadItems(context);
            // With an overflow list, slot 4 is the More placeholder and shows the sum of the
            // overflow applications' counts; counts of 2 and 5 give 7.
            if (!moreItems.isEmpty()) {
                int totalBadges = 0;

                for (Application moreItem : moreItems) {
                    totalBadges += moreItem.getBadgeCount();
                }

                items.get(4).setBadgeCount(totalBadges);
            }

            for (int i = 0; i < items.size(); i++) {
                int badges = items.get(i).getBadgeCount();

                // Zero clears the badge; other counts are capped at 99, so 150 shows as 99.
                if (badges == 0) {
                    setNotificationAt("", i);
                } else {
                    setNotificationAt(String.valueOf(Math.min(items.get(i).getBadgeCount(), 99)), i);
                }
            }


            if (moreAdapter != null) {
                // The adapter receives a copy of the overflow list.
                moreAdapter.updateItems(new ArrayList<>(moreItems));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logWithTag("OneAppExperienceLibrary", "Exception in updateBottomNotifications " + e.getMessage());

        }
    }

    /**
     * Selects the slot for the given context's activity. Bar items match by substring on the
     * activity name; overflow items match by case-insensitive equality and select slot 4. Each
     * match is applied in turn, so a later match wins and overflow matches come last.
     */
    public void syncSelection(Context context) {

        //we'll check our current class on the normal items
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getActivityName().contains(context.getClass().getName())) {
                this.setCurrentItem(i, false);
                // Set directly because setCurrentItem may skip the selection under its title-state
                // check.
                currentIndex = i;
            }
        }

        //and our more items
        for (int i = 0; i < moreItems.size(); i++) {
            if (moreItems.get(i).getActivityName().equalsIgnoreCase(context.getClass().getName())) {
                this.setCurrentItem(4, false);
                currentIndex = 4;
            }
        }
    }


    /**
     * Refresh the bottom navigation icons based on the new settings.
     */
    public void refreshIcons() {
        // The placeholder is recognised by its "More" package name. All other icons are redrawn,
        // keeping the current selection.
        for (int i = 0; i < itemViews.size(); i++) {
            if (!items.get(i).getPackageName().equalsIgnoreCase("More")) {
                View view = itemViews.get(i);
                ImageView icon = view.findViewById(ViewIds.bottom_navigation_item_icon);
                ImageView pin = view.findViewById(ViewIds.availability_icon);
                TextView initialsTextView = view.findViewById(ViewIds.bottom_navigation_initials_text_view);
                // The item at currentIndex is drawn selected; itemViews and items are read with
                // the same index.
                updateItemIcon(items.get(i), icon, pin, initialsTextView, i == currentIndex, view);
            }
        }
    }
}
