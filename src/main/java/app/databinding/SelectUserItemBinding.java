/*
 * Concrete binding for a user-selection list item with a header TextView, a CheckBox and a
 * user-name TextView. mapBindings fills a 4-slot array from the inflated tree, and the private
 * constructor casts slots 1 to 3 for SelectUserViewHolderBinding. It keeps the root
 * ConstraintLayout from slot 0 itself. There are no variables or observed fields, so binding
 * passes only clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class SelectUserItemBinding extends SelectUserViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 until the first pass, 1 after invalidateAll, 0 after executeBindings. Accessed under this
     * object's lock.
     */
    private long dirtyFlags = -1L;
    /**
     * Held privately because the parent constructor receives only the three child views. It is
     * used here only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        SelectUserItemBinding.viewsWithIds.put(ViewIds.selected_users_header_text, 1);
        SelectUserItemBinding.viewsWithIds.put(ViewIds.select_user, 2);
        SelectUserItemBinding.viewsWithIds.put(ViewIds.user_name_text_view, 3);
    }

    public SelectUserItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 slots: the root at 0, selected_users_header_text at 1, select_user at 2 and
        // user_name_text_view at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, SelectUserItemBinding.bindingIncludes, SelectUserItemBinding.viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private SelectUserItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Slot 2 goes in as the CheckBox, and slots 1 and 3 as TextViews. The two TextViews differ
        // only by position, so this order must stay in step with the parent's parameters.
        super(bindingComponent, root, 0, (CheckBox) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag left from inflation on the root layout. setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
