/*
 * Concrete binding for the text-input dialog layout. mapBindings fills five slots from the view
 * tree, the private constructor casts them into the base class fields, and mDirtyFlags tracks
 * whether a binding pass is owed. Without variables or observed fields, executeBindings only
 * clears the flag and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources.ViewIds;

public class OtherInputDialogBindingImpl extends OtherInputDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The TextInputLayout takes slot 1, its edit text slot 2, and the buttons slots 3 and 4;
        // the root LinearLayout in slot 0 makes 5 slots.
        sViewsWithIds.put(ViewIds.text_input_layout, 1);
        sViewsWithIds.put(ViewIds.reason_edit_text, 2);
        sViewsWithIds.put(ViewIds.cancel_button, 3);
        sViewsWithIds.put(ViewIds.confirm_button, 4);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public OtherInputDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OtherInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come first to match the base constructor; cancel is slot 3 and confirm is
        // slot 4, so swapping those two casts would swap the buttons.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first pass.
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
