/*
 * Concrete binding for the task type groups screen. mapBindings walks the inflated tree into an
 * 8-slot array, and the private constructor casts slots 1 to 7 for TaskTypeGroupsBaseBinding. It
 * keeps the root LinearLayout from slot 0 itself. With no variables or observed fields, a binding
 * pass only resets dirtyFlags from 1 to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.resources.ViewIds;

public class TaskTypeGroupsBinding extends TaskTypeGroupsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 before the first pass, 1 after invalidateAll, 0 after executeBindings. Always accessed
     * under this object's lock.
     */
    private long dirtyFlags = -1L;
    /**
     * Held here because the parent has no root field. It is used only to clear its tag.
     */
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        TaskTypeGroupsBinding.viewsWithIds.put(ViewIds.toolbar, 1);
        TaskTypeGroupsBinding.viewsWithIds.put(ViewIds.search_toolbar, 2);
        TaskTypeGroupsBinding.viewsWithIds.put(ViewIds.search_task_type, 3);
        TaskTypeGroupsBinding.viewsWithIds.put(ViewIds.close_search_button, 4);
        TaskTypeGroupsBinding.viewsWithIds.put(ViewIds.task_type_groups_recycler_view, 5);
        TaskTypeGroupsBinding.viewsWithIds.put(ViewIds.empty_task_type_groups_message, 6);
        TaskTypeGroupsBinding.viewsWithIds.put(ViewIds.progress_bar, 7);
    }

    public TaskTypeGroupsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 slots: the root at 0 and the seven ids in viewsWithIds at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, TaskTypeGroupsBinding.bindingIncludes, TaskTypeGroupsBinding.viewsWithIds));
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
        // Runs outside the lock and schedules a pass that ends in executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0), so nothing can request a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private TaskTypeGroupsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The slots follow viewsWithIds. close_search_button is 4, so bindings[4] becomes
        // closeSearchButton, and toolbar is 1, so bindings[1] becomes the MaterialToolbar.
        super(bindingComponent, root, 0, (ImageButton) bindings[4], (TextView) bindings[6], (ProgressBar) bindings[7], (EditText) bindings[3], (Toolbar) bindings[2], (RecyclerView) bindings[5], (MaterialToolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's inflation tag. setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
