/*
 * Builds an AvatarLayoutBinding over an already inflated FrameLayout. The public constructor asks
 * mapBindings to collect three views: index 0 is the root, and indexes 1 and 2 come from the id
 * table. The private constructor then casts them into the fields. The binding declares no
 * variables and observes no fields, so its only state is the dirty flag: invalidateAll() sets it
 * and schedules a rebind, executeBindings() clears it, and hasPendingBindings() reports whether it
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class AvatarLayoutBindingImpl extends AvatarLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. initials_avatar goes to 1 and
        // image_avatar to 2, which the private constructor reads back as bindings[1] and
        // bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.initials_avatar, 1);
        sViewsWithIds.put(ViewIds.image_avatar, 2);
    }
    private final FrameLayout root;

    /**
     * -1 marks everything pending until the constructor's invalidateAll() call sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public AvatarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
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

    private AvatarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
