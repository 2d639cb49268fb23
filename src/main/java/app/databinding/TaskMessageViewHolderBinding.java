/*
 * Gives typed access to the text view and divider of a task message list row. It binds an already
 * inflated row view through two static bind methods instead of inflating one. The one-argument
 * bind supplies the default binding component. The two-argument form asks ViewDataBinding to bind
 * root as LayoutIds.task_message_view_holder and casts the result.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class TaskMessageViewHolderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider divider;
    /**
     * Stores the two references supplied by a subclass; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected TaskMessageViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageText
        , com.google.android.material.divider.MaterialDivider divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.divider = divider;
    }
    public static TaskMessageViewHolderBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskMessageViewHolderBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding produced for that layout id is not a
        // TaskMessageViewHolderBinding.
        return (TaskMessageViewHolderBinding)ViewDataBinding.bind(bindingComponent, root, LayoutIds.task_message_view_holder);
    }
}
