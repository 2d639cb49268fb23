/*
 * Exposes the views of a user selection dialog as public final fields. These are a header text and
 * divider, a RecyclerView of users with an empty-list message, and a LinearLayout holding cancel
 * and submit MaterialButtons under a second divider. Unlike some sibling bindings, the root
 * ConstraintLayout is a field here, so subclasses need not keep it themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public abstract class UsersSelectionBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialDivider buttonsDivider;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final TextView emptyListMessage;
    @NonNull
    public final MaterialDivider headerDivider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final RecyclerView usersRecyclerView;
    @NonNull
    public final TextView headerText;

    /**
     * Arguments match only by position. There are two MaterialDividers, two MaterialButtons and
     * two TextViews, so swapping cancelButton and submitButton would compile but wire each field
     * to the other button.
     */
    protected UsersSelectionBaseBinding(@NonNull final Object o, @NonNull final View view, final int n, @NonNull final MaterialDivider buttonsDivider, @NonNull final LinearLayout buttonsLayout, @NonNull final MaterialButton cancelButton, @NonNull final TextView emptyListMessage, @NonNull final MaterialDivider headerDivider, @NonNull final TextView headerText, @NonNull final ConstraintLayout rootLayout, @NonNull final MaterialButton submitButton, @NonNull final RecyclerView usersRecyclerView) {
        super(o, view, n);
        this.buttonsDivider = buttonsDivider;
        this.buttonsLayout = buttonsLayout;
        this.cancelButton = cancelButton;
        this.emptyListMessage = emptyListMessage;
        this.headerDivider = headerDivider;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.usersRecyclerView = usersRecyclerView;
        this.headerText = headerText;
    }
}
