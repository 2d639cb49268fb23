/*
 * Declares the typed view fields for the about screen and inflates that layout into a binding.
 * Both inflate overloads end in inflateInternal with LayoutIds.activity_about, and the
 * one-argument form supplies the library's default binding component. A subclass fills the two
 * view fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class AboutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentsContainer;

  @NonNull
  public final TextView isTestEnvironmentText;

  protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentsContainer, TextView isTestEnvironmentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentsContainer = fragmentsContainer;
    this.isTestEnvironmentText = isTestEnvironmentText;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the returned tree is not attached to anything,
    // so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<AboutBinding>inflateInternal(inflater, LayoutIds.activity_about, null, false, component);
  }
}
