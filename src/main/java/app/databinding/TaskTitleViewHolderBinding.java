/*
 * Gives typed access to the single title text view of a task title list row, and binds an existing
 * row view instead of inflating one. The one-argument bind adds the default binding component. The
 * two-argument bind binds root as LayoutIds.task_title_view_holder and casts the result to this
 * type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class TaskTitleViewHolderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView title;
    /**
     * Stores the title reference supplied by a subclass; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected TaskTitleViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public static TaskTitleViewHolderBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskTitleViewHolderBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding produced for that layout id is not a
        // TaskTitleViewHolderBinding.
        return (TaskTitleViewHolderBinding)ViewDataBinding.bind(bindingComponent, root, LayoutIds.task_title_view_holder);
    }
}
