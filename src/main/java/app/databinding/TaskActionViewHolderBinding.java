/*
 * Holds the views of a task row: six action buttons, status, title and subtitle texts, a divider
 * and two constraint barriers. The constructor stores the views a subclass hands in. The static
 * inflate methods create the binding from the task action row layout and cast it to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TaskActionViewHolderBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final com.google.android.material.button.MaterialButton firstActionButton;
    @NonNull
    public final Button secondActionButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton thirdActionButton;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider divider;
    @NonNull
    public final Button fourthActionButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton fifthActionButton;
    @NonNull
    public final Button sixthActionButton;
    /**
     * Barriers are layout helpers that position views relative to the edge of a group of views;
     * they show no content of their own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier firstBarrier;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier secondBarrier;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;

    protected TaskActionViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton firstActionButton
        , Button secondActionButton
        , com.google.android.material.button.MaterialButton thirdActionButton
        , TextView statusTextView
        , com.google.android.material.divider.MaterialDivider divider
        , Button fourthActionButton
        , com.google.android.material.button.MaterialButton fifthActionButton
        , Button sixthActionButton
        , androidx.constraintlayout.widget.Barrier firstBarrier
        , androidx.constraintlayout.widget.Barrier secondBarrier
        , TextView titleTextView
        , TextView subtitleTextView
    ) {
        // Passes the component, root and local field count to ViewDataBinding, then stores the
        // views. The parameter order must match the order the subclass uses when it passes its
        // casts.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.thirdActionButton = thirdActionButton;
        this.statusTextView = statusTextView;
        this.divider = divider;
        this.fourthActionButton = fourthActionButton;
        this.fifthActionButton = fifthActionButton;
        this.sixthActionButton = sixthActionButton;
        this.firstBarrier = firstBarrier;
        this.secondBarrier = secondBarrier;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }

    @NonNull
    public static TaskActionViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskActionViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout yields a different binding class. root
        // and attachToRoot have their usual LayoutInflater meaning.
        return (TaskActionViewHolderBinding) ViewDataBinding.inflateInternal(inflater, app.resources.LayoutIds.task_action_view_holder, root, attachToRoot, bindingComponent);
    }
}
