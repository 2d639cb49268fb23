/*
 * Holds the eleven views of the main layout as final fields. These are an app bar layout, two
 * toolbars, a search text input, a close-search button, tabs, a view pager, a floating create-task
 * button, a bottom navigation view, a progress bar and the RelativeLayout root. Every field is set
 * once from the protected constructor. The class adds no behavior of its own; the dirty-flag
 * handling lives in MainLayoutBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvenex.uniteoneappexperiencelibrary.view.BottomNavigation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class MainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigation bottomNavigation;

  @NonNull
  public final ImageButton closeSearchButton;

  @NonNull
  public final FloatingActionButton createTaskButton;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchTaskInput;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field declaration order, with the root mainLayout fifth, so a subclass
   * must supply the root view in that position.
   */
  protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BottomNavigation bottomNavigation, ImageButton closeSearchButton,
      FloatingActionButton createTaskButton, RelativeLayout mainLayout, ProgressBar progressBar,
      EditText searchTaskInput, Toolbar searchToolbar, TabLayout tabLayout,
      MaterialToolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.closeSearchButton = closeSearchButton;
    this.createTaskButton = createTaskButton;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.searchTaskInput = searchTaskInput;
    this.searchToolbar = searchToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
