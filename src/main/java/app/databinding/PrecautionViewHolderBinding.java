/*
 * Abstract binding for a row layout with a precaution icon, its text and a divider inside a
 * ConstraintLayout root, each kept in a public final field. Both inflate overloads reach
 * ViewDataBinding.inflateInternal. The three-argument one supplies DataBindingUtil's default
 * component, and each passes the caller's parent and attach choice through before casting the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

import app.resources.LayoutIds;

public abstract class PrecautionViewHolderBinding extends ViewDataBinding {

    /**
     * Only subclasses call this; index is the observed-field count handed to ViewDataBinding.
     */
    protected PrecautionViewHolderBinding(@Nullable Object bindingComponent, @NonNull View v, int index, @NonNull MaterialDivider divider, @NonNull ConstraintLayout root, @NonNull ImageView precautionIcon, @NonNull TextView precautionText) {
        super(bindingComponent, v, index);
        this.divider = divider;
        this.root = root;
        this.precautionIcon = precautionIcon;
        this.precautionText = precautionText;
    }

    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView precautionIcon;
    @NonNull
    public final TextView precautionText;
    @NonNull
    public static PrecautionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrecautionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only shapes layout parameters and the root is not
        // added to it.
        return (PrecautionViewHolderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.precaution_view_holder, root, attachToRoot, bindingComponent);
    }
}
