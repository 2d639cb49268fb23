/*
 * Exposes nine views of the go-back layout as public final fields: two TextViews, an ImageView, a
 * ConstraintLayout, three Buttons, a RecyclerView and a FrameLayout. In the concrete subclass the
 * FrameLayout, unableToCompleteLayout, is the layout's root. Each field is assigned once in the
 * protected constructor and cannot be reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GoBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView goBackButtonText;

  @NonNull
  public final TextView goBackButtonTextExplanatory;

  @NonNull
  public final ImageView goBackImage;

  @NonNull
  public final ConstraintLayout goBackLayout;

  @NonNull
  public final Button rejectTaskButton;

  @NonNull
  public final Button removeTaskButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final FrameLayout unableToCompleteLayout;

  @NonNull
  public final RecyclerView unableToCompleteList;

  /**
   * Parameters arrive in an order that differs from the field declarations, so a subclass must
   * match each view to its named parameter, not to its position among the fields.
   */
  protected GoBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goBackButtonText, TextView goBackButtonTextExplanatory, ImageView goBackImage,
      ConstraintLayout goBackLayout, Button rejectTaskButton, Button removeTaskButton,
      Button sendButton, FrameLayout unableToCompleteLayout, RecyclerView unableToCompleteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBackButtonText = goBackButtonText;
    this.goBackButtonTextExplanatory = goBackButtonTextExplanatory;
    this.goBackImage = goBackImage;
    this.goBackLayout = goBackLayout;
    this.rejectTaskButton = rejectTaskButton;
    this.removeTaskButton = removeTaskButton;
    this.sendButton = sendButton;
    this.unableToCompleteLayout = unableToCompleteLayout;
    this.unableToCompleteList = unableToCompleteList;
  }
}
