/*
 * Concrete binding for the filter layout. The public constructor has ViewDataBinding.mapBindings
 * walk the inflated tree into a 17-slot array: slot 0 holds the root, and slots 1 to 16 hold the
 * views whose ids are listed in viewsWithIds. The private constructor then casts each slot to its
 * view type and hands it to FilterBaseBinding. The layout declares no variables and observes no
 * fields, so the rebind cycle only moves dirtyFlags. invalidateAll sets the flag to 1 and requests
 * a rebind, and executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import app.resources.ViewIds;

public class FilterBinding extends FilterBaseBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true before the first pass.
     * Construction then sets it to 1 through invalidateAll, and executeBindings sets it to 0. It
     * is read and written only under this object's lock.
     */
    private long dirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. These slot numbers
        // must match the indexes read in the private constructor.
        viewsWithIds = new SparseIntArray();
        FilterBinding.viewsWithIds.put(ViewIds.header_text, 1);
        FilterBinding.viewsWithIds.put(ViewIds.close_icon, 2);
        FilterBinding.viewsWithIds.put(ViewIds.header_divider, 3);
        FilterBinding.viewsWithIds.put(ViewIds.filter_by_time_text, 4);
        FilterBinding.viewsWithIds.put(ViewIds.time_period_radio_group, 5);
        FilterBinding.viewsWithIds.put(ViewIds.time_period_radio_all, 6);
        FilterBinding.viewsWithIds.put(ViewIds.time_period_radio_4h, 7);
        FilterBinding.viewsWithIds.put(ViewIds.time_period_radio_8h, 8);
        FilterBinding.viewsWithIds.put(ViewIds.time_period_radio_24h, 9);
        FilterBinding.viewsWithIds.put(ViewIds.sort_by_text, 10);
        // The radioGroup id fills slot 11, which the private constructor passes as sortRadioGroup.
        FilterBinding.viewsWithIds.put(ViewIds.radioGroup, 11);
        FilterBinding.viewsWithIds.put(ViewIds.highest_priority_radio_button, 12);
        FilterBinding.viewsWithIds.put(ViewIds.closest_to_due_radio_button, 13);
        FilterBinding.viewsWithIds.put(ViewIds.buttons_divider, 14);
        FilterBinding.viewsWithIds.put(ViewIds.save_button, 15);
        FilterBinding.viewsWithIds.put(ViewIds.save_progress_overlay, 16);
    }

    public FilterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 17 is the array length: slot 0 for the root plus the 16 slots numbered in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, FilterBinding.bindingIncludes, FilterBinding.viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a caller on another thread sees the latest value.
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
        // Called after the lock is released. It schedules a binding pass that ends in
        // executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables. The caller learns
        // the value was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no change here can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to push into views, so clearing the flag is the whole pass.
            // Afterwards hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    private FilterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Slots follow viewsWithIds: close_icon maps to 2, so bindings[2] becomes closeIcon, and
        // the root in bindings[0] becomes rootLayout. The 0 after root is the observable field
        // count.
        super(bindingComponent, root, 0, (MaterialDivider) bindings[14], (ImageButton) bindings[2], (RadioButton) bindings[13], (MaterialTextView) bindings[4], (MaterialDivider) bindings[3], (TextView) bindings[1], (RadioButton) bindings[12], (RadioGroup) bindings[11], (Button) bindings[15], (FrameLayout) bindings[16], (ConstraintLayout) bindings[0], (TextView) bindings[10], (RadioButton) bindings[9], (RadioButton) bindings[7], (RadioButton) bindings[8], (RadioButton) bindings[6], (RadioGroup) bindings[5]);
        // Clears the tag left on the root layout from inflation. setRootTag then records this
        // binding on the root view, so the binding can be looked up from that view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only clears the flag.
        this.invalidateAll();
    }
}
