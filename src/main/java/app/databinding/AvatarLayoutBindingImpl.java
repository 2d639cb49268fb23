package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class AvatarLayoutBindingImpl extends AvatarLayoutBinding  {

    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The initials text takes slot 1 and the image takes slot 2. The parent constructor lists
        // the image first, so the constructor passes bindings[2] before bindings[1].
        sViewsWithIds.put(ViewIds.initials_avatar, 1);
        sViewsWithIds.put(ViewIds.image_avatar, 2);
    }
    private final FrameLayout root;

    /**
     * -1 marks everything pending until the constructor's F() call sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public AvatarLayoutBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        // The array has 3 slots: the root FrameLayout plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.I(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean D() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void F() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        L();
    }

    @Override
    protected void v() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private AvatarLayoutBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Unqualified root here names the View parameter, which shadows the FrameLayout field.
        N(root);
        F();
    }

}
