/*
 * Declares typed, non-null fields for a permissions dialog's views: a title, a rationale text, a
 * paragraph layout, and a settings button with its label. It also offers inflate factories for
 * that layout. Both inflate methods end in inflateInternal with the dialog_permissions layout id,
 * so callers get a binding whose fields already point at the inflated views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class PermissionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout permissionPara;

  @NonNull
  public final TextView permissionRationalText;

  @NonNull
  public final LinearLayout settingsButton;

  @NonNull
  public final TextView settingsButtonText;

  @NonNull
  public final TextView permissionTitleText;

  protected PermissionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout permissionPara, TextView permissionRationalText, LinearLayout settingsButton,
      TextView settingsButtonText, TextView permissionTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionPara = permissionPara;
    this.permissionRationalText = permissionRationalText;
    this.settingsButton = settingsButton;
    this.settingsButtonText = settingsButtonText;
    this.permissionTitleText = permissionTitleText;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false for attachToRoot, so the returned root view has no parent and no
    // layout parameters from one. The caller must attach it wherever it is shown.
    return ViewDataBinding.<PermissionsDialogBinding>inflateInternal(inflater, LayoutIds.dialog_permissions, null, false, bindingComponent);
  }
}
