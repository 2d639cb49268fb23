/*
 * Binds the precautions panel by finding seven identified views and the root through a fixed id
 * table and passing all eight to PrecautionsBinding2. The public constructor builds an eight-slot
 * array with mapBindings, and the private one casts each slot, tags the root with this binding and
 * schedules a rebind. No variables or observed fields exist, so the dirty flag only marks whether
 * a rebind is pending.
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

import app.resources.ViewIds;

public class PrecautionsBindingImpl2 extends PrecautionsBinding2   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.header_text, 1);
        viewsWithIds.put(ViewIds.header_divider, 2);
        viewsWithIds.put(ViewIds.precautions_recycler_view, 3);
        viewsWithIds.put(ViewIds.buttons_divider, 4);
        viewsWithIds.put(ViewIds.buttons_layout, 5);
        viewsWithIds.put(ViewIds.cancel_button, 6);
        viewsWithIds.put(ViewIds.submit_button, 7);
    }

    public PrecautionsBindingImpl2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private PrecautionsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: buttonsDivider reads slot 4, rootLayout
        // slot 0 and submitButton slot 7. The paired dividers and buttons share types, so a
        // swapped index raises no ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialDivider) bindings[4]
            , (LinearLayout) bindings[5]
            , (Button) bindings[6]
            , (MaterialDivider) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[7]
            );

        // Acts on the inherited rootLayout, which super filled from slot 0; this class keeps no
        // root field of its own.
        this.rootLayout.setTag(null);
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because no variables are declared.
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
