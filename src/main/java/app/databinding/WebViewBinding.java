/*
 * Holds the toolbar, WebView and progress bar of a web view layout as final fields, assigned once
 * by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * The progress bar comes first in this parameter list, ahead of the toolbar and web view.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, MaterialToolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webview = webview;
  }
}
