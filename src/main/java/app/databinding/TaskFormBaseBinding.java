/*
 * Gathers every view of a task form under one object. These include a MaterialToolbar, a
 * ScrollView, TextInputEditText inputs and TextInputLayout containers, many
 * MaterialSpinnerReselect pickers and ConstraintLayout Groups. They also include seven dividers,
 * two RecyclerViews, two FrameLayout progress overlays, and cancel, save, confirm and delete
 * buttons. All references are public final and set once by the constructor, so callers reach views
 * directly and no field can later point elsewhere. A subclass collects the views and must pass
 * them in the constructor's parameter order, which differs from the field order below.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TaskFormBaseBinding extends ViewDataBinding {

    /**
     * A TextInputLayout draws the floating hint and the error text around the field inside it. An
     * error set on the layout appears under that field.
     */
    @NonNull
    public final TextInputLayout assigneeLayout;
    @NonNull
    public final TextInputLayout durationLayout;
    /**
     * One of fourteen MaterialSpinnerReselect fields. Because they share a type, the constructor
     * tells them apart only by argument position.
     */
    @NonNull
    public final MaterialSpinnerReselect unitSpinner;
    @NonNull
    public final TextInputLayout repeatLayout;
    @NonNull
    public final TextInputLayout endDateLayout;
    @NonNull
    public final MaterialSpinnerReselect endTypeSpinner;
    @NonNull
    public final TextInputLayout startDateLayout;
    /**
     * This LinearLayout arrives second in the constructor, directly after taskTypeSpinner.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * One of four Button fields (cancel, save, confirm, delete), distinguished only by argument
     * position.
     */
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button saveButton;
    /**
     * One of seven MaterialDivider fields, named first through seventh. They are declared out of
     * sequence, but the constructor receives them in numeric order.
     */
    @NonNull
    public final MaterialDivider fifthDivider;
    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references.
     * Hiding one Group therefore hides a whole set of form views at once.
     */
    @NonNull
    public final Group thirdGroup;
    @NonNull
    public final MaterialDivider firstDivider;
    /**
     * One of eight TextInputEditText fields. getText() returns the live Editable, so call
     * toString() before keeping the value, or later typing will change it.
     */
    @NonNull
    public final TextInputEditText titleInput;
    @NonNull
    public final TextInputLayout emptyLayout;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final TextInputLayout descriptionLayout;
    @NonNull
    public final MaterialDivider fourthDivider;
    @NonNull
    public final ScrollView formScroll;
    @NonNull
    public final MaterialSpinnerReselect assigneeSpinner;
    /**
     * One of two RecyclerViews. Nothing here sets an adapter or layout manager, and a RecyclerView
     * shows no items until both are set.
     */
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final MaterialDivider sixthDivider;
    @NonNull
    public final TextInputLayout tagsLayout;
    @NonNull
    public final MaterialSpinnerReselect locationSpinner;
    @NonNull
    public final MaterialDivider thirdDivider;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final TextInputLayout estimateLayout;
    @NonNull
    public final MaterialSpinnerReselect timeSpinner;
    @NonNull
    public final TextInputLayout timeLayout;
    /**
     * Separate from notesLayout. In the constructor, notesInput2 and notesLayout come before
     * notesText and notesLayout2, so the two notes pairs are interleaved.
     */
    @NonNull
    public final TextInputLayout notesLayout2;
    @NonNull
    public final MaterialSpinnerReselect repeatSpinner;
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final MaterialSpinnerReselect statusSpinner;
    @NonNull
    public final TextInputLayout pickerLayout;
    /**
     * One of two FrameLayout overlays, with progressOverlay. Nothing here changes their
     * visibility.
     */
    @NonNull
    public final FrameLayout secondProgressOverlay;
    @NonNull
    public final TextInputEditText locationInput;
    @NonNull
    public final FrameLayout progressOverlay;
    @NonNull
    public final TextInputLayout notesLayout;
    @NonNull
    public final TextInputEditText notesInput2;
    @NonNull
    public final TextInputEditText tagsInput;
    @NonNull
    public final MaterialDivider secondDivider;
    @NonNull
    public final MaterialSpinnerReselect sortSpinner;
    @NonNull
    public final MaterialSpinnerReselect prioritySpinner;
    @NonNull
    public final TextInputEditText durationInput;
    @NonNull
    public final MaterialSpinnerReselect attachmentSpinner;
    @NonNull
    public final TextInputLayout intervalLayout;
    @NonNull
    public final MaterialSpinnerReselect taskTypeSpinner;
    @NonNull
    public final Group fifthGroup;
    @NonNull
    public final TextInputLayout titleLayout;
    @NonNull
    public final MaterialDivider seventhDivider;
    @NonNull
    public final TextInputEditText descriptionInput;
    @NonNull
    public final TextInputEditText notesInput;
    @NonNull
    public final TextInputEditText extraInput;
    @NonNull
    public final MaterialSpinnerReselect pickerSpinner;
    @NonNull
    public final TextInputLayout dueDateLayout;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final TextInputLayout quantityLayout;
    @NonNull
    public final TextInputLayout reminderLayout;
    @NonNull
    public final TextInputLayout locationLayout;
    /**
     * The MaterialToolbar is passed near the end of the argument list, after attachmentSpinner.
     */
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final Group fourthGroup;
    @NonNull
    public final TextInputLayout categoryLayout;
    /**
     * Passed directly after extraLayout. Both TextInputLayouts follow extraInput in the
     * constructor.
     */
    @NonNull
    public final TextInputLayout extraLayout2;
    @NonNull
    public final TextInputLayout extraLayout;
    @NonNull
    public final MaterialSpinnerReselect recurrenceSpinner;
    @NonNull
    public final MaterialSpinnerReselect reminderSpinner;
    /**
     * One of ten TextView fields, all interchangeable by type in the constructor.
     */
    @NonNull
    public final TextView emptyMessageText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView repeatText;
    @NonNull
    public final TextView locationLabelText;
    @NonNull
    public final TextView unitsText;
    @NonNull
    public final TextView sortText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView reminderText;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final TextView notesText;

    /**
     * Arguments are matched only by position, and most types repeat: fourteen spinners, eight edit
     * texts and ten text views. Swapping two arguments of one type still compiles but binds each
     * field to the other view. For example, taskTypeSpinner is the first view argument even though
     * its field is declared near the end.
     */
    protected TaskFormBaseBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int n, @NonNull final MaterialSpinnerReselect taskTypeSpinner, @NonNull final LinearLayout contentLayout, @NonNull final Button cancelButton, @NonNull final Button saveButton, @NonNull final MaterialDivider firstDivider, @NonNull final TextInputEditText titleInput, @NonNull final Group firstGroup, @NonNull final TextInputLayout titleLayout, @NonNull final MaterialSpinnerReselect prioritySpinner, @NonNull final MaterialSpinnerReselect assigneeSpinner, @NonNull final TextInputLayout assigneeLayout, @NonNull final TextInputLayout dueDateLayout, @NonNull final Button deleteButton, @NonNull final MaterialDivider secondDivider, @NonNull final TextInputEditText descriptionInput, @NonNull final Group secondGroup, @NonNull final TextInputLayout descriptionLayout, @NonNull final MaterialDivider thirdDivider, @NonNull final TextView headerText, @NonNull final TextInputEditText notesInput, @NonNull final TextInputEditText durationInput, @NonNull final TextInputLayout durationLayout, @NonNull final TextInputLayout intervalLayout, @NonNull final TextView unitsText, @NonNull final MaterialDivider fourthDivider, @NonNull final Group thirdGroup, @NonNull final TextView startDateText, @NonNull final TextInputLayout startDateLayout, @NonNull final TextInputLayout endDateLayout, @NonNull final MaterialSpinnerReselect recurrenceSpinner, @NonNull final MaterialSpinnerReselect reminderSpinner, @NonNull final TextView reminderText, @NonNull final TextInputLayout reminderLayout, @NonNull final MaterialSpinnerReselect statusSpinner, @NonNull final MaterialDivider fifthDivider, @NonNull final TextView footerText, @NonNull final TextInputLayout categoryLayout, @NonNull final MaterialSpinnerReselect locationSpinner, @NonNull final Group fourthGroup, @NonNull final TextInputEditText locationInput, @NonNull final TextInputLayout locationLayout, @NonNull final MaterialDivider sixthDivider, @NonNull final TextView locationLabelText, @NonNull final TextInputEditText tagsInput, @NonNull final TextInputLayout tagsLayout, @NonNull final TextInputLayout estimateLayout, @NonNull final TextInputLayout quantityLayout, @NonNull final MaterialSpinnerReselect unitSpinner, @NonNull final MaterialSpinnerReselect repeatSpinner, @NonNull final TextView repeatText, @NonNull final TextInputLayout repeatLayout, @NonNull final MaterialSpinnerReselect endTypeSpinner, @NonNull final FrameLayout progressOverlay, @NonNull final MaterialDivider seventhDivider, @NonNull final Group fifthGroup, @NonNull final TextView emptyMessageText, @NonNull final TextInputLayout emptyLayout, @NonNull final MaterialSpinnerReselect sortSpinner, @NonNull final TextView sortText, @NonNull final Button confirmButton, @NonNull final TextInputLayout pickerLayout, @NonNull final MaterialSpinnerReselect pickerSpinner, @NonNull final ScrollView formScroll, @NonNull final TextInputEditText extraInput, @NonNull final TextInputLayout extraLayout, @NonNull final TextInputLayout extraLayout2, @NonNull final RecyclerView firstRecyclerView, @NonNull final RecyclerView secondRecyclerView, @NonNull final TextInputEditText notesInput2, @NonNull final TextInputLayout notesLayout, @NonNull final TextView notesText, @NonNull final TextInputLayout notesLayout2, @NonNull final MaterialSpinnerReselect attachmentSpinner, @NonNull final MaterialToolbar toolbar, @NonNull final FrameLayout secondProgressOverlay, @NonNull final MaterialSpinnerReselect timeSpinner, @NonNull final TextInputLayout timeLayout) {
        // bindingComponent and n pass to ViewDataBinding unchanged; n is the number of observable
        // fields the subclass will track.
        super(bindingComponent, root, n);
        // Assignments follow parameter order, not declaration order. When adding a view, update
        // the field, the parameter and the assignment together.
        this.taskTypeSpinner = taskTypeSpinner;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.firstDivider = firstDivider;
        this.titleInput = titleInput;
        this.firstGroup = firstGroup;
        this.titleLayout = titleLayout;
        this.prioritySpinner = prioritySpinner;
        this.assigneeSpinner = assigneeSpinner;
        this.assigneeLayout = assigneeLayout;
        this.dueDateLayout = dueDateLayout;
        this.deleteButton = deleteButton;
        this.secondDivider = secondDivider;
        this.descriptionInput = descriptionInput;
        this.secondGroup = secondGroup;
        this.descriptionLayout = descriptionLayout;
        this.thirdDivider = thirdDivider;
        this.headerText = headerText;
        this.notesInput = notesInput;
        this.durationInput = durationInput;
        this.durationLayout = durationLayout;
        this.intervalLayout = intervalLayout;
        this.unitsText = unitsText;
        this.fourthDivider = fourthDivider;
        this.thirdGroup = thirdGroup;
        this.startDateText = startDateText;
        this.startDateLayout = startDateLayout;
        this.endDateLayout = endDateLayout;
        this.recurrenceSpinner = recurrenceSpinner;
        this.reminderSpinner = reminderSpinner;
        this.reminderText = reminderText;
        this.reminderLayout = reminderLayout;
        this.statusSpinner = statusSpinner;
        this.fifthDivider = fifthDivider;
        this.footerText = footerText;
        this.categoryLayout = categoryLayout;
        this.locationSpinner = locationSpinner;
        this.fourthGroup = fourthGroup;
        this.locationInput = locationInput;
        this.locationLayout = locationLayout;
        this.sixthDivider = sixthDivider;
        this.locationLabelText = locationLabelText;
        this.tagsInput = tagsInput;
        this.tagsLayout = tagsLayout;
        this.estimateLayout = estimateLayout;
        this.quantityLayout = quantityLayout;
        this.unitSpinner = unitSpinner;
        this.repeatSpinner = repeatSpinner;
        this.repeatText = repeatText;
        this.repeatLayout = repeatLayout;
        this.endTypeSpinner = endTypeSpinner;
        this.progressOverlay = progressOverlay;
        this.seventhDivider = seventhDivider;
        this.fifthGroup = fifthGroup;
        this.emptyMessageText = emptyMessageText;
        this.emptyLayout = emptyLayout;
        this.sortSpinner = sortSpinner;
        this.sortText = sortText;
        this.confirmButton = confirmButton;
        this.pickerLayout = pickerLayout;
        this.pickerSpinner = pickerSpinner;
        this.formScroll = formScroll;
        this.extraInput = extraInput;
        this.extraLayout = extraLayout;
        this.extraLayout2 = extraLayout2;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.notesInput2 = notesInput2;
        this.notesLayout = notesLayout;
        this.notesText = notesText;
        this.notesLayout2 = notesLayout2;
        this.attachmentSpinner = attachmentSpinner;
        this.toolbar = toolbar;
        this.secondProgressOverlay = secondProgressOverlay;
        this.timeSpinner = timeSpinner;
        this.timeLayout = timeLayout;
    }
}
