/*
 * Concrete binding for the not-selectable location row. mapBindings fills six slots from the view
 * tree, and the private constructor casts them into the base class fields in the base
 * constructor's order. mDirtyFlags, guarded by this object's lock, tracks whether a binding pass
 * is owed. No variables or observed fields exist, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class NotSelectableLocationViewHolderBindingImpl extends NotSelectableLocationViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The selectors and the barrier take slots 1 to 3 and the text views take 4 and 5; with
        // the root ConstraintLayout in slot 0, mapBindings needs 6 slots.
        sViewsWithIds.put(ViewIds.select_location, 1);
        sViewsWithIds.put(ViewIds.select_location_radio_button, 2);
        sViewsWithIds.put(ViewIds.selector_barrier, 3);
        sViewsWithIds.put(ViewIds.location_name, 4);
        sViewsWithIds.put(ViewIds.location_path_name, 5);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public NotSelectableLocationViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotSelectableLocationViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views from slots 4 and 5 come before the selectors from slots 1 to 3 because
        // the base constructor lists them first; the name is slot 4 and the path name is slot 5.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (CheckBox) bindings[1]
            , (RadioButton) bindings[2]
            , (Barrier) bindings[3]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings is true from construction until the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered with the base class, so no field change can call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
