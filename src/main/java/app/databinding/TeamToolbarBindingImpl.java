/*
 * Concrete binding for the team toolbar layout. mapBindings fills eight slots, and the private
 * constructor hands seven of them to the parent fields and keeps the RelativeLayout root here. The
 * layout has no variables or observables, so after construction only the dirty flag changes: from
 * -1 to 1, then to 0 once executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.resources.ViewIds;

public class TeamToolbarBindingImpl extends TeamToolbarBinding {

  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  static {
    sViewsWithIds = new SparseIntArray();
    // Seven ids take slots 1 to 7; toolbar_frame is slot 1 and so is not the root, which sits at
    // slot 0.
    sViewsWithIds.put(ViewIds.toolbar_frame, 1);
    sViewsWithIds.put(ViewIds.toolbar, 2);
    sViewsWithIds.put(ViewIds.search_toolbar, 3);
    sViewsWithIds.put(ViewIds.search_team, 4);
    sViewsWithIds.put(ViewIds.close_search_button, 5);
    sViewsWithIds.put(ViewIds.tab_layout, 6);
    sViewsWithIds.put(ViewIds.view_pager, 7);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public TeamToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the seven mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TeamToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casting follows the parent's parameter order, so slot 5 (close_search_button) comes first
    // and slot 1 (toolbar_frame) comes sixth.
    super(bindingComponent, root, 0, (ImageButton) bindings[5], (EditText) bindings[4],
        (Toolbar) bindings[3], (TabLayout) bindings[6], (MaterialToolbar) bindings[2],
        (FrameLayout) bindings[1], (ViewPager) bindings[7]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag stores this binding on the root view.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
