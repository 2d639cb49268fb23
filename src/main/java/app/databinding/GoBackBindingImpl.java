/*
 * Binds the go-back layout by mapping nine slots from the inflated tree and casting each into the
 * parent's fields. It keeps no separate root field: slot 0, the root FrameLayout, becomes
 * unableToCompleteLayout directly. The dirty-flag overrides follow the usual pattern, and with no
 * variables they bind nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class GoBackBindingImpl extends GoBackBinding {

  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  static {
    sViewsWithIds = new SparseIntArray();
    // Eight ids take slots 1 through 8; none maps to 0, because mapBindings puts the root element
    // there.
    sViewsWithIds.put(ViewIds.go_back_layout, 1);
    sViewsWithIds.put(ViewIds.go_back_image, 2);
    sViewsWithIds.put(ViewIds.go_back_button_text, 3);
    sViewsWithIds.put(ViewIds.go_back_button_text_explanatory, 4);
    sViewsWithIds.put(ViewIds.unable_to_complete_list, 5);
    sViewsWithIds.put(ViewIds.reject_task_button, 6);
    sViewsWithIds.put(ViewIds.remove_task_button, 7);
    sViewsWithIds.put(ViewIds.send_button, 8);
  }

  private long mDirtyFlags = -1L;

  public GoBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the eight id-mapped views plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private GoBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so slots are used out of sequence. For
    // example, slot 3 (go_back_button_text) goes first as goBackButtonText, and slot 0 goes eighth
    // as unableToCompleteLayout.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4],
        (ImageView) bindings[2], (ConstraintLayout) bindings[1], (Button) bindings[6],
        (Button) bindings[7], (Button) bindings[8], (FrameLayout) bindings[0],
        (RecyclerView) bindings[5]);
    // The root is reached through the parent field because slot 0 was assigned there; its mapping
    // tag is cleared before setRootTag stores this binding on it.
    this.unableToCompleteLayout.setTag(null);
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
