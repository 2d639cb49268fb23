/*
 * Gives typed access to the views of the staff layout (LayoutIds.fragment_staff) and creates
 * instances through two static inflate methods. Besides plain views it holds
 * taskAssignedStatusLayout, a StatusTagsBinding for an included layout, so callers reach those tag
 * buttons through that child binding. A subclass constructor supplies every reference in this
 * constructor's parameter order. The three-argument inflate fills in the default binding component
 * and forwards to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class StaffFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView assignedTitleText;
    @NonNull
    public final android.widget.LinearLayout assistanceRequestActionsLayout;
    @NonNull
    public final android.widget.ImageView editRequestImage;
    @NonNull
    public final android.widget.LinearLayout editRequestLayout;
    @NonNull
    public final android.widget.TextView editRequestText;
    @NonNull
    public final android.widget.TextView emptySectionText;
    @NonNull
    public final android.widget.RelativeLayout progressBarLayout;
    @NonNull
    public final android.widget.ImageView removeRequestImage;
    @NonNull
    public final android.widget.LinearLayout removeRequestLayout;
    @NonNull
    public final android.widget.TextView removeRequestText;
    @NonNull
    public final android.widget.Button requestAssistanceButton;
    @NonNull
    public final android.widget.TextView sentToTitleText;
    /**
     * The binding only holds this reference; no adapter or layout manager is set anywhere in these
     * bindings, so the caller must supply both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView staffRecipientsRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView staffUsersRecycler;
    /**
     * Holds a child binding, not a View. The included layout's container and tag buttons are
     * reached through this binding's own fields, and its root view through getRoot().
     */
    @NonNull
    public final StatusTagsBinding taskAssignedStatusLayout;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Stores the references without checks. Argument order must follow parameter order exactly,
     * because several parameters share a type, for example five TextView ones. A swap would still
     * compile and bind a field to the wrong view.
     */
    protected StaffFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView assignedTitleText
        , android.widget.LinearLayout assistanceRequestActionsLayout
        , android.widget.ImageView editRequestImage
        , android.widget.LinearLayout editRequestLayout
        , android.widget.TextView editRequestText
        , android.widget.TextView emptySectionText
        , android.widget.RelativeLayout progressBarLayout
        , android.widget.ImageView removeRequestImage
        , android.widget.LinearLayout removeRequestLayout
        , android.widget.TextView removeRequestText
        , android.widget.Button requestAssistanceButton
        , android.widget.TextView sentToTitleText
        , androidx.recyclerview.widget.RecyclerView staffRecipientsRecycler
        , androidx.recyclerview.widget.RecyclerView staffUsersRecycler
        , StatusTagsBinding taskAssignedStatusLayout
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.assignedTitleText = assignedTitleText;
        this.assistanceRequestActionsLayout = assistanceRequestActionsLayout;
        this.editRequestImage = editRequestImage;
        this.editRequestLayout = editRequestLayout;
        this.editRequestText = editRequestText;
        this.emptySectionText = emptySectionText;
        this.progressBarLayout = progressBarLayout;
        this.removeRequestImage = removeRequestImage;
        this.removeRequestLayout = removeRequestLayout;
        this.removeRequestText = removeRequestText;
        this.requestAssistanceButton = requestAssistanceButton;
        this.sentToTitleText = sentToTitleText;
        this.staffRecipientsRecycler = staffRecipientsRecycler;
        this.staffUsersRecycler = staffUsersRecycler;
        this.taskAssignedStatusLayout = taskAssignedStatusLayout;
        this.toolbar = toolbar;
    }
    /**
     * Convenience overload for callers that use no custom binding component.
     */
    @NonNull
    public static StaffFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StaffFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates LayoutIds.fragment_staff and binds it. The cast throws ClassCastException if
        // the binding created for that id is not a StaffFragmentBinding.
        return (StaffFragmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_staff, root, attachToRoot, bindingComponent);
    }
}
