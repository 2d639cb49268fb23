/*
 * Declares typed, non-null fields for the twenty-two views of a task filter dialog. These are a
 * header with a close icon, three radio groups with their radio buttons, labels, dividers, a save
 * button and a save progress overlay. A subclass finds the views and passes them to the protected
 * constructor, which forwards the component, root and local field count to ViewDataBinding and
 * stores each view unchanged. No inflate or bind factory is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class TaskFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton activeTasksRadioButton;

  @NonNull
  public final MaterialDivider buttonsDivider;

  @NonNull
  public final ImageButton closeIcon;

  @NonNull
  public final RadioButton closestToDueRadioButton;

  @NonNull
  public final RadioButton completedForMeRadioButton;

  @NonNull
  public final TextView filterByText;

  @NonNull
  public final MaterialTextView filterByTimeText;

  /**
   * One of three RadioGroup fields. A RadioGroup keeps at most one of its direct RadioButton
   * children checked, so which buttons share a group is set by the layout, not by these fields.
   */
  @NonNull
  public final RadioGroup filterRadioGroup;

  @NonNull
  public final MaterialDivider headerDivider;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RadioButton highestPriorityRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton recentlyCompletedRadioButton;

  @NonNull
  public final Button saveButton;

  /**
   * A FrameLayout that this class only holds; showing or hiding it is left to callers.
   */
  @NonNull
  public final FrameLayout saveProgressOverlay;

  /**
   * The root container is also a field, so code can reach it with its ConstraintLayout type
   * instead of casting getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sortByText;

  /**
   * The four time period buttons are declared as 24h, 4h, 8h, All. This order sorts their names as
   * text, not by hour value, and the constructor takes them in the same order.
   */
  @NonNull
  public final RadioButton timePeriodRadio24h;

  @NonNull
  public final RadioButton timePeriodRadio4h;

  @NonNull
  public final RadioButton timePeriodRadio8h;

  @NonNull
  public final RadioButton timePeriodRadioAll;

  @NonNull
  public final RadioGroup timePeriodRadioGroup;

  /**
   * Stores every one of the twenty-two views unchanged. The nine RadioButton parameters share one
   * type, as do the three RadioGroup parameters, so a caller that swaps two of them compiles and
   * runs but binds the wrong view.
   */
  protected TaskFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton activeTasksRadioButton, MaterialDivider buttonsDivider, ImageButton closeIcon,
      RadioButton closestToDueRadioButton, RadioButton completedForMeRadioButton,
      TextView filterByText, MaterialTextView filterByTimeText, RadioGroup filterRadioGroup,
      MaterialDivider headerDivider, TextView headerText, RadioButton highestPriorityRadioButton,
      RadioGroup radioGroup, RadioButton recentlyCompletedRadioButton, Button saveButton,
      FrameLayout saveProgressOverlay, ConstraintLayout rootLayout, TextView sortByText,
      RadioButton timePeriodRadio24h, RadioButton timePeriodRadio4h, RadioButton timePeriodRadio8h,
      RadioButton timePeriodRadioAll, RadioGroup timePeriodRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTasksRadioButton = activeTasksRadioButton;
    this.buttonsDivider = buttonsDivider;
    this.closeIcon = closeIcon;
    this.closestToDueRadioButton = closestToDueRadioButton;
    this.completedForMeRadioButton = completedForMeRadioButton;
    this.filterByText = filterByText;
    this.filterByTimeText = filterByTimeText;
    this.filterRadioGroup = filterRadioGroup;
    this.headerDivider = headerDivider;
    this.headerText = headerText;
    this.highestPriorityRadioButton = highestPriorityRadioButton;
    this.radioGroup = radioGroup;
    this.recentlyCompletedRadioButton = recentlyCompletedRadioButton;
    this.saveButton = saveButton;
    this.saveProgressOverlay = saveProgressOverlay;
    this.rootLayout = rootLayout;
    this.sortByText = sortByText;
    this.timePeriodRadio24h = timePeriodRadio24h;
    this.timePeriodRadio4h = timePeriodRadio4h;
    this.timePeriodRadio8h = timePeriodRadio8h;
    this.timePeriodRadioAll = timePeriodRadioAll;
    this.timePeriodRadioGroup = timePeriodRadioGroup;
  }
}
