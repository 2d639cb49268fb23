/*
 * Concrete binding for the request-assistance layout, with no layout variables and no observed
 * fields. The constructor maps the inflated tree into an 11-slot array, casts each slot for the
 * superclass constructor, stores itself on the root and marks itself dirty. Rebinding only clears
 * dirtyFlags, because there are no expressions to evaluate. dirtyFlags is the only mutable state,
 * and each method here reads or writes it inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class RequestAssistanceBindingImpl extends RequestAssistanceBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * ids start at 1. For example, ViewIds.assignment_spinner maps to 6, so the spinner lands in
     * bindings[6] and the constructor passes it as assignmentSpinner.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.toolbar, 1);
        viewsWithIds.put(ViewIds.distribution_header, 2);
        viewsWithIds.put(ViewIds.select_distribution_count_input_layout, 3);
        viewsWithIds.put(ViewIds.select_distribution_count_edit_text, 4);
        viewsWithIds.put(ViewIds.select_distribution_input_layout, 5);
        viewsWithIds.put(ViewIds.assignment_spinner, 6);
        viewsWithIds.put(ViewIds.buttons_layout, 7);
        viewsWithIds.put(ViewIds.cancel_button, 8);
        viewsWithIds.put(ViewIds.create_button, 9);
        viewsWithIds.put(ViewIds.progress_bar_layout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work from the start; the
     * constructor's invalidateAll then narrows it to 0x1. Zero means nothing is pending.
     */
    private long dirtyFlags = -1;

    public RequestAssistanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must cover slots 0 through 10, the highest index used in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private RequestAssistanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Slot 0 is the layout root, kept privately because the superclass has no field for it.
        // Its tag is cleared once mapping is done, so the tag is no longer on the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so that a later DataBindingUtil.getBinding(root)
        // returns it.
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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings. For this layout that pass only resets
        // dirtyFlags to 0.
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the constructor passes a local field count of 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
