/*
 * Holds typed, non-null references to a precautions panel's views as public final fields. These
 * are a header text and divider, a list, a button row with cancel and submit buttons, and the root
 * ConstraintLayout. A subclass finds the views and passes them to the protected constructor, which
 * forwards the component, root and local field count to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

public abstract class PrecautionsBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialDivider buttonsDivider;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final MaterialDivider headerDivider;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView precautionsRecyclerView;

  /**
   * The root container is exposed as a field alongside the views inside it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Takes the eight views in the order the fields are declared and stores each unchanged. The two
   * MaterialDivider and the two Button parameters share types, so swapped arguments compile and
   * run but bind the wrong view.
   */
  protected PrecautionsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider buttonsDivider, LinearLayout buttonsLayout, Button cancelButton,
      MaterialDivider headerDivider, TextView headerText, RecyclerView precautionsRecyclerView,
      ConstraintLayout rootLayout, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsDivider = buttonsDivider;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.headerDivider = headerDivider;
    this.headerText = headerText;
    this.precautionsRecyclerView = precautionsRecyclerView;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
  }
}
