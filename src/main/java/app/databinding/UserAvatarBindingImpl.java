/*
 * Concrete binding for the user avatar layout, whose root is a ConstraintLayout holding two
 * ImageViews. mapBindings fills three slots: the root at 0, profile_image at 1 and
 * availability_status_icon at 2. The private constructor casts them into the fields. The dirty
 * flag then follows the same set, test and clear cycle as the other view-only bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class UserAvatarBindingImpl extends UserAvatarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.profile_image, 1);
        sViewsWithIds.put(ViewIds.availability_status_icon, 2);
    }
    private final ConstraintLayout root;

    /**
     * -1 reads as pending until the constructor's invalidateAll() replaces it with 1;
     * executeBindings() later sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public UserAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    private UserAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The status icon comes from slot 2 and the profile image from slot 1, following the
        // superclass parameter order rather than the array order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
