/*
 * Abstract binding for a dialog layout with a TextInputLayout wrapping a TextInputEditText, plus
 * cancel and confirm buttons, each held in a public final field. inflate passes DataBindingUtil's
 * default component to inflateWithComponent. That method inflates the layout through
 * ViewDataBinding.inflateInternal with no parent and casts the result. The class is abstract with
 * a protected constructor, so a subclass supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources.LayoutIds;

public abstract class OtherInputDialogBinding extends ViewDataBinding {

    /**
     * index is forwarded to ViewDataBinding as its count of observed local fields.
     */
    protected OtherInputDialogBinding(@Nullable Object bindingComponent, @NonNull View v, int index, @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton, @NonNull TextInputEditText reasonEditText, @NonNull TextInputLayout textInputLayout, @NonNull LinearLayout root) {
        super(bindingComponent, v, index);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.reasonEditText = reasonEditText;
        this.textInputLayout = textInputLayout;
        this.root = root;
    }

    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final TextInputEditText reasonEditText;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public static OtherInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OtherInputDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Nothing is attached here, so placing getRoot() is left to the caller.
        return (OtherInputDialogBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.other_input_dialog, null, false, bindingComponent);
    }
}
