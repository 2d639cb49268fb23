/*
 * Concrete binding for the progress buttons layout, whose root is a ConstraintLayout. The public
 * constructor has mapBindings fill a 17-slot array: index 0 is the root and indexes 3 to 16 come
 * from the id table. Indexes 1 and 2 are absent from the table, so those two layouts are located
 * through their view tags. The private constructor casts each slot into the matching superclass
 * field, then clears the tags and triggers the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ProgressButtonsBindingImpl extends ProgressButtonsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to an array slot. For example, accept_button maps to 14, so acceptButton
        // receives (Button) bindings[14].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.progress_button_start, 3);
        sViewsWithIds.put(ViewIds.progress_button_complete, 4);
        sViewsWithIds.put(ViewIds.progress_button_unable_to_complete, 5);
        sViewsWithIds.put(ViewIds.progress_button_reject, 6);
        sViewsWithIds.put(ViewIds.progress_button_accept, 7);
        sViewsWithIds.put(ViewIds.progress_button_accept_outlined, 8);
        sViewsWithIds.put(ViewIds.start_button, 9);
        sViewsWithIds.put(ViewIds.complete_button, 10);
        sViewsWithIds.put(ViewIds.unable_to_complete_button, 11);
        sViewsWithIds.put(ViewIds.completed_button, 12);
        sViewsWithIds.put(ViewIds.reject_button, 13);
        sViewsWithIds.put(ViewIds.accept_button, 14);
        sViewsWithIds.put(ViewIds.rejected_button, 15);
        sViewsWithIds.put(ViewIds.accept_button_outlined, 16);
    }
    private final ConstraintLayout root;

    /**
     * -1 marks everything pending until the constructor's invalidateAll() call sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ProgressButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the array size: the root, the two tagged layouts and fourteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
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

    private ProgressButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not array order.
        // primaryButtonLayout gets slot 2, secondaryButtonLayout gets slot 1, and the six progress
        // Views get slots 3 to 8.
        super(bindingComponent, root, 0
            , (Button) bindings[14]
            , (Button) bindings[16]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (Button) bindings[10]
            , (Button) bindings[12]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[4]
            , (View) bindings[6]
            , (View) bindings[3]
            , (View) bindings[5]
            , (Button) bindings[13]
            , (Button) bindings[15]
            , (Button) bindings[9]
            , (Button) bindings[11]
        );
        // Clears the tags on the two layouts that were located by tag, as is done for the root
        // below.
        this.primaryButtonLayout.setTag(null);
        this.secondaryButtonLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor's View parameter, which shadows the ConstraintLayout field
        // just assigned.
        setRootTag(root);
        invalidateAll();
    }

}
