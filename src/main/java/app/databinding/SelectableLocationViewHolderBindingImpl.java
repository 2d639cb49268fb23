/*
 * Concrete binding for a selectable location row, built on LocationViewHolderBinding. mapBindings
 * fills six slots from the view tree, and the private constructor casts them and passes them to
 * the base constructor. mDirtyFlags, guarded by this object's lock, tracks whether a binding pass
 * is owed. The slot map matches the not-selectable row's, but the two text views are passed in
 * descending slot order. No variables or observed fields exist, so executeBindings only clears the
 * flag.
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

public class SelectableLocationViewHolderBindingImpl extends LocationViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Check box is slot 1, radio button 2, barrier 3, name 4 and path name 5; with the root
        // ConstraintLayout in slot 0, mapBindings needs 6 slots.
        sViewsWithIds.put(ViewIds.select_location, 1);
        sViewsWithIds.put(ViewIds.select_location_radio_button, 2);
        sViewsWithIds.put(ViewIds.selector_barrier, 3);
        sViewsWithIds.put(ViewIds.location_name, 4);
        sViewsWithIds.put(ViewIds.location_path_name, 5);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public SelectableLocationViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectableLocationViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the path (slot 5, the
        // address) and the name (slot 4) come before the selectors in slots 1 to 3.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (CheckBox) bindings[1]
            , (RadioButton) bindings[2]
            , (Barrier) bindings[3]
            );
        // rootLayout is inherited; its layout tag is cleared, then setRootTag records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass, so hasPendingBindings is true until
        // executeBindings runs.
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
        // This layout defines no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
