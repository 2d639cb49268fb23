/*
 * Builds the user details binding from a 23-slot array. Slot 0 holds the root relative layout. The
 * linear layout in slot 1 contains the included avatar layout, which lands at slot 2. The
 * remaining twenty views are found by id in slots 3 to 22. The avatar binding is nested, so
 * invalidation, pending checks and binding passes are forwarded to it after this binding's own
 * flag is handled.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserDetailsFragmentBindingImpl extends UserDetailsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 23 matches the array passed to mapBindings, covering slots 0 to 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Index 1 is the view that contains the include, not the root. The include, found by its
        // tag name, is stored at slot 2 and built from the given layout.
        sIncludes.setIncludes(1, 
            new String[] {"profile_image"},
            new int[] {2},
            new int[] {app.resources.LayoutIds.profile_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id entries start at 3 because slots 0, 1 and 2 are taken by the root, the include's
        // container and the include itself.
        sViewsWithIds.put(app.resources.ViewIds.toolbar, 3);
        sViewsWithIds.put(app.resources.ViewIds.progress_bar, 4);
        sViewsWithIds.put(app.resources.ViewIds.user_details_layout, 5);
        sViewsWithIds.put(app.resources.ViewIds.full_name_text_view, 6);
        sViewsWithIds.put(app.resources.ViewIds.user_name_text_view, 7);
        sViewsWithIds.put(app.resources.ViewIds.title_text_view, 8);
        sViewsWithIds.put(app.resources.ViewIds.title_value_text_view, 9);
        // Each phone section takes three consecutive slots in the order layout, label, list: 10 to
        // 12 for regular numbers, 13 to 15 for mobile and 16 to 18 for external.
        sViewsWithIds.put(app.resources.ViewIds.phone_no_layout, 10);
        sViewsWithIds.put(app.resources.ViewIds.phone_no_text_view, 11);
        sViewsWithIds.put(app.resources.ViewIds.phone_numbers_recycler_view, 12);
        sViewsWithIds.put(app.resources.ViewIds.mobile_phone_no_layout, 13);
        sViewsWithIds.put(app.resources.ViewIds.mobile_phone_no_text_view, 14);
        sViewsWithIds.put(app.resources.ViewIds.mobile_phone_numbers_recycler_view, 15);
        sViewsWithIds.put(app.resources.ViewIds.external_phone_no_layout, 16);
        sViewsWithIds.put(app.resources.ViewIds.external_phone_no_text_view, 17);
        sViewsWithIds.put(app.resources.ViewIds.external_phone_numbers_recycler_view, 18);
        sViewsWithIds.put(app.resources.ViewIds.department_text_view, 19);
        sViewsWithIds.put(app.resources.ViewIds.department_value_text_view, 20);
        sViewsWithIds.put(app.resources.ViewIds.unit_affiliation_text_view, 21);
        sViewsWithIds.put(app.resources.ViewIds.unit_affiliation_value_text_view, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UserDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills the 23 slots from the include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private UserDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field. The casts follow the base parameter order, which is alphabetical, so
        // slot 19, the department label, comes first and slot 7, the user name, comes last. If a
        // slot's view has another class than its cast, construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (UserAvatarBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root and the include's container are kept here rather than in the base class, and
        // their tags are cleared once they have been found.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the avatar binding as a child of this one.
        setContainedBinding(this.profileImage);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks the binding and the avatar dirty and schedules the first pass, overwriting the
        // all-ones starting value of the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; a pending avatar binding makes this one report
        // pending as well.
        if (profileImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single nonzero flag; any nonzero value reads as pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidated before the rebind is scheduled, so the next pass also refreshes the avatar.
        profileImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears this binding's own flag under the lock; the avatar's work then runs outside
            // it.
            mDirtyFlags = 0;
        }
        // Runs the avatar binding's pending work in the same pass, so one scheduled rebind covers
        // both.
        executeBindingsOn(profileImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
