/*
 * Gives typed access to the container and three buttons of the status-tags layout, which
 * StaffFragmentBinding holds as taskAssignedStatusLayout. The class has no inflate or bind
 * factory. Instances come only from a subclass constructor, which passes the views in parameter
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusTagsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout statusContainer;
    @NonNull
    public final android.widget.Button assignedTag;
    @NonNull
    public final android.widget.Button stalledTag;
    @NonNull
    public final android.widget.Button waitingTag;
    protected StatusTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout statusContainer
        , android.widget.Button assignedTag
        , android.widget.Button stalledTag
        , android.widget.Button waitingTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusContainer = statusContainer;
        this.assignedTag = assignedTag;
        this.stalledTag = stalledTag;
        this.waitingTag = waitingTag;
    }
}
