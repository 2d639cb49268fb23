/*
 * Concrete binding for a precaution item layout, built on PrecautionViewHolderBinding. mapBindings
 * collects four views: index 0 is the ConstraintLayout root, and indexes 1 to 3 are the image,
 * name and divider from the id table. With no variables and no observed fields, the class only
 * tracks a dirty flag that invalidateAll() sets, executeBindings() clears and hasPendingBindings()
 * tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.google.android.material.divider.MaterialDivider;

public class PrecautionItemBindingImpl extends PrecautionViewHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.precaution_image, 1);
        sViewsWithIds.put(ViewIds.precaution_name, 2);
        sViewsWithIds.put(ViewIds.end_task_divider, 3);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work even before the constructor's invalidateAll() call sets
     * the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public PrecautionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array size: the root plus the three ids put into sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    private PrecautionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the array: the divider at index 3
        // comes first and the root at index 0 comes second.
        super(bindingComponent, root, 0
            , (MaterialDivider) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        // root is not declared in this class, so this.root is the inherited field, while
        // setRootTag receives the root View parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
