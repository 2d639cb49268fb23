/*
 * Abstract binding for the tasks activity layout, holding its fragment container and
 * test-environment text view in public final fields. inflate supplies DataBindingUtil's default
 * component to inflateWithComponent, which inflates the layout via ViewDataBinding.inflateInternal
 * and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class TasksBinding extends ViewDataBinding {

    /**
     * A subclass calls this with the mapped views; index is forwarded as the observed-field count.
     */
    protected TasksBinding(@Nullable Object bindingComponent, @NonNull View v, int index, @NonNull FrameLayout fragmentsContainer, @NonNull TextView isTestEnvironmentText) {
        super(bindingComponent, v, index);
        this.fragmentsContainer = fragmentsContainer;
        this.isTestEnvironmentText = isTestEnvironmentText;
    }

    @NonNull
    public final FrameLayout fragmentsContainer;
    @NonNull
    public final TextView isTestEnvironmentText;
    @NonNull
    public static TasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TasksBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, leaving the caller to place getRoot().
        return (TasksBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_tasks, null, false, bindingComponent);
    }
}
