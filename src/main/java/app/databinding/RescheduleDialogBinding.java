/*
 * Abstract binding for a reschedule dialog, keeping public final references to its views. These
 * are a status icon and title, delay and reason inputs each made of a TextInputLayout with a
 * MaterialSpinnerReselect, sections showing new and original pick-up and due times, and cancel and
 * confirm buttons. The concrete subclass finds these views and passes them in one constructor
 * call, and no field changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RescheduleDialogBinding extends ViewDataBinding {

    public final ImageView availabilityStatusIcon;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final TextInputLayout delayForInputLayout;
    public final MaterialSpinnerReselect delayForSpinner;
    /**
     * rootLayout is the dialog's root LinearLayout; the subclass passes bindings[0] here and
     * clears its tag.
     */
    public final LinearLayout rootLayout;
    public final TextView newDueTimeLabel;
    public final LinearLayout newDueTimeLayout;
    /**
     * newDueTime and newDueTimes are separate views: a TextView and a LinearLayout, which the
     * subclass fills from the new_due_time_time and new_due_time_times ids.
     */
    public final TextView newDueTime;
    public final LinearLayout newDueTimes;
    public final TextView newPickUpTime;
    /**
     * Only the pick-up section has its own divider field; the due time section has none.
     */
    public final MaterialDivider newPickUpTimeDivider;
    public final TextView newPickUpTimeLabel;
    public final LinearLayout newPickUpTimeLayout;
    public final LinearLayout newPickUpTimes;
    public final TextView originalDueTime;
    public final TextView originalPickUpTime;
    public final TextInputLayout reasonInputLayout;
    public final MaterialSpinnerReselect reasonSpinner;
    public final TextView title;

    /**
     * Twenty views follow the local field count. Their order must match the subclass's super call
     * exactly, since several neighbouring parameters share a type and a swap would still compile.
     */
    protected RescheduleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView availabilityStatusIcon, MaterialButton cancelButton,
            MaterialButton confirmButton, TextInputLayout delayForInputLayout,
            MaterialSpinnerReselect delayForSpinner, LinearLayout rootLayout,
            TextView newDueTimeLabel, LinearLayout newDueTimeLayout, TextView newDueTime,
            LinearLayout newDueTimes, TextView newPickUpTime, MaterialDivider newPickUpTimeDivider,
            TextView newPickUpTimeLabel, LinearLayout newPickUpTimeLayout,
            LinearLayout newPickUpTimes, TextView originalDueTime, TextView originalPickUpTime,
            TextInputLayout reasonInputLayout, MaterialSpinnerReselect reasonSpinner,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availabilityStatusIcon = availabilityStatusIcon;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.delayForInputLayout = delayForInputLayout;
        this.delayForSpinner = delayForSpinner;
        this.rootLayout = rootLayout;
        this.newDueTimeLabel = newDueTimeLabel;
        this.newDueTimeLayout = newDueTimeLayout;
        this.newDueTime = newDueTime;
        this.newDueTimes = newDueTimes;
        this.newPickUpTime = newPickUpTime;
        this.newPickUpTimeDivider = newPickUpTimeDivider;
        this.newPickUpTimeLabel = newPickUpTimeLabel;
        this.newPickUpTimeLayout = newPickUpTimeLayout;
        this.newPickUpTimes = newPickUpTimes;
        this.originalDueTime = originalDueTime;
        this.originalPickUpTime = originalPickUpTime;
        this.reasonInputLayout = reasonInputLayout;
        this.reasonSpinner = reasonSpinner;
        this.title = title;
    }
}
