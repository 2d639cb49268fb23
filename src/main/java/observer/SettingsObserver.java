/*
 * Registered through FragmentUtils.registerSettingsObserver on the provider's userServers URI;
 * each change reloads AppSessionManager from the provider and then has the bottom bar redraw its
 * icons.
 */
package observer;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import com.ralvenex.uniteoneappexperiencelibrary.utils.AppSessionManager;
import com.ralvenex.uniteoneappexperiencelibrary.view.BottomNavigation;

/**
 * Reloads the session and redraws the bar's icons when the common services app's user changes.
 */
public class SettingsObserver extends ContentObserver {
    private final BottomNavigation bottomNavigation;
    private final Context context;

    public SettingsObserver(Handler handler, BottomNavigation bottomNavigation, Context context) {
        super(handler);
        this.bottomNavigation = bottomNavigation;
        this.context = context;
    }

    @Override
    public void onChange(boolean selfChange) {
        // The reload comes before the redraw so the bar is drawn from the newly loaded session.
        AppSessionManager.getInstance(context).loadSession(context);
        bottomNavigation.refreshIcons();
    }
}
