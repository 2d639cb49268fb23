/*
 * Binds the task list and filter layout to the fields of TaskListBinding. mapBindings collects
 * sixteen slots, and the private constructor casts fifteen of them into the superclass and keeps
 * the CoordinatorLayout root itself. The mapped views include an app bar, a filter and sort
 * toolbar, a chip group with two chips, sort and filter buttons, a divider, a swipe-refresh
 * container, a RecyclerView and an empty-list message. The layout declares no variables, so after
 * construction only the dirty flag changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class TasksFilterBindingImpl extends TaskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Fifteen ids fill slots 1 through 15; slot 0 is left for the root CoordinatorLayout.
        sViewsWithIds.put(ViewIds.app_bar_layout, 1);
        sViewsWithIds.put(ViewIds.filter_sort_toolbar, 2);
        sViewsWithIds.put(ViewIds.sorting_layout, 3);
        sViewsWithIds.put(ViewIds.horizontal_scroll, 4);
        sViewsWithIds.put(ViewIds.chipGroup, 5);
        sViewsWithIds.put(ViewIds.transporation_tasks_chip, 6);
        sViewsWithIds.put(ViewIds.tasks_chip, 7);
        sViewsWithIds.put(ViewIds.filter_sort_buttons, 8);
        sViewsWithIds.put(ViewIds.sort_tasks_button, 9);
        sViewsWithIds.put(ViewIds.filter_tasks_button, 10);
        sViewsWithIds.put(ViewIds.sorting_tasks_divider, 11);
        sViewsWithIds.put(ViewIds.pull_to_refresh, 12);
        sViewsWithIds.put(ViewIds.tasks_recycler_view, 13);
        sViewsWithIds.put(ViewIds.empty_list_message_layout, 14);
        sViewsWithIds.put(ViewIds.empty_list_message, 15);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout2;

    private long mDirtyFlags = -1L;

    public TasksFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen id-mapped views plus the root, and it must stay one more than the
        // highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TasksFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow TaskListBinding's constructor parameters, not slot order. Slot 5
        // (chipGroup) comes second, slot 15 (empty_list_message) third, and slot 8
        // (filter_sort_buttons) is cast to Barrier and passed fifth. Adding a view means extending
        // both sViewsWithIds and this argument list in step, keeping each cast aligned with its
        // parameter.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.chip.ChipGroup) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[14]
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (android.widget.HorizontalScrollView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.divider.MaterialDivider) bindings[11]
                , (com.google.android.material.chip.Chip) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.google.android.material.chip.Chip) bindings[6]
        );
        // The root is not among the superclass fields, so it is kept here as rootLayout2.
        this.rootLayout2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // The flags start at -1L and are set to 1 here before requestRebind. executeBindings later
        // sets them to 0, after which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout declares no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
