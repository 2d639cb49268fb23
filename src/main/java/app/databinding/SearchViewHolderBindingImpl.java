/*
 * Concrete binding for the search view holder layout. mapBindings fills a three-slot array: slot 0
 * is the ConstraintLayout root, slot 1 the TextInputLayout and slot 2 the TextInputEditText. The
 * private constructor casts them into the fields, clears the root tag, registers the binding on
 * the root and requests the first rebind. No variables or observed fields exist, so the dirty flag
 * is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SearchViewHolderBindingImpl extends SearchViewHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.search_text_input, 1);
        sViewsWithIds.put(ViewIds.search_edit_text, 2);
    }
    private final ConstraintLayout root;

    /**
     * -1 marks everything pending until the constructor's invalidateAll() call sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public SearchViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two ids in sViewsWithIds.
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

    private SearchViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text comes from slot 2 and the input layout from slot 1, matching
        // search_edit_text and search_text_input in the id table.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Comes last so the rebind is requested only after root and the view fields are assigned.
        invalidateAll();
    }

}
