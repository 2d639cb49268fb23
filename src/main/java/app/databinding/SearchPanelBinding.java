/*
 * Abstract binding holding the views of a search panel. These are title and subtitle texts, a
 * search field made of a TextInputLayout and a TextInputEditText, a RecyclerView, two dividers, a
 * buttons layout with cancel, confirm and action buttons, and the ConstraintLayout root. Each
 * field is public, final and assigned once in the constructor, so callers use the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchPanelBinding extends ViewDataBinding {

    public final MaterialDivider topDivider;
    public final LinearLayout buttonsLayout;
    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView titleText;
    public final MaterialDivider bottomDivider;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;
    public final TextInputEditText searchEditText;
    public final TextInputLayout searchTextInput;
    public final ConstraintLayout root;
    public final Button actionButton;

    /**
     * Twelve views follow the local field count, and the subclass must pass them in this order.
     * Several share a type, such as the three Buttons and the two dividers, so a swap would still
     * compile.
     */
    protected SearchPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialDivider topDivider, LinearLayout buttonsLayout, Button cancelButton,
            Button confirmButton, TextView titleText, MaterialDivider bottomDivider,
            TextView subtitleText, RecyclerView recyclerView, TextInputEditText searchEditText,
            TextInputLayout searchTextInput, ConstraintLayout root, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.buttonsLayout = buttonsLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.searchTextInput = searchTextInput;
        this.root = root;
        this.actionButton = actionButton;
    }
}
