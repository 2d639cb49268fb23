/*
 * Concrete binding for the user selection layout. mapBindings walks the inflated tree into a
 * 9-slot array, and the private constructor casts every slot, including the root at 0, for
 * UsersSelectionBaseBinding. The layout has no variables or observed fields. invalidateAll
 * therefore only sets dirtyFlags and requests a rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import app.resources.ViewIds;

public class UsersSelectionBinding extends UsersSelectionBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 before the first pass, 1 after invalidateAll, 0 after executeBindings. Guarded by this
     * object's lock.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot numbers must match the indexes used in the private constructor. cancel_button at 7
        // and submit_button at 8 are the two MaterialButtons.
        viewsWithIds = new SparseIntArray();
        UsersSelectionBinding.viewsWithIds.put(ViewIds.header_text, 1);
        UsersSelectionBinding.viewsWithIds.put(ViewIds.header_divider, 2);
        UsersSelectionBinding.viewsWithIds.put(ViewIds.users_recycler_view, 3);
        UsersSelectionBinding.viewsWithIds.put(ViewIds.empty_list_message, 4);
        UsersSelectionBinding.viewsWithIds.put(ViewIds.buttons_divider, 5);
        UsersSelectionBinding.viewsWithIds.put(ViewIds.buttons_layout, 6);
        UsersSelectionBinding.viewsWithIds.put(ViewIds.cancel_button, 7);
        UsersSelectionBinding.viewsWithIds.put(ViewIds.submit_button, 8);
    }

    public UsersSelectionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 9 slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, UsersSelectionBinding.bindingIncludes, UsersSelectionBinding.viewsWithIds));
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
        // Always false: there is no variable for this layout to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private UsersSelectionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Slot 0, the root, goes to the parent's rootLayout. The others follow viewsWithIds:
        // bindings[5] is buttons_divider and bindings[2] is header_divider. This keeps the two
        // MaterialDivider arguments apart.
        super(bindingComponent, root, 0, (MaterialDivider) bindings[5], (LinearLayout) bindings[6], (MaterialButton) bindings[7], (TextView) bindings[4], (MaterialDivider) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0], (MaterialButton) bindings[8], (RecyclerView) bindings[3]);
        // Uses the rootLayout inherited from the parent to clear the inflation tag. setRootTag
        // then records this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        this.invalidateAll();
    }
}
