/*
 * Holds the seven views of the team toolbar layout: a FrameLayout, a toolbar, a search toolbar, a
 * search input, a close-search button, a tab layout and a view pager. The fields are final and
 * filled once by a subclass through the protected constructor. The class offers no inflate or bind
 * helper of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class TeamToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeSearchButton;

  @NonNull
  public final EditText searchTeamInput;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout toolbarFrame;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass must pass its views in this parameter order, which matches the field declarations.
   */
  protected TeamToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeSearchButton, EditText searchTeamInput, Toolbar searchToolbar,
      TabLayout tabLayout, MaterialToolbar toolbar, FrameLayout toolbarFrame, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSearchButton = closeSearchButton;
    this.searchTeamInput = searchTeamInput;
    this.searchToolbar = searchToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarFrame = toolbarFrame;
    this.viewPager = viewPager;
  }
}
