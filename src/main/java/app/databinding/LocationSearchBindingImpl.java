/*
 * Binds a search panel of eleven identified views plus its root by finding them in the inflated
 * tree through a fixed id table and passing them to SearchPanelBinding. Construction runs in two
 * steps: the public constructor fills a twelve-slot array with mapBindings, and the private one
 * casts each slot to its view type and schedules a first rebind. With no variables or observed
 * fields, the dirty flag only tells whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources.ViewIds;

public class LocationSearchBindingImpl extends SearchPanelBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.header_text, 1);
        viewsWithIds.put(ViewIds.header_divider, 2);
        viewsWithIds.put(ViewIds.search_text_input, 3);
        viewsWithIds.put(ViewIds.search_edit_text, 4);
        viewsWithIds.put(ViewIds.locations_recycler_view, 5);
        viewsWithIds.put(ViewIds.empty_list_message, 6);
        viewsWithIds.put(ViewIds.buttons_divider, 7);
        viewsWithIds.put(ViewIds.buttons_layout, 8);
        viewsWithIds.put(ViewIds.cancel_button, 9);
        viewsWithIds.put(ViewIds.submit_button, 10);
        viewsWithIds.put(ViewIds.confirm_button, 11);
    }

    public LocationSearchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private LocationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. Slot 11
        // is passed fourth, slot 10 last, and the root from slot 0 second to last. A wrong index
        // fails with ClassCastException only when the view types differ; the three Button slots
        // would swap without error.
        super(bindingComponent, root, 0
            , (MaterialDivider) bindings[7]
            , (LinearLayout) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[11]
            , (TextView) bindings[6]
            , (MaterialDivider) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[10]
            );

        // Reads the inherited field root, not the constructor parameter of the same name, so it
        // acts on the view the superclass received from slot 0.
        this.root.setTag(null);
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
        // No variables are declared, so any id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
