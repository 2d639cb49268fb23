/*
 * Concrete binding for the not-licensed location row. mapBindings fills five slots from the
 * existing view tree, the private constructor casts them into the base class fields, and
 * mDirtyFlags tracks whether a binding pass is owed. Nothing is bound from data, so
 * executeBindings only clears the flag, and setVariable and onFieldChange turn every call down.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class NotLicensedLocationViewHolderBindingImpl extends NotLicensedLocationViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order follows this map, not the base field order: the warning icon is slot 1 and
        // the root ConstraintLayout is slot 0, so mapBindings needs 5 slots.
        sViewsWithIds.put(ViewIds.warning_icon, 1);
        sViewsWithIds.put(ViewIds.location_name, 2);
        sViewsWithIds.put(ViewIds.location_path_name, 3);
        sViewsWithIds.put(ViewIds.warning_text, 4);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public NotLicensedLocationViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotLicensedLocationViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot; the ImageView from slot 1 is passed fourth
        // because the base constructor takes it after the two text views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so the first executePendingBindings runs a pass.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
