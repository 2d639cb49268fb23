/*
 * Holds the views of the user details screen: a toolbar, a progress bar, and a details layout with
 * name, title, department and unit texts. It also holds three phone sections, each with a layout,
 * a label and a list, plus an included avatar binding. Subclasses locate the views and pass them
 * in. All fields are final and set only in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UserDetailsFragmentBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final TextView departmentTextView;
    @NonNull
    public final TextView departmentValueTextView;
    /**
     * Each phone section pairs a container layout, a label text and a list. The three sections
     * cover regular, mobile and external numbers.
     */
    @NonNull
    public final LinearLayout externalPhoneNoLayout;
    @NonNull
    public final TextView externalPhoneNoTextView;
    @NonNull
    public final RecyclerView externalPhoneNumbersRecyclerView;
    @NonNull
    public final TextView fullNameTextView;
    @NonNull
    public final LinearLayout mobilePhoneNoLayout;
    @NonNull
    public final TextView mobilePhoneNoTextView;
    @NonNull
    public final RecyclerView mobilePhoneNumbersRecyclerView;
    @NonNull
    public final LinearLayout phoneNoLayout;
    @NonNull
    public final TextView phoneNoTextView;
    @NonNull
    public final RecyclerView phoneNumbersRecyclerView;
    /**
     * The only field marked nullable. It is a nested binding rather than a view, so code holding
     * the base type should check it before use.
     */
    @Nullable
    public final UserAvatarBinding profileImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView titleValueTextView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final TextView unitAffiliationTextView;
    @NonNull
    public final TextView unitAffiliationValueTextView;
    @NonNull
    public final LinearLayout userDetailsLayout;
    @NonNull
    public final TextView userNameTextView;

    /**
     * Parameters are ordered alphabetically by field name, and a subclass must pass its casts in
     * exactly this order; a misplaced view of the same type would be stored in the wrong field
     * without any error.
     */
    protected UserDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView departmentTextView
        , TextView departmentValueTextView
        , LinearLayout externalPhoneNoLayout
        , TextView externalPhoneNoTextView
        , RecyclerView externalPhoneNumbersRecyclerView
        , TextView fullNameTextView
        , LinearLayout mobilePhoneNoLayout
        , TextView mobilePhoneNoTextView
        , RecyclerView mobilePhoneNumbersRecyclerView
        , LinearLayout phoneNoLayout
        , TextView phoneNoTextView
        , RecyclerView phoneNumbersRecyclerView
        , UserAvatarBinding profileImage
        , ProgressBar progressBar
        , TextView titleTextView
        , TextView titleValueTextView
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , TextView unitAffiliationTextView
        , TextView unitAffiliationValueTextView
        , LinearLayout userDetailsLayout
        , TextView userNameTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departmentTextView = departmentTextView;
        this.departmentValueTextView = departmentValueTextView;
        this.externalPhoneNoLayout = externalPhoneNoLayout;
        this.externalPhoneNoTextView = externalPhoneNoTextView;
        this.externalPhoneNumbersRecyclerView = externalPhoneNumbersRecyclerView;
        this.fullNameTextView = fullNameTextView;
        this.mobilePhoneNoLayout = mobilePhoneNoLayout;
        this.mobilePhoneNoTextView = mobilePhoneNoTextView;
        this.mobilePhoneNumbersRecyclerView = mobilePhoneNumbersRecyclerView;
        this.phoneNoLayout = phoneNoLayout;
        this.phoneNoTextView = phoneNoTextView;
        this.phoneNumbersRecyclerView = phoneNumbersRecyclerView;
        // Stored as given, even when null.
        this.profileImage = profileImage;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
        this.titleValueTextView = titleValueTextView;
        this.toolbar = toolbar;
        this.unitAffiliationTextView = unitAffiliationTextView;
        this.unitAffiliationValueTextView = unitAffiliationValueTextView;
        this.userDetailsLayout = userDetailsLayout;
        this.userNameTextView = userNameTextView;
    }

}
