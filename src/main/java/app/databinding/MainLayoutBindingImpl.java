/*
 * Concrete binding for the main layout. One mapBindings pass fills eleven slots, the private
 * constructor casts them into the parent's fields, and a single dirty flag drives rebinding. The
 * root RelativeLayout at slot 0 is stored only as mainLayout, so there is no separate root field.
 * No layout variables or observed fields exist, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.ralvenex.uniteoneappexperiencelibrary.view.BottomNavigation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.resources.ViewIds;

public class MainLayoutBindingImpl extends MainLayoutBinding {

  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ten ids fill slots 1 to 10; the view with id search_task is the EditText later exposed as
    // searchTaskInput.
    sViewsWithIds.put(ViewIds.app_bar, 1);
    sViewsWithIds.put(ViewIds.toolbar, 2);
    sViewsWithIds.put(ViewIds.search_toolbar, 3);
    sViewsWithIds.put(ViewIds.search_task, 4);
    sViewsWithIds.put(ViewIds.close_search_button, 5);
    sViewsWithIds.put(ViewIds.tab_layout, 6);
    sViewsWithIds.put(ViewIds.view_pager, 7);
    sViewsWithIds.put(ViewIds.create_task_button, 8);
    sViewsWithIds.put(ViewIds.bottom_navigation, 9);
    sViewsWithIds.put(ViewIds.progress_bar, 10);
  }

  private long mDirtyFlags = -1L;

  public MainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots hold the ten id-mapped views plus the root at slot 0. A count of 10 would leave no
    // room for slot 10, and writing it would throw ArrayIndexOutOfBoundsException.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken in the parent's parameter order. For example, slot 1 becomes appBarLayout
    // first, while slot 2, the toolbar id, is passed tenth as toolbar.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (BottomNavigation) bindings[9],
        (ImageButton) bindings[5], (FloatingActionButton) bindings[8], (RelativeLayout) bindings[0],
        (ProgressBar) bindings[10], (EditText) bindings[4], (Toolbar) bindings[3],
        (TabLayout) bindings[6], (MaterialToolbar) bindings[2], (ViewPager) bindings[7]);
    // Since slot 0 was assigned to mainLayout, the root's mapping tag is cleared through that
    // field.
    this.mainLayout.setTag(null);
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
