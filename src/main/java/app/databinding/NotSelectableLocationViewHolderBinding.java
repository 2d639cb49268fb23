/*
 * Abstract binding for a location row layout holding a name, a path name, a check box, a radio
 * button and a ConstraintLayout barrier. It binds to a view already inflated from that layout.
 * bind passes DataBindingUtil's default component to bindWithComponent, which calls
 * ViewDataBinding.bind with the layout id and casts the result. A subclass hands the mapped views
 * to the protected constructor, which stores each one in its public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class NotSelectableLocationViewHolderBinding extends ViewDataBinding {

    /**
     * The Barrier is a ConstraintLayout helper view and is stored in the same way as the visible
     * widgets.
     */
    protected NotSelectableLocationViewHolderBinding(@Nullable Object bindingComponent, @NonNull View v, int index, @NonNull ConstraintLayout root, @NonNull TextView locationName, @NonNull TextView locationPathName, @NonNull CheckBox selectLocationCheckBox, @NonNull RadioButton selectLocationRadioButton, @NonNull Barrier selectorBarrier) {
        super(bindingComponent, v, index);
        this.root = root;
        this.locationName = locationName;
        this.locationPathName = locationPathName;
        this.selectLocationCheckBox = selectLocationCheckBox;
        this.selectLocationRadioButton = selectLocationRadioButton;
        this.selectorBarrier = selectorBarrier;
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView locationName;
    @NonNull
    public final TextView locationPathName;
    @NonNull
    public final CheckBox selectLocationCheckBox;
    @NonNull
    public final RadioButton selectLocationRadioButton;
    @NonNull
    public final Barrier selectorBarrier;
    @NonNull
    public static NotSelectableLocationViewHolderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotSelectableLocationViewHolderBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must have been inflated from this layout id.
        return (NotSelectableLocationViewHolderBinding)bind(bindingComponent, view, LayoutIds.not_selectable_location_view_holder);
    }
}
