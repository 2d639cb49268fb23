/*
 * Declares the view fields of a task card binding and the static entry points that bind an
 * existing view of the task_view_holder layout. A subclass such as TaskAssignedBinding maps the
 * inflated tree and passes 43 values through the protected constructor, one of them a nested
 * StatusTagsBinding. The fields are final and set only there. The bind methods go through
 * ViewDataBinding.bind with the layout id, which builds the binding for that layout, and then cast
 * the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import app.resources.LayoutIds;

public abstract class TaskViewHolderBinding extends ViewDataBinding {
    public final Button acceptButton;
    public final Button acceptOutlinedButton;
    public final Barrier actionsBarrier;
    public final MaterialDivider actionsHistoryDivider;
    public final TextView assigneesCount;
    public final RecyclerView avatarsRecyclerView;
    public final LinearLayout container;
    public final Button completeButton;
    public final Button completedButton;
    public final FrameLayout contagiousWarningLayout;
    public final TextView dueHeader;
    public final TextView dueTime;
    public final TextView fromLocationDetails;
    public final TextView fromLocationHeader;
    public final Barrier locationsDueBarrier;
    public final TextView patientInfo;
    public final ImageView priorityIcon;
    /**
     * The four progress views are typed as plain View, so code that needs a specific widget API
     * has to cast them.
     */
    public final View progressButtonAccept;
    public final View progressButtonAcceptOutlined;
    public final View progressButtonComplete;
    public final View progressButtonReject;
    public final Button rejectButton;
    public final Button rejectedButton;
    public final Space spacer;
    public final Button startButton;
    public final TextView startedTime;
    public final TextView statusText;
    public final Barrier statusBarrier;
    public final MaterialDivider statusDivider;
    public final Button statusStartedButton;
    public final MaterialDivider subjectDivider;
    /**
     * This field holds a nested binding, not a view. TaskAssignedBinding forwards its pending
     * checks, invalidation and binding passes to it.
     */
    public final StatusTagsBinding taskAssignedStatusLayout;
    public final Barrier taskIconsBarrier;
    public final MaterialCardView rootCard;
    public final ConstraintLayout rootLayout;
    public final ImageView taskStatusCloseToDueIcon;
    public final ImageView taskStatusCompletedIcon;
    public final ImageView taskStatusNewIcon;
    public final ImageView taskStatusOverdueIcon;
    public final TextView taskSubject;
    public final TextView toLocationDetails;
    public final TextView toLocationHeader;
    public final ImageView transportationTypeIcon;

    /**
     * The parameter order matches the field order. Many parameters share a type, such as the
     * TextViews and Buttons, so a caller that swaps two of them still compiles; the argument order
     * must line up with this list.
     */
    protected TaskViewHolderBinding(Object bindingComponent, View root, int localFieldCount,
                                    Button acceptButton, Button acceptOutlinedButton,
                                    Barrier actionsBarrier, MaterialDivider actionsHistoryDivider,
                                    TextView assigneesCount, RecyclerView avatarsRecyclerView,
                                    LinearLayout container, Button completeButton,
                                    Button completedButton, FrameLayout contagiousWarningLayout,
                                    TextView dueHeader, TextView dueTime,
                                    TextView fromLocationDetails, TextView fromLocationHeader,
                                    Barrier locationsDueBarrier, TextView patientInfo,
                                    ImageView priorityIcon, View progressButtonAccept,
                                    View progressButtonAcceptOutlined, View progressButtonComplete,
                                    View progressButtonReject, Button rejectButton,
                                    Button rejectedButton, Space spacer, Button startButton,
                                    TextView startedTime, TextView statusText,
                                    Barrier statusBarrier, MaterialDivider statusDivider,
                                    Button statusStartedButton, MaterialDivider subjectDivider,
                                    StatusTagsBinding taskAssignedStatusLayout,
                                    Barrier taskIconsBarrier, MaterialCardView rootCard,
                                    ConstraintLayout rootLayout, ImageView taskStatusCloseToDueIcon,
                                    ImageView taskStatusCompletedIcon,
                                    ImageView taskStatusNewIcon, ImageView taskStatusOverdueIcon,
                                    TextView taskSubject, TextView toLocationDetails,
                                    TextView toLocationHeader, ImageView transportationTypeIcon) {
        // localFieldCount is handed to ViewDataBinding; TaskAssignedBinding passes 1.
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.acceptOutlinedButton = acceptOutlinedButton;
        this.actionsBarrier = actionsBarrier;
        this.actionsHistoryDivider = actionsHistoryDivider;
        this.assigneesCount = assigneesCount;
        this.avatarsRecyclerView = avatarsRecyclerView;
        this.container = container;
        this.completeButton = completeButton;
        this.completedButton = completedButton;
        this.contagiousWarningLayout = contagiousWarningLayout;
        this.dueHeader = dueHeader;
        this.dueTime = dueTime;
        this.fromLocationDetails = fromLocationDetails;
        this.fromLocationHeader = fromLocationHeader;
        this.locationsDueBarrier = locationsDueBarrier;
        this.patientInfo = patientInfo;
        this.priorityIcon = priorityIcon;
        this.progressButtonAccept = progressButtonAccept;
        this.progressButtonAcceptOutlined = progressButtonAcceptOutlined;
        this.progressButtonComplete = progressButtonComplete;
        this.progressButtonReject = progressButtonReject;
        this.rejectButton = rejectButton;
        this.rejectedButton = rejectedButton;
        this.spacer = spacer;
        this.startButton = startButton;
        this.startedTime = startedTime;
        this.statusText = statusText;
        this.statusBarrier = statusBarrier;
        this.statusDivider = statusDivider;
        this.statusStartedButton = statusStartedButton;
        this.subjectDivider = subjectDivider;
        this.taskAssignedStatusLayout = taskAssignedStatusLayout;
        this.taskIconsBarrier = taskIconsBarrier;
        this.rootCard = rootCard;
        this.rootLayout = rootLayout;
        this.taskStatusCloseToDueIcon = taskStatusCloseToDueIcon;
        this.taskStatusCompletedIcon = taskStatusCompletedIcon;
        this.taskStatusNewIcon = taskStatusNewIcon;
        this.taskStatusOverdueIcon = taskStatusOverdueIcon;
        this.taskSubject = taskSubject;
        this.toLocationDetails = toLocationDetails;
        this.toLocationHeader = toLocationHeader;
        this.transportationTypeIcon = transportationTypeIcon;
    }

    // The binding is made with the default component
    public static TaskViewHolderBinding bind(View view) {
        // Same lookup as the two-argument form; only the component differs.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id LayoutIds.task_view_holder selects which binding is built for the view. The
     * result is cast to this type, so a binding of an unrelated class fails with a
     * ClassCastException.
     */
    public static TaskViewHolderBinding bind(View view, Object bindingComponent) {
        return (TaskViewHolderBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.task_view_holder);
    }
}
