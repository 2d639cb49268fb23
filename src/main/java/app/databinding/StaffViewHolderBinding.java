/*
 * Holds the views of one staff list row: an availability icon, a nested avatar binding, a details
 * layout, a divider and two text views. Subclasses find the views and pass them to the
 * constructor. The static inflate methods build a row from the staff row layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StaffViewHolderBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final ImageView availabilityStatusIcon;
    /**
     * A binding for an included layout rather than a view; the avatar's own views are reached
     * through it.
     */
    @NonNull
    public final AvatarLayoutBinding avatarLayout;
    @NonNull
    public final LinearLayout staffDetailsLayout;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider staffDivider;
    @NonNull
    public final TextView userNameTextView;
    @NonNull
    public final TextView userStatusTextView;

    protected StaffViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView availabilityStatusIcon
        , AvatarLayoutBinding avatarLayout
        , LinearLayout staffDetailsLayout
        , com.google.android.material.divider.MaterialDivider staffDivider
        , TextView userNameTextView
        , TextView userStatusTextView
    ) {
        // The fields are final and set only here, so a row's views cannot be swapped after
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.availabilityStatusIcon = availabilityStatusIcon;
        this.avatarLayout = avatarLayout;
        this.staffDetailsLayout = staffDetailsLayout;
        this.staffDivider = staffDivider;
        this.userNameTextView = userNameTextView;
        this.userStatusTextView = userStatusTextView;
    }

    @NonNull
    public static StaffViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StaffViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates the row layout and casts the result, which throws ClassCastException if the
        // layout yields a different binding class.
        return (StaffViewHolderBinding) ViewDataBinding.inflateInternal(inflater, app.resources.LayoutIds.staff_view_holder, root, attachToRoot, bindingComponent);
    }
}
