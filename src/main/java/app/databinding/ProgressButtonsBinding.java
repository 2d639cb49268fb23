/*
 * Abstract binding that holds the views of a progress buttons layout. There are two LinearLayouts,
 * and for each action such as start, complete, unable to complete, reject and accept, a Button
 * plus a same-named progress View. The fields are public and final, set once by the constructor
 * from views the concrete subclass has already found. Callers reach the views directly, and the
 * binding holds no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonsBinding extends ViewDataBinding {

    public final Button acceptButton;
    public final Button acceptOutlinedButton;
    public final LinearLayout primaryButtonLayout;
    public final LinearLayout secondaryButtonLayout;
    public final Button completeButton;
    /**
     * completedButton and rejectedButton have no progress counterpart among these fields.
     */
    public final Button completedButton;
    /**
     * The progress fields are typed as plain View, so callers get no Button-specific methods on
     * them.
     */
    public final View progressAcceptButton;
    public final View progressAcceptOutlinedButton;
    public final View progressCompleteButton;
    public final View progressRejectButton;
    public final View progressStartButton;
    public final View progressUnableToCompleteButton;
    public final Button rejectButton;
    public final Button rejectedButton;
    public final Button startButton;
    public final Button unableToCompleteButton;

    /**
     * Parameter order must match the subclass's super call, which passes sixteen views after the
     * local field count in exactly this sequence.
     */
    protected ProgressButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button acceptButton, Button acceptOutlinedButton, LinearLayout primaryButtonLayout,
            LinearLayout secondaryButtonLayout, Button completeButton, Button completedButton,
            View progressAcceptButton, View progressAcceptOutlinedButton,
            View progressCompleteButton, View progressRejectButton, View progressStartButton,
            View progressUnableToCompleteButton, Button rejectButton, Button rejectedButton,
            Button startButton, Button unableToCompleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.acceptOutlinedButton = acceptOutlinedButton;
        this.primaryButtonLayout = primaryButtonLayout;
        this.secondaryButtonLayout = secondaryButtonLayout;
        this.completeButton = completeButton;
        this.completedButton = completedButton;
        this.progressAcceptButton = progressAcceptButton;
        this.progressAcceptOutlinedButton = progressAcceptOutlinedButton;
        this.progressCompleteButton = progressCompleteButton;
        this.progressRejectButton = progressRejectButton;
        this.progressStartButton = progressStartButton;
        this.progressUnableToCompleteButton = progressUnableToCompleteButton;
        this.rejectButton = rejectButton;
        this.rejectedButton = rejectedButton;
        this.startButton = startButton;
        this.unableToCompleteButton = unableToCompleteButton;
    }
}
