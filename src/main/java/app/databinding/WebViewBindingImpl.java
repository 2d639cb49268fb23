/*
 * Concrete binding for the web view layout. One mapBindings pass over four slots yields the
 * RelativeLayout root and three views, which the private constructor casts into the parent's
 * fields. The layout declares no variables, so a rebind only clears a dirty flag and leaves the
 * WebView and the other views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

import app.resources.ViewIds;

public class WebViewBindingImpl extends WebViewBinding {

  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 1);
    sViewsWithIds.put(ViewIds.webview, 2);
    // progress_web lands in slot 3 and becomes progressBar, the parent's first constructor
    // argument after the local field count.
    sViewsWithIds.put(ViewIds.progress_web, 3);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ProgressBar) bindings[3], (MaterialToolbar) bindings[1],
        (WebView) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // This reset and invalidateAll both hold the instance lock, so hasPendingBindings always reads
    // one whole value of the flag.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
