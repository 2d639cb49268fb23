/*
 * Gives typed access to the ten child views of the request-assistance layout and builds instances
 * from LayoutIds.fragment_request_assistance through two static inflate methods. The abstract
 * class only stores view references. A subclass constructor finds each view in the inflated tree
 * and passes it here in the order of this constructor's parameters. Callers usually use the
 * three-argument inflate, which adds the default binding component and forwards to the
 * four-argument overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class RequestAssistanceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect assignmentSpinner;
    @NonNull
    public final android.widget.LinearLayout buttonsLayout;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button createButton;
    @NonNull
    public final android.widget.TextView distributionHeader;
    @NonNull
    public final android.widget.FrameLayout progressBarLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText selectDistributionCountEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout selectDistributionCountInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout selectDistributionInputLayout;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Assigns each argument straight to a final field, with no casts or null checks.
     * _localFieldCount goes to ViewDataBinding, which keeps one observer slot per local field.
     * Three parameters share the TextInputLayout/TextInputEditText family and two share Button, so
     * if two same-typed arguments are swapped the code still compiles but the fields point at the
     * wrong views.
     */
    protected RequestAssistanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect assignmentSpinner
        , android.widget.LinearLayout buttonsLayout
        , android.widget.Button cancelButton
        , android.widget.Button createButton
        , android.widget.TextView distributionHeader
        , android.widget.FrameLayout progressBarLayout
        , com.google.android.material.textfield.TextInputEditText selectDistributionCountEditText
        , com.google.android.material.textfield.TextInputLayout selectDistributionCountInputLayout
        , com.google.android.material.textfield.TextInputLayout selectDistributionInputLayout
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignmentSpinner = assignmentSpinner;
        this.buttonsLayout = buttonsLayout;
        this.cancelButton = cancelButton;
        this.createButton = createButton;
        this.distributionHeader = distributionHeader;
        this.progressBarLayout = progressBarLayout;
        this.selectDistributionCountEditText = selectDistributionCountEditText;
        this.selectDistributionCountInputLayout = selectDistributionCountInputLayout;
        this.selectDistributionInputLayout = selectDistributionInputLayout;
        this.toolbar = toolbar;
    }
    /**
     * getRoot() on the returned binding gives the inflated layout root, whether or not it was
     * attached to root.
     */
    @NonNull
    public static RequestAssistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestAssistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and binds it in one step. The cast throws
        // ClassCastException if the binding made for that layout id is not a
        // RequestAssistanceBinding. As with LayoutInflater, a null root makes attachToRoot
        // meaningless, and the XML root's layout parameters are not applied.
        return (RequestAssistanceBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_request_assistance, root, attachToRoot, bindingComponent);
    }
}
