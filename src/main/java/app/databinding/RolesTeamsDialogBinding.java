/*
 * Abstract binding for a dialog listing roles and teams. It holds a header text and divider, a
 * NestedScrollView containing a label and a RecyclerView for each list, and a divided row of
 * cancel and submit buttons. The fields are public and final, assigned once from views the
 * subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

public abstract class RolesTeamsDialogBinding extends ViewDataBinding {

    public final MaterialDivider buttonsDivider;
    public final LinearLayout buttonsLayout;
    public final Button cancelButton;
    public final MaterialDivider headerDivider;
    public final TextView headerText;
    public final RecyclerView rolesRecyclerView;
    public final TextView rolesText;
    public final NestedScrollView scrollView;
    /**
     * root is a public field here, so the subclass constructor reads it through this.root after
     * the super call.
     */
    public final ConstraintLayout root;
    public final Button submitButton;
    public final RecyclerView teamsRecyclerView;
    public final TextView teamsText;

    /**
     * Parameter order must match the subclass's super call. Both RecyclerViews, both TextView
     * labels and both Buttons share types, so a swap would still compile.
     */
    protected RolesTeamsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialDivider buttonsDivider, LinearLayout buttonsLayout, Button cancelButton,
            MaterialDivider headerDivider, TextView headerText, RecyclerView rolesRecyclerView,
            TextView rolesText, NestedScrollView scrollView, ConstraintLayout root,
            Button submitButton, RecyclerView teamsRecyclerView, TextView teamsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsDivider = buttonsDivider;
        this.buttonsLayout = buttonsLayout;
        this.cancelButton = cancelButton;
        this.headerDivider = headerDivider;
        this.headerText = headerText;
        this.rolesRecyclerView = rolesRecyclerView;
        this.rolesText = rolesText;
        this.scrollView = scrollView;
        this.root = root;
        this.submitButton = submitButton;
        this.teamsRecyclerView = teamsRecyclerView;
        this.teamsText = teamsText;
    }
}
