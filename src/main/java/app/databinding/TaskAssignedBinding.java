/*
 * Binds one task card layout. The public constructor walks the inflated view tree once through
 * mapBindings into a 43-slot array. The private constructor hands each slot, cast to its view
 * type, to the TaskViewHolderBinding fields. The card holds one nested status binding, and pending
 * checks, invalidation and binding runs are each forwarded to it so parent and child stay in step.
 * No variables are declared and no fields are observed, so a binding pass only clears the dirty
 * flags and runs the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class TaskAssignedBinding extends TaskViewHolderBinding {
    /**
     * Tells mapBindings which view holds an include and which slot receives the include's binding.
     * It is filled once in the static block.
     */
    private static final IncludedLayouts includedLayouts;

    /**
     * Maps a view's resource id to its slot in the bindings array. Slots 0, 1 and 2 have no entry
     * here; they are the views whose tags the private constructor clears.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true before the first pass.
     * Only zero means nothing is pending.
     */
    private long dirtyFlags = -1L;

    // Included layouts and the binding index of each view with an id
    static {
        // 43 must equal the slot count given to mapBindings. Each slot from 0 to 42 ends up in
        // exactly one constructor argument.
        includedLayouts = new IncludedLayouts(43);
        // Slot 1 is the parent view holding the include, and slot 7 receives its binding, which is
        // later cast to StatusTagsBinding. The layout id names the layout that the include
        // inflates.
        includedLayouts.setIncludes(1, new String[]{"task_assigned_status_layout"}, new int[]{7},
                new int[]{LayoutIds.task_assigned_status_layout});
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 42, except 7, come from this table. Each number must agree with the index
        // read in the private constructor, or a view is cast to the wrong type.
        viewsWithIds.put(ViewIds.progress_button_complete, 3);
        viewsWithIds.put(ViewIds.progress_button_reject, 4);
        viewsWithIds.put(ViewIds.progress_button_accept, 5);
        viewsWithIds.put(ViewIds.progress_button_accept_outlined, 6);
        viewsWithIds.put(ViewIds.contagious_patient_warning, 8);
        viewsWithIds.put(ViewIds.task_subject, 9);
        viewsWithIds.put(ViewIds.patient_info, 10);
        viewsWithIds.put(ViewIds.task_icons, 11);
        viewsWithIds.put(ViewIds.transportation_type_icon, 12);
        viewsWithIds.put(ViewIds.priority_icon, 13);
        viewsWithIds.put(ViewIds.task_status_overdue_icon, 14);
        viewsWithIds.put(ViewIds.task_status_close_to_due_icon, 15);
        viewsWithIds.put(ViewIds.task_status_completed_icon, 16);
        viewsWithIds.put(ViewIds.task_status_new_icon, 17);
        viewsWithIds.put(ViewIds.subject_divider, 18);
        viewsWithIds.put(ViewIds.space, 19);
        viewsWithIds.put(ViewIds.locations_due_barrier, 20);
        viewsWithIds.put(ViewIds.from_location_header, 21);
        viewsWithIds.put(ViewIds.from_location_details, 22);
        viewsWithIds.put(ViewIds.to_location_header, 23);
        viewsWithIds.put(ViewIds.to_location_details, 24);
        viewsWithIds.put(ViewIds.due_header, 25);
        viewsWithIds.put(ViewIds.due_time, 26);
        viewsWithIds.put(ViewIds.actions_history_divider, 27);
        viewsWithIds.put(ViewIds.actions_barrier, 28);
        viewsWithIds.put(ViewIds.status_started_button, 29);
        viewsWithIds.put(ViewIds.started_time, 30);
        viewsWithIds.put(ViewIds.status_divider, 31);
        viewsWithIds.put(ViewIds.status, 32);
        viewsWithIds.put(ViewIds.avatars_recycler_view, 33);
        viewsWithIds.put(ViewIds.assignees_count, 34);
        viewsWithIds.put(ViewIds.status_barrier, 35);
        viewsWithIds.put(ViewIds.complete_button, 36);
        viewsWithIds.put(ViewIds.completed_button, 37);
        viewsWithIds.put(ViewIds.reject_button, 38);
        viewsWithIds.put(ViewIds.rejected_button, 39);
        viewsWithIds.put(ViewIds.accept_button, 40);
        viewsWithIds.put(ViewIds.start_button, 41);
        viewsWithIds.put(ViewIds.accept_button_outlined, 42);
    }

    public TaskAssignedBinding(DataBindingComponent bindingComponent, View view) {
        // The private constructor only reads from the array that mapBindings returns here.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 43, includedLayouts,
                viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under this binding's lock. The nested binding is asked
        // afterwards, outside that lock, using its own state.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the status layout still counts as pending for the whole card.
        if (taskAssignedStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding dirty. The nested binding is invalidated as
            // well, so the pass that requestRebind schedules covers both.
            dirtyFlags = 0x2L;
        }
        taskAssignedStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every call is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the nested binding runs. An invalidateAll that arrives
            // during that run therefore leaves the card pending instead of being lost.
            dirtyFlags = 0;
        }
        // Runs the status layout's pending bindings as part of this pass.
        executeBindingsOn(taskAssignedStatusLayout);
    }

    private TaskAssignedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. Arguments must follow the
        // TaskViewHolderBinding parameter order one for one; for example, slot 40 becomes
        // acceptButton and slot 7, the include, becomes taskAssignedStatusLayout.
        super(bindingComponent, root, 1
                , (Button) bindings[40]
                , (Button) bindings[42]
                , (Barrier) bindings[28]
                , (MaterialDivider) bindings[27]
                , (TextView) bindings[34]
                , (RecyclerView) bindings[33]
                , (LinearLayout) bindings[2]
                , (Button) bindings[36]
                , (Button) bindings[37]
                , (FrameLayout) bindings[8]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (Barrier) bindings[20]
                , (TextView) bindings[10]
                , (ImageView) bindings[13]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[3]
                , (View) bindings[4]
                , (Button) bindings[38]
                , (Button) bindings[39]
                , (Space) bindings[19]
                , (Button) bindings[41]
                , (TextView) bindings[30]
                , (TextView) bindings[32]
                , (Barrier) bindings[35]
                , (MaterialDivider) bindings[31]
                , (Button) bindings[29]
                , (MaterialDivider) bindings[18]
                , (StatusTagsBinding) bindings[7]
                , (Barrier) bindings[11]
                , (MaterialCardView) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (ImageView) bindings[12]
        );
        // Slots 2, 0 and 1 have no id entry, and their tags are set to null once mapping is done.
        container.setTag(null);
        // Links the status binding to this one as its containing binding.
        setContainedBinding(taskAssignedStatusLayout);
        rootCard.setTag(null);
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the flags and invalidates the nested binding, so the first scheduled pass binds
        // both.
        invalidateAll();
    }
}
