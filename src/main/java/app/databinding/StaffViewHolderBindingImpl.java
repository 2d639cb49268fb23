/*
 * Builds a staff row binding from a seven-slot array. Slot 0 holds the root constraint layout,
 * slot 1 the included avatar binding, and slots 2 to 6 five views found by id. The avatar binding
 * is nested, so invalidation, pending checks and binding passes are passed down to it after this
 * binding's own flag is handled.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StaffViewHolderBindingImpl extends StaffViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the array size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The avatar include is a direct child of the root (slot 0). It is found by its tag name
        // and lands at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"avatar_layout"},
            new int[] {1},
            new int[] {app.resources.LayoutIds.avatar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.availability_status_icon, 2);
        sViewsWithIds.put(app.resources.ViewIds.staff_details_layout, 3);
        sViewsWithIds.put(app.resources.ViewIds.user_name_text_view, 4);
        sViewsWithIds.put(app.resources.ViewIds.user_status_text_view, 5);
        // The divider is listed last, at slot 6, but is passed fourth to the base constructor; the
        // cast order follows the base parameters, not the slot order.
        sViewsWithIds.put(app.resources.ViewIds.staff_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StaffViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StaffViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field. Each cast must match the base parameter order; for example, slot 3, the
        // details layout, is the third argument.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (AvatarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the avatar binding as a child of this row's binding.
        setContainedBinding(this.avatarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released; a pending avatar makes the whole row
        // report pending.
        if (avatarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidated first, so the scheduled pass also refreshes the avatar.
        avatarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Runs the avatar binding's pending work in the same pass, after this binding's flag has
        // been cleared under the lock.
        executeBindingsOn(avatarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
