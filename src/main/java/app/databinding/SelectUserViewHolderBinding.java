/*
 * Gives typed access to a checkbox and two text views of a user row. It binds to a view that has
 * already been inflated instead of inflating one. Both bind methods end in ViewDataBinding.bind
 * with the select_user_view_holder layout id, and the result is cast to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class SelectUserViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox selectUserCheckBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  protected SelectUserViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectUserCheckBox, TextView nameText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectUserCheckBox = selectUserCheckBox;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  @NonNull
  public static SelectUserViewHolderBinding bind(@NonNull View view) {
    // Uses the default binding component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectUserViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SelectUserViewHolderBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.select_user_view_holder);
  }
}
