/*
 * Concrete binding for the three-option dialog layout. The public constructor has
 * ViewDataBinding.mapBindings fill a six-slot array from the view tree, and the private
 * constructor casts each slot into the base class fields. mDirtyFlags, guarded by this object's
 * lock, records whether a binding pass is owed. The layout has no variables or observed fields, so
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources.ViewIds;

public class AlertDialog3OptionsBindingImpl extends AlertDialog3OptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its array slot; slot 0 is the root LinearLayout, so the five ids
        // take 1 to 5 and mapBindings needs 6 slots.
        sViewsWithIds.put(ViewIds.title_text_view, 1);
        sViewsWithIds.put(ViewIds.body_text_view, 2);
        sViewsWithIds.put(ViewIds.option_1_button, 3);
        sViewsWithIds.put(ViewIds.option_2_button, 4);
        sViewsWithIds.put(ViewIds.cancel_button, 5);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public AlertDialog3OptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlertDialog3OptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the body text
        // comes from slot 2, cancel from slot 5 and the root from slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (MaterialButton) bindings[5]
            , (LinearLayout) bindings[0]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[1]
            );
        // The root's layout tag is cleared, then setRootTag records this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // This layout declares no variable ids, so every id is rejected.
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
