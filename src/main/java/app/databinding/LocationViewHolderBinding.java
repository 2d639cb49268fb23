/*
 * Gives typed access to the location view holder layout: a ConstraintLayout root, name and address
 * texts, a CheckBox, a RadioButton and a Barrier. Instances come from bind, which wraps an already
 * inflated view using LayoutIds.location_view_holder, and the one-argument overload supplies the
 * default binding component. The protected constructor assigns all six fields once.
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

public abstract class LocationViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final CheckBox locationCheckBox;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final RadioButton locationRadio;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The parameter order (root, address, name, check box, radio, barrier) differs from the field
   * order, so a subclass must pass its views in this order.
   */
  protected LocationViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView locationAddress, TextView locationName,
      CheckBox locationCheckBox, RadioButton locationRadio, Barrier barrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.locationAddress = locationAddress;
    this.locationName = locationName;
    this.locationCheckBox = locationCheckBox;
    this.locationRadio = locationRadio;
    this.barrier = barrier;
  }

  @NonNull
  public static LocationViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding the library maps to location_view_holder extends
    // this type.
    return (LocationViewHolderBinding) ViewDataBinding.bind(component, view, LayoutIds.location_view_holder);
  }
}
