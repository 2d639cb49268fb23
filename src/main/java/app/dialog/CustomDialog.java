/*
 * Dialog base class that wraps the window's callback in WindowCallbackWrapper when it is built
 * and, unless the preferences report a server test environment, sets FLAG_SECURE so the window
 * content is kept out of screenshots and non-secure displays. While shown, the dialog observes the
 * shared StatusBroadcaster. show subscribes once the window is up and dismiss unsubscribes. Each
 * StatusType update then shows or hides the root layout given through setRootLayout, and until
 * that layout is set, updates change nothing.
 */
package app.dialog;

import app.logging.Logger;
import app.ui.PreferencesManager;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ralvenex.uniteoneappexperiencelibrary.utils.StatusBroadcaster;
import com.ralvenex.uniteoneappexperiencelibrary.utils.StatusType;

import java.util.Observable;
import java.util.Observer;

public class CustomDialog extends Dialog implements Observer {
    private static final String TAG = "CustomDialog";
    private ViewGroup layout;

    public CustomDialog(Context context) {
        super(context);
        Logger.d(TAG, "CustomDialog: ");
        final Window window = getWindow();
        window.setCallback(new WindowCallbackWrapper(window.getCallback(), context));
        if (!PreferencesManager.getInstance(context).isServerTestEnvironment()) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public CustomDialog(Context context, int themeId) {
        super(context, themeId);
        Logger.d(TAG, "CustomDialog: themeResId " + themeId);
        final Window window = getWindow();
        window.setCallback(new WindowCallbackWrapper(window.getCallback(), context));
        if (!PreferencesManager.getInstance(context).isServerTestEnvironment()) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void setRootLayout(ViewGroup layout) {
        Logger.d(TAG, "setRootLayout: ");
        this.layout = layout;
    }

    @Override
    public void dismiss() {
        Logger.d(TAG, "dismiss: ");
        super.dismiss();
        // Dialog.cancel also ends in dismiss, so cancelling unsubscribes as well.
        StatusBroadcaster.Companion.getInstance().deleteObserver(this);
    }

    @Override
    public void show() {
        Logger.d(TAG, "show: ");
        super.show();
        // Observable.addObserver skips an observer that is already registered, so repeated show
        // calls keep a single subscription.
        StatusBroadcaster.Companion.getInstance().addObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        Logger.d(TAG, "update: ");
        if (arg instanceof StatusType) {
            boolean isVisible = ((StatusType) arg).isActive();
            if (layout != null) {
                // An inactive status uses GONE, so the layout takes no space instead of leaving an
                // empty area.
                if (isVisible) {
                    layout.setVisibility(View.VISIBLE);
                } else {
                    layout.setVisibility(View.GONE);
                }
            }
        }
    }
}
