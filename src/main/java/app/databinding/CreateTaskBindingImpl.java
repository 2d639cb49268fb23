/*
 * Connects the task form layout to typed view fields, so each view with an id is found once when
 * the binding is built and then reached without further lookups. The static table maps 77 view ids
 * to slots 1 to 77 of a 78-entry array. The public constructor fills that array by walking the
 * inflated tree once. The private constructor then casts each slot, hands the views to the base
 * class and keeps the root layout from slot 0. Nothing is bound to data, so the dirty flag only
 * records that a rebind was asked for, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passes every mapped view except the root up through the base constructor, and keeps only the
 * root and the rebind bookkeeping itself.
 */
public class CreateTaskBindingImpl extends TaskFormBaseBinding  {

    /**
     * No layouts are included in this form, so this stays null and views are located only through
     * the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slot 0 is not in the table; it
     * holds the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered from 1 in the order the views are listed. For example, the toolbar id
        // maps to 1, so bindings[1] is later cast to the toolbar type.
        sViewsWithIds.put(app.resources.ViewIds.toolbar, 1);
        sViewsWithIds.put(app.resources.ViewIds.scroll_view, 2);
        sViewsWithIds.put(app.resources.ViewIds.task_information_header, 3);
        sViewsWithIds.put(app.resources.ViewIds.explanation_text, 4);
        // An input layout and the edit text inside it get separate slots: 5 for the subject input
        // layout and 6 for the subject field itself.
        sViewsWithIds.put(app.resources.ViewIds.subject_text_input, 5);
        sViewsWithIds.put(app.resources.ViewIds.subject, 6);
        sViewsWithIds.put(app.resources.ViewIds.description_text_input, 7);
        sViewsWithIds.put(app.resources.ViewIds.description, 8);
        // Groups and dividers are mapped like any other view so the base class can receive them;
        // the patient data group takes slot 9.
        sViewsWithIds.put(app.resources.ViewIds.patient_data_group, 9);
        sViewsWithIds.put(app.resources.ViewIds.patient_information_header, 10);
        sViewsWithIds.put(app.resources.ViewIds.patient_id_text_input, 11);
        sViewsWithIds.put(app.resources.ViewIds.patient_id_edit_text, 12);
        sViewsWithIds.put(app.resources.ViewIds.patient_name_text_input, 13);
        sViewsWithIds.put(app.resources.ViewIds.patient_name_edit_text, 14);
        // The patient section has its own contagiousness and precautions views in slots 15 to 19.
        // These are separate from the general ones in slots 25 to 29, and each set is cast and
        // passed on its own.
        sViewsWithIds.put(app.resources.ViewIds.contagiousness_text_input_for_patient, 15);
        sViewsWithIds.put(app.resources.ViewIds.contagiousness_spinner_for_patient, 16);
        sViewsWithIds.put(app.resources.ViewIds.precautions_input_layout_for_patient, 17);
        sViewsWithIds.put(app.resources.ViewIds.precautions_spinner_for_patient, 18);
        sViewsWithIds.put(app.resources.ViewIds.selected_precautions_recycler_view_for_patient, 19);
        sViewsWithIds.put(app.resources.ViewIds.patient_information_divider, 20);
        sViewsWithIds.put(app.resources.ViewIds.description_text_input_for_patient, 21);
        sViewsWithIds.put(app.resources.ViewIds.description_for_patient, 22);
        sViewsWithIds.put(app.resources.ViewIds.transportation_type_text_input, 23);
        sViewsWithIds.put(app.resources.ViewIds.transportation_type_spinner, 24);
        sViewsWithIds.put(app.resources.ViewIds.contagiousness_text_input, 25);
        sViewsWithIds.put(app.resources.ViewIds.contagiousness_spinner, 26);
        sViewsWithIds.put(app.resources.ViewIds.precautions_input_layout, 27);
        sViewsWithIds.put(app.resources.ViewIds.precautions_spinner, 28);
        sViewsWithIds.put(app.resources.ViewIds.selected_precautions_recycler_view, 29);
        sViewsWithIds.put(app.resources.ViewIds.locations_divider, 30);
        sViewsWithIds.put(app.resources.ViewIds.locations_header, 31);
        sViewsWithIds.put(app.resources.ViewIds.locations_input_layout, 32);
        sViewsWithIds.put(app.resources.ViewIds.locations_spinner, 33);
        sViewsWithIds.put(app.resources.ViewIds.from_location_input_layout, 34);
        sViewsWithIds.put(app.resources.ViewIds.from_location_spinner, 35);
        sViewsWithIds.put(app.resources.ViewIds.to_location_input_layout, 36);
        sViewsWithIds.put(app.resources.ViewIds.to_location_spinner, 37);
        sViewsWithIds.put(app.resources.ViewIds.date_time_divider, 38);
        sViewsWithIds.put(app.resources.ViewIds.date_time_header, 39);
        sViewsWithIds.put(app.resources.ViewIds.predefined_due_time_text, 40);
        sViewsWithIds.put(app.resources.ViewIds.due_time_meaning_input_layout, 41);
        sViewsWithIds.put(app.resources.ViewIds.due_time_meaning_spinner, 42);
        sViewsWithIds.put(app.resources.ViewIds.schedule_input_layout, 43);
        sViewsWithIds.put(app.resources.ViewIds.schedule_spinner, 44);
        sViewsWithIds.put(app.resources.ViewIds.due_time_input_layout, 45);
        sViewsWithIds.put(app.resources.ViewIds.due_time_spinner, 46);
        sViewsWithIds.put(app.resources.ViewIds.priority_layout, 47);
        sViewsWithIds.put(app.resources.ViewIds.priority_spinner, 48);
        sViewsWithIds.put(app.resources.ViewIds.recurrence_group, 49);
        sViewsWithIds.put(app.resources.ViewIds.recurrence_divider, 50);
        sViewsWithIds.put(app.resources.ViewIds.recurrence_header, 51);
        sViewsWithIds.put(app.resources.ViewIds.recurrence_text, 52);
        sViewsWithIds.put(app.resources.ViewIds.recurrence_input_layout, 53);
        sViewsWithIds.put(app.resources.ViewIds.recurrence_spinner, 54);
        sViewsWithIds.put(app.resources.ViewIds.distribution_group, 55);
        sViewsWithIds.put(app.resources.ViewIds.distribution_divider, 56);
        sViewsWithIds.put(app.resources.ViewIds.distribution_header, 57);
        sViewsWithIds.put(app.resources.ViewIds.select_distribution_count_input_layout, 58);
        sViewsWithIds.put(app.resources.ViewIds.select_distribution_count_edit_text, 59);
        sViewsWithIds.put(app.resources.ViewIds.distributed_staff_text, 60);
        sViewsWithIds.put(app.resources.ViewIds.select_distribution_input_layout, 61);
        sViewsWithIds.put(app.resources.ViewIds.assignment_spinner, 62);
        sViewsWithIds.put(app.resources.ViewIds.created_by_group, 63);
        sViewsWithIds.put(app.resources.ViewIds.created_by_divider, 64);
        sViewsWithIds.put(app.resources.ViewIds.created_by_text_input, 65);
        sViewsWithIds.put(app.resources.ViewIds.created_by_edit_text, 66);
        sViewsWithIds.put(app.resources.ViewIds.contact_person_group, 67);
        sViewsWithIds.put(app.resources.ViewIds.contact_person_divider, 68);
        sViewsWithIds.put(app.resources.ViewIds.contact_person_text_input, 69);
        sViewsWithIds.put(app.resources.ViewIds.contact_person_edit_text, 70);
        sViewsWithIds.put(app.resources.ViewIds.buttons_layout, 71);
        // The create and cancel buttons, and the cancel-edit and save-changes buttons, each get
        // their own slot, from 72 to 75.
        sViewsWithIds.put(app.resources.ViewIds.cancel_button, 72);
        sViewsWithIds.put(app.resources.ViewIds.create_button, 73);
        sViewsWithIds.put(app.resources.ViewIds.cancel_edit_button, 74);
        sViewsWithIds.put(app.resources.ViewIds.save_changes_button, 75);
        sViewsWithIds.put(app.resources.ViewIds.progress_bar_layout, 76);
        // The last slot is 77, which is why the array size passed to mapBindings is 78.
        sViewsWithIds.put(app.resources.ViewIds.transparent_progress_bar_layout, 77);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point for building the binding around an already inflated form root.
     */
    public CreateTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root once and returns 78 entries, each filled at the slot the
        // id table gives. The private constructor then reads the array by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the bindings array can only come from the public constructor, which builds it
     * from this class's own tables.
     */
    private CreateTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, hence 0. Each argument casts one slot to its view type,
        // and the order must match the base constructor's parameters. If a slot holds a view of a
        // different class, construction fails with ClassCastException. For example, slot 62, the
        // assignment spinner, is passed first, and slot 23, the transportation type input layout,
        // is passed last.
        super(bindingComponent, root, 0
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[62]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.Button) bindings[72]
            , (android.widget.Button) bindings[74]
            , (com.google.android.material.divider.MaterialDivider) bindings[68]
            , (com.google.android.material.textfield.TextInputEditText) bindings[70]
            , (androidx.constraintlayout.widget.Group) bindings[67]
            , (com.google.android.material.textfield.TextInputLayout) bindings[69]
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[26]
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.Button) bindings[73]
            , (com.google.android.material.divider.MaterialDivider) bindings[64]
            , (com.google.android.material.textfield.TextInputEditText) bindings[66]
            , (androidx.constraintlayout.widget.Group) bindings[63]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (com.google.android.material.divider.MaterialDivider) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[60]
            , (com.google.android.material.divider.MaterialDivider) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[42]
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[35]
            , (com.google.android.material.divider.MaterialDivider) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.divider.MaterialDivider) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[28]
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[48]
            , (android.widget.FrameLayout) bindings[76]
            , (com.google.android.material.divider.MaterialDivider) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.Button) bindings[75]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[44]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[37]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[77]
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            );
        // The root layout sits at slot 0 and is kept here rather than in the base class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once it has been found and stored.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs. This also overwrites the all-ones starting value of the
        // flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so each
        // of their updates is seen whole.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; one flag is enough because nothing else is
                // tracked.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view updates to apply, so clearing the flag under the lock is the whole
            // pass. After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
