/*
 * Exposes two image buttons and a title text of the team view holder layout, and builds the
 * binding from an existing view with bind. Both overloads resolve through ViewDataBinding.bind
 * with LayoutIds.team_view_holder, and the single-argument one uses the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class TeamViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final TextView titleText;

  protected TeamViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton firstButton, ImageButton secondButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
  }

  @NonNull
  public static TeamViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding the library maps to team_view_holder extends this type;
    // otherwise it throws ClassCastException.
    return (TeamViewHolderBinding) ViewDataBinding.bind(component, view, LayoutIds.team_view_holder);
  }
}
