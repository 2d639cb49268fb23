/*
 * Gives typed access to the five controls of an inflated settings layout, with no variables bound.
 * mapBindings fills six slots: the root at 0, four views found by id at 1 to 4, and the switch at
 * 5 found by its tag. The constructor casts each slot into its field, clears the tags mapBindings
 * used and marks the binding pending; executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

/**
 * Binding of the logger's settings_dialog. Slot 0 is the root; the remote-logging switch has no id
 * and takes slot 5 through its tag binding_5.
 */
public class SettingsBinding extends ViewDataBinding {

    /**
     * Only the four views with ids are listed here; the count of 6 given to mapBindings also
     * covers the switch's tagged slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.start_stop_logging, 1);
        sViewsWithIds.put(ViewIds.send_log, 2);
        sViewsWithIds.put(ViewIds.logFileSizeSeekBar, 3);
        sViewsWithIds.put(ViewIds.logFileSizeText, 4);
    }

    public final Button startStopButton;
    public final Button uploadButton;
    public final SeekBar logFileSizeSeekBar;
    public final TextView logSizeLabel;
    public final SwitchCompat remoteLoggingSwitch;

    private long mDirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.startStopButton = (Button) bindings[1];
        this.uploadButton = (Button) bindings[2];
        this.logFileSizeSeekBar = (SeekBar) bindings[3];
        this.logSizeLabel = (TextView) bindings[4];
        this.remoteLoggingSwitch = (SwitchCompat) bindings[5];
        // The switch's binding tag was only used to locate it, so it is cleared like the root's.
        this.remoteLoggingSwitch.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending; no single bit has its own meaning here.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
