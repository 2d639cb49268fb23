/*
 * Binds a team-actions layout onto the TeamViewHolderBinding fields: a LinearLayout root at slot
 * 0, and a text and two image buttons at slots 1 to 3. It builds itself from its own id map, so
 * its instances can be used wherever a TeamViewHolderBinding is expected. No variables are bound;
 * only a dirty flag is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class TeamActionsBindingImpl extends TeamViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.team_text, 1);
    sViewsWithIds.put(ViewIds.leave_team_button, 2);
    sViewsWithIds.put(ViewIds.join_team_button, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public TeamActionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TeamActionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // firstButton receives slot 3 (join_team_button) and secondButton receives slot 2
    // (leave_team_button), so first and second follow the parent's parameters rather than id
    // order; titleText gets slot 1 (team_text).
    super(bindingComponent, root, 0, (ImageButton) bindings[3], (ImageButton) bindings[2],
        (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root is not a parent field, so it is held here only to clear its mapping tag before
    // setRootTag attaches this binding.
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
