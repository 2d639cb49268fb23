/*
 * Concrete binding for the reschedule dialog. The public constructor has mapBindings walk the
 * inflated hierarchy into a 20-slot array: slot 0 is the root LinearLayout and slots 1 to 19 come
 * from the id table. The private constructor casts each slot into the superclass field. The
 * binding declares no variables and no observed fields, so setVariable and onFieldChange always
 * return false, and a rebind only resets the dirty flag; the binding serves as a typed view
 * lookup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;

public class RescheduleDialogBindingImpl extends RescheduleDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the ids in this table. For example, cancel_button is 18
        // and confirm_button is 19, which become cancelButton and confirmButton.
        sViewsWithIds.put(ViewIds.availability_status_icon, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.delay_for_input_layout, 3);
        sViewsWithIds.put(ViewIds.delay_for_spinner, 4);
        sViewsWithIds.put(ViewIds.reason_input_layout, 5);
        sViewsWithIds.put(ViewIds.reason_spinner, 6);
        sViewsWithIds.put(ViewIds.new_pick_up_time_layout, 7);
        sViewsWithIds.put(ViewIds.new_pick_up_time_label, 8);
        sViewsWithIds.put(ViewIds.new_pick_up_times, 9);
        sViewsWithIds.put(ViewIds.new_pick_up_time, 10);
        sViewsWithIds.put(ViewIds.original_pick_up_time, 11);
        sViewsWithIds.put(ViewIds.new_pick_up_time_divider, 12);
        sViewsWithIds.put(ViewIds.new_due_time_layout, 13);
        sViewsWithIds.put(ViewIds.new_due_time_label, 14);
        sViewsWithIds.put(ViewIds.new_due_time_times, 15);
        sViewsWithIds.put(ViewIds.new_due_time_time, 16);
        sViewsWithIds.put(ViewIds.original_due_time_time, 17);
        sViewsWithIds.put(ViewIds.cancel_button, 18);
        sViewsWithIds.put(ViewIds.confirm_button, 19);
    }

    /**
     * -1 marks everything pending until the constructor's invalidateAll() call sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public RescheduleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 covers the root at slot 0 plus the 19 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable id is recognised.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private RescheduleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. newDueTime takes slot 16
        // (new_due_time_time), newDueTimes slot 15 and originalDueTime slot 17, while rootLayout
        // takes the root at slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[18]
            , (MaterialButton) bindings[19]
            , (TextInputLayout) bindings[3]
            , (MaterialSpinnerReselect) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[10]
            , (MaterialDivider) bindings[12]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextInputLayout) bindings[5]
            , (MaterialSpinnerReselect) bindings[6]
            , (TextView) bindings[2]
        );
        // rootLayout holds the root cast from slot 0, so clearing its tag here covers the root;
        // setRootTag then receives the View parameter.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is set.
        invalidateAll();
    }

}
