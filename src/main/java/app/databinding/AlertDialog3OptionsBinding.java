/*
 * Abstract data binding for a dialog layout with a title, body text, two option buttons and a
 * cancel button, keeping one public final reference per view. The inflate overload without a
 * component passes DataBindingUtil's default component to inflateWithComponent. That method
 * inflates the layout through ViewDataBinding.inflateInternal and casts the result to this type. A
 * concrete subclass fills the view fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;

public abstract class AlertDialog3OptionsBinding extends ViewDataBinding {

    /**
     * index goes straight to ViewDataBinding as its count of observed local fields; each view
     * argument lands in the field of the same name.
     */
    protected AlertDialog3OptionsBinding(@Nullable Object bindingComponent, @NonNull View v, int index, @NonNull TextView bodyTextView, @NonNull MaterialButton cancelButton, @NonNull LinearLayout root, @NonNull MaterialButton option1Button, @NonNull MaterialButton option2Button, @NonNull TextView titleTextView) {
        super(bindingComponent, v, index);
        this.bodyTextView = bodyTextView;
        this.cancelButton = cancelButton;
        this.root = root;
        this.option1Button = option1Button;
        this.option2Button = option2Button;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public final TextView bodyTextView;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton option1Button;
    @NonNull
    public final MaterialButton option2Button;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public static AlertDialog3OptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialog3OptionsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root unattached, so placing
        // getRoot() is left to the caller.
        return (AlertDialog3OptionsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.alert_dialog_3_options, null, false, bindingComponent);
    }
}
