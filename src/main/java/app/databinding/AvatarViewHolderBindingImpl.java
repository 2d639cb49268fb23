/*
 * Binds the avatar view holder layout, a LinearLayout that includes the avatar layout and holds a
 * user name text view. Unlike the single-layout bindings, it owns a contained AvatarLayoutBinding.
 * Invalidation, pending checks and binding execution each pass on to that child, so one call on
 * the parent covers both layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class AvatarViewHolderBindingImpl extends AvatarViewHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the root view at index 0 includes one avatar_layout, whose binding
        // mapBindings stores at index 1. The table size of 3 matches the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"avatar_layout"}, new int[] {1}, new int[] {LayoutIds.avatar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.user_name_text_view, 2);
    }
    private final LinearLayout root;

    /**
     * -1 marks everything pending until the constructor's invalidateAll() call sets it.
     */
    private long mDirtyFlags = -1L;

    public AvatarViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included avatar binding is pending, even after
        // its own flag has been cleared.
        if (avatarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This binding uses 2 where the single-layout bindings use 1. hasPendingBindings() only tests for
                // nonzero.
                mDirtyFlags = 2L;
        }
        // Pushes the invalidation down so both layouts rebind together.
        avatarLayout.invalidateAll();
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
        // Runs the included binding's pending work right after clearing this binding's flag, so a
        // single executeBindings covers the nested layout.
        ViewDataBinding.executeBindingsOn(this.avatarLayout);
    }

    private AvatarViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the single-layout bindings pass 0.
        super(bindingComponent, root, 1
            , (AvatarLayoutBinding) bindings[1]
            , (TextView) bindings[2]
        );
        // Registers avatarLayout as contained in this binding. invalidateAll() must stay after the
        // super call, because it calls avatarLayout.invalidateAll() and avatarLayout is only
        // assigned there.
        this.setContainedBinding(avatarLayout);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
