/*
 * Concrete binding for the task types screen. mapBindings walks the inflated tree into a 16-slot
 * array, and the private constructor casts slots 1 to 15 for TaskTypesBaseBinding. It keeps the
 * root LinearLayout from slot 0 itself. The layout has no variables or observed fields, so each
 * binding pass only resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.resources.ViewIds;

public class TaskTypesBinding extends TaskTypesBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 until the first pass, 1 after invalidateAll, 0 after executeBindings. Accessed under this
     * object's lock.
     */
    private long dirtyFlags = -1L;
    /**
     * Held privately because the parent constructor takes no root view. It is used only to clear
     * its tag.
     */
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        TaskTypesBinding.viewsWithIds.put(ViewIds.toolbar, 1);
        TaskTypesBinding.viewsWithIds.put(ViewIds.search_toolbar, 2);
        TaskTypesBinding.viewsWithIds.put(ViewIds.search_task_type, 3);
        TaskTypesBinding.viewsWithIds.put(ViewIds.close_search_button, 4);
        TaskTypesBinding.viewsWithIds.put(ViewIds.task_types_layout, 5);
        TaskTypesBinding.viewsWithIds.put(ViewIds.tasks_expandable_layout, 6);
        // The tasks_expand id fills slot 7, which becomes tasksExpandButton. routines_expand at 11
        // becomes routinesExpandButton.
        TaskTypesBinding.viewsWithIds.put(ViewIds.tasks_expand, 7);
        TaskTypesBinding.viewsWithIds.put(ViewIds.task_types_recycler_view, 8);
        // Slot 9 becomes tasksEmptyMessage, slot 13 becomes routinesEmptyMessage and slot 14
        // becomes emptyTasksRoutinesMessage.
        TaskTypesBinding.viewsWithIds.put(ViewIds.empty_task_type_tasks_message, 9);
        TaskTypesBinding.viewsWithIds.put(ViewIds.routines_expandable_layout, 10);
        TaskTypesBinding.viewsWithIds.put(ViewIds.routines_expand, 11);
        TaskTypesBinding.viewsWithIds.put(ViewIds.routines_types_recycler_view, 12);
        TaskTypesBinding.viewsWithIds.put(ViewIds.empty_task_type_routines_message, 13);
        TaskTypesBinding.viewsWithIds.put(ViewIds.empty_tasks_routines_message, 14);
        TaskTypesBinding.viewsWithIds.put(ViewIds.progress_bar, 15);
    }

    public TaskTypesBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 16 slots: the root at 0 plus the 15 ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, TaskTypesBinding.bindingIncludes, TaskTypesBinding.viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the lock is released and schedules a pass that ends in executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to the parent), so nothing triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private TaskTypesBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Each slot must agree with viewsWithIds. For example, bindings[13] is the
        // empty_task_type_routines_message view and lands in routinesEmptyMessage, and bindings[5]
        // is task_types_layout cast to NestedScrollView.
        super(bindingComponent, root, 0, (ImageButton) bindings[4], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[14], (ProgressBar) bindings[15], (Button) bindings[11], (LinearLayout) bindings[10], (RecyclerView) bindings[12], (EditText) bindings[3], (Toolbar) bindings[2], (NestedScrollView) bindings[5], (RecyclerView) bindings[8], (Button) bindings[7], (LinearLayout) bindings[6], (MaterialToolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's inflation tag. setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
