/*
 * Concrete binding for the status-tags layout. It maps the tree into four slots, passes the
 * container and three buttons to the superclass, and keeps only a dirty flag, since there are no
 * variables or observed fields. When included in the staff layout, its parent registers itself as
 * container and runs this binding's work from its own executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class StatusTagsBindingImpl extends StatusTagsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids map to slots 1 to 3, and slot 0 is the root. The order differs from the
        // constructor's parameters: slot 1 (status_waiting_tag) becomes waitingTag, the last
        // argument, while slot 2 becomes assignedTag and slot 3 stalledTag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.status_waiting_tag, 1);
        viewsWithIds.put(ViewIds.status_assigned_tag, 2);
        viewsWithIds.put(ViewIds.status_stalled_tag, 3);
    }
    private long dirtyFlags = -1;

    public StatusTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private StatusTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        // Here the root itself is statusContainer (slot 0), so there is no separate rootLayout
        // field. Its tag is cleared before the binding stores itself on root.
        this.statusContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
