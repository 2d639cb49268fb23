/*
 * Binds the task detail screen. The public constructor maps the inflated tree into an 86-slot
 * array with mapBindings. The private constructor passes the slots, cast to their view types, to
 * TaskDetailsBinding and keeps the two outer root layouts itself. Two nested layouts,
 * staff_action_layout in slot 3 and complete_actions in slot 4, get their own bindings, held in
 * the inherited includedHeader and includedFooter fields. Every pending check, invalidation and
 * binding pass on this object is forwarded to both nested bindings; this binding itself has no
 * variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.views.WrapContentRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class TaskDetailBinding extends TaskDetailsBinding {
    /**
     * Tells mapBindings which views contain includes and which slots receive their bindings.
     */
    private static final IncludedLayouts includedLayouts;

    /**
     * Resource id to slot table covering slots 5 to 85. Slots 0 to 4 have no entry.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Slot 0, the outermost view, is cast and kept here rather than passed to the superclass
     * constructor.
     */
    private final RelativeLayout relativeRoot;
    /**
     * Slot 1, the view that holds the staff_action_layout include.
     */
    private final ConstraintLayout constraintRoot;
    /**
     * Starts at -1, with all bits set, so the screen reports pending bindings until its first pass
     * clears them.
     */
    private long dirtyFlags = -1L;

    // Included layouts and the binding index of each view with an id
    static {
        // 86 must equal the count given to mapBindings, so slots run from 0 to 85.
        includedLayouts = new IncludedLayouts(86);
        // The view in slot 1 holds staff_action_layout. Its binding lands in slot 3 and is cast to
        // ButtonsBaseBinding in the private constructor.
        includedLayouts.setIncludes(1, new String[]{"staff_action_layout"}, new int[]{3},
                new int[]{LayoutIds.staff_action_layout});
        // Likewise, the view in slot 2 holds complete_actions. Its binding lands in slot 4 and is
        // cast to ProgressButtonsBinding.
        includedLayouts.setIncludes(2, new String[]{"complete_actions"}, new int[]{4},
                new int[]{LayoutIds.complete_actions});
        viewsWithIds = new SparseIntArray();
        // Each slot here must match the index read in the private constructor. For example,
        // toolbar is put at 5, and bindings[5] is cast to MaterialToolbar.
        viewsWithIds.put(ViewIds.toolbar, 5);
        viewsWithIds.put(ViewIds.scroll_view, 6);
        viewsWithIds.put(ViewIds.subject_content_text_view, 7);
        viewsWithIds.put(ViewIds.patient_information_text_view, 8);
        viewsWithIds.put(ViewIds.tasks_status_layout, 9);
        viewsWithIds.put(ViewIds.status_overdue_icon_button, 10);
        viewsWithIds.put(ViewIds.status_close_to_due_icon_button, 11);
        viewsWithIds.put(ViewIds.status_new_icon_button, 12);
        viewsWithIds.put(ViewIds.contagiousness_group, 13);
        viewsWithIds.put(ViewIds.contagiousness_divider, 14);
        viewsWithIds.put(ViewIds.contagiousness_warning, 15);
        viewsWithIds.put(ViewIds.contagiousness_content_text_view, 16);
        viewsWithIds.put(ViewIds.contagiousness_description_content_text_view, 17);
        viewsWithIds.put(ViewIds.priority_group, 18);
        viewsWithIds.put(ViewIds.priority_divider, 19);
        viewsWithIds.put(ViewIds.priority_content_text_view, 20);
        viewsWithIds.put(ViewIds.transportation_type_group, 21);
        viewsWithIds.put(ViewIds.transportation_type_divider, 22);
        viewsWithIds.put(ViewIds.transportation_type_icon, 23);
        viewsWithIds.put(ViewIds.transportation_type_text_view, 24);
        viewsWithIds.put(ViewIds.transportation_type_description_text_view, 25);
        viewsWithIds.put(ViewIds.locations_divider, 26);
        viewsWithIds.put(ViewIds.location_group, 27);
        viewsWithIds.put(ViewIds.location_header, 28);
        viewsWithIds.put(ViewIds.location_content_text_view, 29);
        viewsWithIds.put(ViewIds.from_to_locations_group, 30);
        viewsWithIds.put(ViewIds.from_location_header, 31);
        viewsWithIds.put(ViewIds.from_location_content_text_view, 32);
        viewsWithIds.put(ViewIds.to_location_header, 33);
        viewsWithIds.put(ViewIds.to_location_content_text_view, 34);
        viewsWithIds.put(ViewIds.due_time_task_divider, 35);
        viewsWithIds.put(ViewIds.due_time_header, 36);
        viewsWithIds.put(ViewIds.created_time_content_text_view, 37);
        viewsWithIds.put(ViewIds.due_time_content_text_view, 38);
        viewsWithIds.put(ViewIds.actions_group, 39);
        viewsWithIds.put(ViewIds.action_delayed_icon_button, 40);
        viewsWithIds.put(ViewIds.action_completed_icon_button, 41);
        viewsWithIds.put(ViewIds.completed_time_stamp_text_view, 42);
        viewsWithIds.put(ViewIds.actions_list_group, 43);
        viewsWithIds.put(ViewIds.activity_header, 44);
        viewsWithIds.put(ViewIds.task_actions_recycler_view, 45);
        viewsWithIds.put(ViewIds.actions_barrier, 46);
        viewsWithIds.put(ViewIds.delay_task_button, 47);
        viewsWithIds.put(ViewIds.description_divider, 48);
        viewsWithIds.put(ViewIds.description_group, 49);
        viewsWithIds.put(ViewIds.description_header, 50);
        viewsWithIds.put(ViewIds.description_content_text_view, 51);
        viewsWithIds.put(ViewIds.precautions_divider, 52);
        viewsWithIds.put(ViewIds.precautions_header, 53);
        viewsWithIds.put(ViewIds.precaution_info, 54);
        viewsWithIds.put(ViewIds.no_precautions_text_view, 55);
        viewsWithIds.put(ViewIds.precautions_recycler_view, 56);
        viewsWithIds.put(ViewIds.recurrence_divider, 57);
        viewsWithIds.put(ViewIds.recurrence_group, 58);
        viewsWithIds.put(ViewIds.recurrence_header, 59);
        viewsWithIds.put(ViewIds.recurrence_content_text_view, 60);
        viewsWithIds.put(ViewIds.end_task_button, 61);
        viewsWithIds.put(ViewIds.distributed_to_divider, 62);
        viewsWithIds.put(ViewIds.distributed_to_group, 63);
        viewsWithIds.put(ViewIds.distributed_to_header, 64);
        viewsWithIds.put(ViewIds.distributed_to_content_text_view, 65);
        viewsWithIds.put(ViewIds.status_divider, 66);
        viewsWithIds.put(ViewIds.status_group, 67);
        viewsWithIds.put(ViewIds.status_header, 68);
        viewsWithIds.put(ViewIds.status_content_text_view, 69);
        viewsWithIds.put(ViewIds.staff_group, 70);
        viewsWithIds.put(ViewIds.staff_divider, 71);
        viewsWithIds.put(ViewIds.staff_header, 72);
        viewsWithIds.put(ViewIds.staff_text, 73);
        viewsWithIds.put(ViewIds.staff_recycler_view, 74);
        viewsWithIds.put(ViewIds.staff_content_barrier, 75);
        viewsWithIds.put(ViewIds.created_by_group, 76);
        viewsWithIds.put(ViewIds.created_by_divider, 77);
        viewsWithIds.put(ViewIds.created_by_header, 78);
        viewsWithIds.put(ViewIds.created_by_text_view, 79);
        viewsWithIds.put(ViewIds.contact_person_group, 80);
        viewsWithIds.put(ViewIds.contact_person_divider, 81);
        viewsWithIds.put(ViewIds.contact_person_header, 82);
        viewsWithIds.put(ViewIds.contact_person_text_view, 83);
        // The last two slots, 84 and 85, are both read as RelativeLayout, so both ids must name
        // views of that type.
        viewsWithIds.put(ViewIds.initial_progress_bar_layout, 84);
        viewsWithIds.put(ViewIds.progress_bar_layout, 85);
    }

    public TaskDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills the array once, and the private constructor only reads from it.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 86, includedLayouts,
                viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under this binding's lock. The two nested bindings are asked
        // afterwards, each using its own state.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change pending in either nested layout makes the whole screen report pending.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding dirty. Both nested bindings are invalidated as
            // well, and requestRebind then schedules one pass that covers all three.
            dirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every call is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the nested bindings run. An invalidateAll that arrives
            // during their run therefore leaves the screen pending for another pass.
            dirtyFlags = 0;
        }
        // Runs each nested binding's pending work inside this pass, with includedHeader before
        // includedFooter.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedFooter);
    }

    private TaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count passed to the superclass. Arguments must follow the
        // TaskDetailsBinding parameter order, and each cast must match the view found in that
        // slot; for example, bindings[45] is the WrapContentRecyclerView mapped from
        // task_actions_recycler_view.
        super(bindingComponent, root, 2
                , (Button) bindings[41]
                , (Button) bindings[40]
                , (Barrier) bindings[46]
                , (Group) bindings[39]
                , (FrameLayout) bindings[2]
                , (Group) bindings[43]
                , (TextView) bindings[44]
                , (ProgressButtonsBinding) bindings[4]
                , (TextView) bindings[42]
                , (MaterialDivider) bindings[81]
                , (Group) bindings[80]
                , (TextView) bindings[82]
                , (TextView) bindings[83]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (MaterialDivider) bindings[14]
                , (Group) bindings[13]
                , (ImageView) bindings[15]
                , (MaterialDivider) bindings[77]
                , (Group) bindings[76]
                , (TextView) bindings[78]
                , (TextView) bindings[79]
                , (TextView) bindings[37]
                , (Button) bindings[47]
                , (TextView) bindings[51]
                , (MaterialDivider) bindings[48]
                , (Group) bindings[49]
                , (TextView) bindings[50]
                , (TextView) bindings[65]
                , (MaterialDivider) bindings[62]
                , (Group) bindings[63]
                , (TextView) bindings[64]
                , (TextView) bindings[38]
                , (TextView) bindings[36]
                , (MaterialDivider) bindings[35]
                , (Button) bindings[61]
                , (TextView) bindings[32]
                , (TextView) bindings[31]
                , (Group) bindings[30]
                , (RelativeLayout) bindings[84]
                , (TextView) bindings[29]
                , (Group) bindings[27]
                , (TextView) bindings[28]
                , (MaterialDivider) bindings[26]
                , (TextView) bindings[55]
                , (TextView) bindings[8]
                , (ImageButton) bindings[54]
                , (MaterialDivider) bindings[52]
                , (TextView) bindings[53]
                , (RecyclerView) bindings[56]
                , (TextView) bindings[20]
                , (MaterialDivider) bindings[19]
                , (Group) bindings[18]
                , (RelativeLayout) bindings[85]
                , (TextView) bindings[60]
                , (MaterialDivider) bindings[57]
                , (Group) bindings[58]
                , (TextView) bindings[59]
                , (ScrollView) bindings[6]
                , (ButtonsBaseBinding) bindings[3]
                , (Barrier) bindings[75]
                , (MaterialDivider) bindings[71]
                , (Group) bindings[70]
                , (TextView) bindings[72]
                , (RecyclerView) bindings[74]
                , (TextView) bindings[73]
                , (Button) bindings[11]
                , (TextView) bindings[69]
                , (MaterialDivider) bindings[66]
                , (Group) bindings[67]
                , (TextView) bindings[68]
                , (Button) bindings[12]
                , (Button) bindings[10]
                , (TextView) bindings[7]
                , (WrapContentRecyclerView) bindings[45]
                , (FrameLayout) bindings[9]
                , (TextView) bindings[34]
                , (TextView) bindings[33]
                , (MaterialToolbar) bindings[5]
                , (TextView) bindings[25]
                , (MaterialDivider) bindings[22]
                , (Group) bindings[21]
                , (ImageView) bindings[23]
                , (TextView) bindings[24]
        );
        // contentFrame and the two root layouts have no id entry, and their tags are set to null
        // once mapping is done.
        contentFrame.setTag(null);
        // Links the nested binding to this one as its containing binding.
        setContainedBinding(includedFooter);
        // The cast fails if the view in slot 0 is not a RelativeLayout. The field is final, so it
        // can be set only here, after the superclass constructor has run.
        relativeRoot = (RelativeLayout) bindings[0];
        relativeRoot.setTag(null);
        // Slot 1 is the ConstraintLayout whose include fills slot 3.
        constraintRoot = (ConstraintLayout) bindings[1];
        constraintRoot.setTag(null);
        setContainedBinding(includedHeader);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the flags and invalidates both nested bindings, so the first pass binds all three.
        invalidateAll();
    }
}
