/*
 * Holds typed, non-null references to the views of an about screen: a toolbar and seven text
 * views. Callers read them as public final fields instead of looking each one up by id. A subclass
 * finds the views and hands them to the protected constructor. That constructor passes the binding
 * component, root and local field count to the ViewDataBinding base, then stores each view in its
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AboutBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView applicationText;

  @NonNull
  public final TextView buildDateText;

  @NonNull
  public final TextView licenseLink;

  @NonNull
  public final TextView softwareIdText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView versionTypeText;

  protected AboutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView applicationText, TextView buildDateText, TextView licenseLink,
      TextView softwareIdText, MaterialToolbar toolbar, TextView versionText,
      TextView versionTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.applicationText = applicationText;
    this.buildDateText = buildDateText;
    this.licenseLink = licenseLink;
    this.softwareIdText = softwareIdText;
    this.toolbar = toolbar;
    this.versionText = versionText;
    this.versionTypeText = versionTypeText;
  }
}
