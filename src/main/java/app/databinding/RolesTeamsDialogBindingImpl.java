/*
 * Concrete binding for the roles and teams dialog, whose root is a ConstraintLayout. mapBindings
 * gathers twelve views: slot 0 is the root and slots 1 to 11 come from the id table. The private
 * constructor casts them into the superclass fields, then clears the root tag, registers the
 * binding on the root and requests the first rebind. The dirty flag is the only mutable state: set
 * by invalidateAll(), cleared by executeBindings() and tested by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.google.android.material.divider.MaterialDivider;

public class RolesTeamsDialogBindingImpl extends RolesTeamsDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table. For example, roles_recycler_view is 5 and teams_recycler_view
        // is 7, which become rolesRecyclerView and teamsRecyclerView.
        sViewsWithIds.put(ViewIds.header_text, 1);
        sViewsWithIds.put(ViewIds.header_divider, 2);
        sViewsWithIds.put(ViewIds.scroll_view, 3);
        sViewsWithIds.put(ViewIds.roles_text, 4);
        sViewsWithIds.put(ViewIds.roles_recycler_view, 5);
        sViewsWithIds.put(ViewIds.teams_text, 6);
        sViewsWithIds.put(ViewIds.teams_recycler_view, 7);
        sViewsWithIds.put(ViewIds.buttons_divider, 8);
        sViewsWithIds.put(ViewIds.buttons_layout, 9);
        sViewsWithIds.put(ViewIds.cancel_button, 10);
        sViewsWithIds.put(ViewIds.submit_button, 11);
    }

    /**
     * -1 marks everything pending until the constructor's invalidateAll() call sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public RolesTeamsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: the root plus eleven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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

    private RolesTeamsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the ninth view argument, matching where root appears in
        // the superclass parameter list.
        super(bindingComponent, root, 0
            , (MaterialDivider) bindings[8]
            , (LinearLayout) bindings[9]
            , (Button) bindings[10]
            , (MaterialDivider) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (NestedScrollView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[11]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
        );

        // this.root is the inherited ConstraintLayout field set by the super call, while the bare
        // root passed to setRootTag is the View parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
