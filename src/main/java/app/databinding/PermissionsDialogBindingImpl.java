/*
 * Binds the permissions dialog layout by finding its five identified views and the root ScrollView
 * through a fixed id table. It passes the five views to PermissionsDialogBinding and keeps the
 * root itself. Construction maps the tree into a six-slot array, casts each slot, tags the root
 * with this binding and schedules a first rebind. No variables or observed fields exist, so the
 * dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class PermissionsDialogBindingImpl extends PermissionsDialogBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.permission_para, 1);
        viewsWithIds.put(ViewIds.permission_title_textview, 2);
        viewsWithIds.put(ViewIds.permission_rational_textview, 3);
        viewsWithIds.put(ViewIds.permission_settings_button, 4);
        viewsWithIds.put(ViewIds.permission_settings_button_text, 5);
    }
    // views
    @NonNull
    private final ScrollView rootScrollView;

    public PermissionsDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the ScrollView root in slot 0 plus the five ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private PermissionsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. The title text is slot 2
        // but is passed last, and the rationale text, slot 3, is passed second.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );

        // The root is held only here because PermissionsDialogBinding declares no field for it.
        // Its tag is cleared, and setRootTag then records this binding on the root view.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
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
        // No variables exist, so every id returns false.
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
