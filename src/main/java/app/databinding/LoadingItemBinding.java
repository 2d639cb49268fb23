/*
 * Wraps the ProgressBar of the loading-item layout and binds an existing view rather than
 * inflating a new one. Both bind overloads go through ViewDataBinding.bind with
 * LayoutIds.item_loading, and the one-argument form supplies the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class LoadingItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected LoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding the library produces for item_loading is this type or a
    // subclass of it.
    return (LoadingItemBinding) ViewDataBinding.bind(component, view, LayoutIds.item_loading);
  }
}
