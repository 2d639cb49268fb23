/*
 * Concrete binding for a task-action row layout. It passes the row's twelve id-mapped views to the
 * superclass TaskActionViewHolderBinding and keeps the root ConstraintLayout for itself. It has no
 * variables or observed fields, so its rebind pass only clears the dirty flag. The constructor
 * casts each slot to a concrete view type before passing it, so a layout whose views have other
 * types fails at construction with ClassCastException.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class TaskActionsBindingImpl extends TaskActionViewHolderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 12 come from view ids, and slot 0 is the root ConstraintLayout. Slots 8 and
        // 11 hold ConstraintLayout Barrier helpers, which draw nothing themselves and only provide
        // an edge for other views to align to.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.time_stamp_text_view, 1);
        viewsWithIds.put(ViewIds.action_completed_icon_button, 2);
        viewsWithIds.put(ViewIds.action_started_icon_button, 3);
        viewsWithIds.put(ViewIds.action_delayed_icon_button, 4);
        viewsWithIds.put(ViewIds.action_changed_delayed_icon_button, 5);
        viewsWithIds.put(ViewIds.action_edited_icon_button, 6);
        viewsWithIds.put(ViewIds.action_request_assistance_icon_button, 7);
        viewsWithIds.put(ViewIds.actions_barrier_horizontal, 8);
        viewsWithIds.put(ViewIds.action_details, 9);
        viewsWithIds.put(ViewIds.explanatory_text_view, 10);
        viewsWithIds.put(ViewIds.divider_barrier_horizontal, 11);
        viewsWithIds.put(ViewIds.action_divider, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1;

    public TaskActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 covers slots 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private TaskActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 5 (action_changed_delayed_icon_button) is passed first as a
        // MaterialButton, and slot 1 (time_stamp_text_view) is passed last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[12]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first, empty rebind.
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
