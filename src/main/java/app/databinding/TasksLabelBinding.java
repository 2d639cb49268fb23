/*
 * Binds a two-view label layout: the LinearLayoutCompat root in slot 0 and the tasks_label
 * TextView in slot 1, which goes to TaskTitleViewHolderBinding. There are no includes, variables
 * or observed fields, so a binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public class TasksLabelBinding extends TaskTitleViewHolderBinding {
    /**
     * Null tells mapBindings that there are no includes to resolve.
     */
    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;
    private final LinearLayoutCompat tasksLabelLayout;
    private long dirtyFlags = -1L;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 must match the index read in the private constructor, where it is cast to
        // TextView.
        viewsWithIds.put(ViewIds.tasks_label, 1);
    }

    public TasksLabelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includedLayouts,
                viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no nested binding here, so the flags alone decide the result.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        synchronized (this) {
            // Nothing is bound to the views, so clearing the flags is the whole pass.
            dirtyFlags = 0;
        }
    }

    private TasksLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // The root has no id entry, and its tag is set to null once mapping is done.
        tasksLabelLayout = (LinearLayoutCompat) bindings[0];
        tasksLabelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
