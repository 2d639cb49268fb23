/*
 * Concrete binding for the staff layout, and the one in this group that owns a child binding.
 * mapBindings places the included status-tags binding in slot 2, next to the plain views, and the
 * constructor registers that child under this parent. Invalidation, pending checks and execution
 * each reach the child: invalidateAll invalidates it, hasPendingBindings asks it, and
 * executeBindings runs its pending work after clearing this binding's own flag. There are no
 * variables or observed fields, so nothing else is evaluated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class StaffFragmentBindingImpl extends StaffFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // IncludedLayouts is sized 18, the same count later passed to mapBindings. setIncludes
        // records that the view in slot 1 contains one include named task_assigned_status_layout.
        // That include's binding goes to slot 2, and its layout is
        // LayoutIds.task_assigned_status_layout.
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(
            1
            ,new String[] {"task_assigned_status_layout"}
            ,new int[] {2}
            ,new int[] {LayoutIds.task_assigned_status_layout});
        // Id-only views take slots 3 through 17, after the root (0), the include's parent (1) and
        // the include itself (2). For example, ViewIds.progress_bar_layout maps to 17 and is
        // passed as progressBarLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.toolbar, 3);
        viewsWithIds.put(ViewIds.assigned_title_text_view, 4);
        viewsWithIds.put(ViewIds.empty_section_text_view, 5);
        viewsWithIds.put(ViewIds.staff_users_recycler_view, 6);
        viewsWithIds.put(ViewIds.request_assistance_button, 7);
        viewsWithIds.put(ViewIds.sent_to_title_text_view, 8);
        viewsWithIds.put(ViewIds.staff_recipients_recycler_view, 9);
        viewsWithIds.put(ViewIds.assistance_request_actions_layout, 10);
        viewsWithIds.put(ViewIds.edit_request_layout, 11);
        viewsWithIds.put(ViewIds.edit_request_image_view, 12);
        viewsWithIds.put(ViewIds.edit_request_text_view, 13);
        viewsWithIds.put(ViewIds.remove_request_layout, 14);
        viewsWithIds.put(ViewIds.remove_request_image_view, 15);
        viewsWithIds.put(ViewIds.remove_request_text_view, 16);
        viewsWithIds.put(ViewIds.progress_bar_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * -1 means every bit is pending until the constructor's invalidateAll sets the flag to 0x2.
     */
    private long dirtyFlags = -1;

    public StaffFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must cover slots 0 through 17 and match the size given to IncludedLayouts
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private StaffFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, where the other bindings in this group pass 0, so
        // ViewDataBinding reserves one observer slot. The slot-1 view becomes contentLayout and
        // the slot-2 child binding becomes taskAssignedStatusLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (StatusTagsBinding) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Clears the tag on the include's parent (slot 1) and, on the following lines, on the root
        // (slot 0) now that mapping is done.
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is forwarded to
        // this binding instead of being scheduled on its own.
        setContainedBinding(taskAssignedStatusLayout);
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
        // Runs after this binding's lock is released. A child with pending work makes the parent
        // report pending even when dirtyFlags is 0.
        if (taskAssignedStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, where the other bindings here use 0x1; any nonzero value makes
                // hasPendingBindings true. The child is then invalidated too, so a full rebind
                // reaches the included layout.
                dirtyFlags = 0x2L;
        }
        taskAssignedStatusLayout.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending bindings synchronously within this same pass, after the
        // parent's own flag has been cleared.
        ViewDataBinding.executeBindingsOn(taskAssignedStatusLayout);
    }
}
