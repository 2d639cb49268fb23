/*
 * Exposes the views of a filter sheet as public final fields. These cover a header with a close
 * icon and a time-period RadioGroup with all, 4h, 8h and 24h choices. They also cover a sort
 * RadioGroup with two choices and a save button backed by a FrameLayout progress overlay. A
 * concrete subclass finds each view and passes it to the constructor, which assigns each field
 * exactly once. After that no field can be pointed at another view.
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

public abstract class FilterBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialDivider buttonsDivider;
    @NonNull
    public final ImageButton closeIcon;
    @NonNull
    public final RadioButton closestToDueRadioButton;
    @NonNull
    public final MaterialTextView filterByTimeText;
    @NonNull
    public final MaterialDivider headerDivider;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RadioButton highestPriorityRadioButton;
    /**
     * A RadioGroup keeps its RadioButton children mutually exclusive: checking one unchecks the
     * others, so getCheckedRadioButtonId() yields at most one choice.
     */
    @NonNull
    public final RadioGroup sortRadioGroup;
    @NonNull
    public final Button saveButton;
    /**
     * Nothing in this class changes this overlay's visibility. Code that starts a save has to show
     * it and hide it again.
     */
    @NonNull
    public final FrameLayout saveProgressOverlay;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView sortByText;
    @NonNull
    public final RadioButton timePeriodRadio24h;
    @NonNull
    public final RadioButton timePeriodRadio4h;
    @NonNull
    public final RadioButton timePeriodRadio8h;
    @NonNull
    public final RadioButton timePeriodRadioAll;
    /**
     * Same single-choice rule as sortRadioGroup, applied to the four time-period RadioButtons.
     */
    @NonNull
    public final RadioGroup timePeriodRadioGroup;

    /**
     * Arguments are matched only by position, and types repeat: six RadioButtons, two
     * MaterialDividers, two RadioGroups and two TextViews. Swapping two arguments of the same type
     * still compiles but binds each field to the other view.
     */
    protected FilterBaseBinding(@NonNull final Object o, @NonNull final View view, final int n, @NonNull final MaterialDivider buttonsDivider, @NonNull final ImageButton closeIcon, @NonNull final RadioButton closestToDueRadioButton, @NonNull final MaterialTextView filterByTimeText, @NonNull final MaterialDivider headerDivider, @NonNull final TextView headerText, @NonNull final RadioButton highestPriorityRadioButton, @NonNull final RadioGroup sortRadioGroup, @NonNull final Button saveButton, @NonNull final FrameLayout saveProgressOverlay, @NonNull final ConstraintLayout rootLayout, @NonNull final TextView sortByText, @NonNull final RadioButton timePeriodRadio24h, @NonNull final RadioButton timePeriodRadio4h, @NonNull final RadioButton timePeriodRadio8h, @NonNull final RadioButton timePeriodRadioAll, @NonNull final RadioGroup timePeriodRadioGroup) {
        // o is the binding component and n is the count of observable fields the subclass tracks.
        // Both go to ViewDataBinding unchanged.
        super(o, view, n);
        this.buttonsDivider = buttonsDivider;
        this.closeIcon = closeIcon;
        this.closestToDueRadioButton = closestToDueRadioButton;
        this.filterByTimeText = filterByTimeText;
        this.headerDivider = headerDivider;
        this.headerText = headerText;
        this.highestPriorityRadioButton = highestPriorityRadioButton;
        this.sortRadioGroup = sortRadioGroup;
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
