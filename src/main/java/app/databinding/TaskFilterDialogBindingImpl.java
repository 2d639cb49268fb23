/*
 * Binds the task filter dialog by finding twenty-one identified views and the root
 * ConstraintLayout through a fixed id table and passing all twenty-two to TaskFilterDialogBinding.
 * The public constructor fills a twenty-two-slot array with mapBindings. The private one casts
 * each slot, tags the root with this binding and schedules a first rebind. No variables or
 * observed fields exist, so the dirty flag only marks whether a rebind is pending, and
 * executeBindings just clears it.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import app.resources.ViewIds;

public class TaskFilterDialogBindingImpl extends TaskFilterDialogBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The ids take slots 1 to 21 in the order listed; mapBindings puts the root in slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.header_text, 1);
        viewsWithIds.put(ViewIds.close_icon, 2);
        viewsWithIds.put(ViewIds.header_divider, 3);
        viewsWithIds.put(ViewIds.filter_by_text, 4);
        viewsWithIds.put(ViewIds.filterRadioGroup, 5);
        viewsWithIds.put(ViewIds.active_tasks_radio_button, 6);
        viewsWithIds.put(ViewIds.completed_for_me_radio_button, 7);
        viewsWithIds.put(ViewIds.recently_completed_radio_button, 8);
        viewsWithIds.put(ViewIds.filter_by_time_text, 9);
        viewsWithIds.put(ViewIds.time_period_radio_group, 10);
        viewsWithIds.put(ViewIds.time_period_radio_all, 11);
        viewsWithIds.put(ViewIds.time_period_radio_4h, 12);
        viewsWithIds.put(ViewIds.time_period_radio_8h, 13);
        viewsWithIds.put(ViewIds.time_period_radio_24h, 14);
        viewsWithIds.put(ViewIds.sort_by_text, 15);
        viewsWithIds.put(ViewIds.radioGroup, 16);
        viewsWithIds.put(ViewIds.highest_priority_radio_button, 17);
        viewsWithIds.put(ViewIds.closest_to_due_radio_button, 18);
        viewsWithIds.put(ViewIds.buttons_divider, 19);
        viewsWithIds.put(ViewIds.save_button, 20);
        viewsWithIds.put(ViewIds.save_progress_overlay, 21);
    }

    public TaskFilterDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the twenty-one ids, which is one more than the highest slot in the
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private TaskFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the first
        // argument, activeTasksRadioButton, reads slot 6, which the table gives to
        // active_tasks_radio_button. The 24h button reads slot 14, 4h reads 12, 8h reads 13 and
        // All reads 11. All nine RadioButton slots share one type, so a wrong index here raises no
        // ClassCastException and silently binds the wrong button.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[6]
            , (MaterialDivider) bindings[19]
            , (ImageButton) bindings[2]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[7]
            , (TextView) bindings[4]
            , (MaterialTextView) bindings[9]
            , (RadioGroup) bindings[5]
            , (MaterialDivider) bindings[3]
            , (TextView) bindings[1]
            , (RadioButton) bindings[17]
            , (RadioGroup) bindings[16]
            , (RadioButton) bindings[8]
            , (Button) bindings[20]
            , (FrameLayout) bindings[21]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[15]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[11]
            , (RadioGroup) bindings[10]
            );

        // Works on the inherited rootLayout, which super set from slot 0; this class keeps no
        // separate root field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observed-field change can arrive here and false
        // is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the pending flag is cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
