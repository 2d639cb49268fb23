/*
 * Binds the about screen's views by finding them in the inflated root through a fixed table of
 * view ids and passing them to AboutBinding2. The public constructor maps the view tree into an
 * array. The private one casts each slot into the superclass fields, sets the root tag and
 * schedules a rebind. No variables or observed fields exist, so the dirty flag only records
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.resources.ViewIds;

public class AboutBindingImpl2 extends AboutBinding2   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.toolbar, 1);
        viewsWithIds.put(ViewIds.application_text_view, 2);
        viewsWithIds.put(ViewIds.version_text_view, 3);
        viewsWithIds.put(ViewIds.version_type, 4);
        viewsWithIds.put(ViewIds.build_date_text_view, 5);
        viewsWithIds.put(ViewIds.software_id_text_view, 6);
        viewsWithIds.put(ViewIds.address_text_view, 7);
        viewsWithIds.put(ViewIds.license_link, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public AboutBindingImpl2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight ids in the table, so adding a
        // view to the table means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private AboutBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The casts follow the superclass parameter
        // order, not slot order: addressText is passed first but reads slot 7.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );

        // The root RelativeLayout comes from slot 0 and is kept only here, since AboutBinding2 has
        // no field for it.
        this.rootLayout = (RelativeLayout) bindings[0];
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
