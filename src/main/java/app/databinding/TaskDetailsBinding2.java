/*
 * Abstract binding for the task-details activity layout, exposing a fragment container and a
 * test-environment text view as public final fields. inflate supplies DataBindingUtil's default
 * component to inflateWithComponent, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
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

public abstract class TaskDetailsBinding2 extends ViewDataBinding {

    /**
     * Called only from a subclass; index is the observed-field count passed on to ViewDataBinding.
     */
    protected TaskDetailsBinding2(@Nullable Object bindingComponent, @NonNull View v, int index, @NonNull FrameLayout fragmentsContainer, @NonNull TextView isTestEnvironmentText) {
        super(bindingComponent, v, index);
        this.fragmentsContainer = fragmentsContainer;
        this.isTestEnvironmentText = isTestEnvironmentText;
    }

    @NonNull
    public final FrameLayout fragmentsContainer;
    @NonNull
    public final TextView isTestEnvironmentText;
    @NonNull
    public static TaskDetailsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskDetailsBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root comes back without a parent, so the caller decides where it goes.
        return (TaskDetailsBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_task_details, null, false, bindingComponent);
    }
}
