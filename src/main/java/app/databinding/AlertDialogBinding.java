/*
 * Gives typed access to the message text and confirm button of an inflated dialog layout, with no
 * variables bound. mapBindings walks the root once and fills a three-slot array by view id, and
 * the constructor casts slots 1 and 2 into the public fields. The dirty flags only record whether
 * an executeBindings pass is pending, and that pass does nothing but clear them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

/**
 * Binding of the identity provider's alert_dialog: slot 0 is the root, then the message and the
 * confirm button.
 */
public class AlertDialogBinding extends ViewDataBinding {

    /**
     * Maps view ids to slots in the bindings array; the slot count of 3 given to mapBindings must
     * exceed the highest slot here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.text, 1);
        sViewsWithIds.put(ViewIds.confirm_button, 2);
    }

    public final TextView text;
    public final Button confirmButton;

    /**
     * All bits set at start, so a new binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public AlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.text = (TextView) bindings[1];
        this.confirmButton = (Button) bindings[2];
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to write to the views; the pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
