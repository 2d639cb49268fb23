/*
 * Abstract binding for a location row layout that shows a warning icon and warning text alongside
 * the location's name and path name. Rather than inflating, it attaches to a view already built
 * from that layout. bind passes DataBindingUtil's default component to bindWithComponent, which
 * calls ViewDataBinding.bind with the layout id and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class NotLicensedLocationViewHolderBinding extends ViewDataBinding {

    /**
     * Only a subclass calls this, supplying views already mapped from the tree.
     */
    protected NotLicensedLocationViewHolderBinding(@Nullable Object bindingComponent, @NonNull View v, int index, @NonNull ConstraintLayout root, @NonNull TextView locationName, @NonNull TextView locationPathName, @NonNull ImageView warningIcon, @NonNull TextView warningText) {
        super(bindingComponent, v, index);
        this.root = root;
        this.locationName = locationName;
        this.locationPathName = locationPathName;
        this.warningIcon = warningIcon;
        this.warningText = warningText;
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView locationName;
    @NonNull
    public final TextView locationPathName;
    @NonNull
    public final ImageView warningIcon;
    @NonNull
    public final TextView warningText;
    @NonNull
    public static NotLicensedLocationViewHolderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotLicensedLocationViewHolderBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this layout id; nothing is inflated here.
        return (NotLicensedLocationViewHolderBinding)bind(bindingComponent, view, LayoutIds.not_licensed_location_view_holder);
    }
}
