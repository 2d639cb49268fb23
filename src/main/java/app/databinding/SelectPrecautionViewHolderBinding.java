/*
 * Declares typed, non-null fields for one row of a precaution picker: the row's root LinearLayout,
 * an image, a name text and a checkbox. It also offers inflate factories for that row layout. Both
 * inflate methods end in inflateInternal with the select_precaution_view_holder layout id, so the
 * returned binding already points at the new row's views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class SelectPrecautionViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView precautionImage;

  @NonNull
  public final TextView precautionName;

  @NonNull
  public final CheckBox selectPrecaution;

  protected SelectPrecautionViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ImageView precautionImage,
      TextView precautionName, CheckBox selectPrecaution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.precautionImage = precautionImage;
    this.precautionName = precautionName;
    this.selectPrecaution = selectPrecaution;
  }

  @NonNull
  public static SelectPrecautionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectPrecautionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root gives the inflated row its layout parameters. With attachToRoot true, the row is also
    // added to root as a child; with false, the caller adds it later.
    return ViewDataBinding.<SelectPrecautionViewHolderBinding>inflateInternal(inflater, LayoutIds.select_precaution_view_holder, root, attachToRoot, bindingComponent);
  }
}
