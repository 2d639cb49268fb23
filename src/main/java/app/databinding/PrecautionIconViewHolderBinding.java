/*
 * Abstract binding for a row layout showing one precaution image, held in a public final field.
 * Both inflate overloads end in ViewDataBinding.inflateInternal. The shorter one supplies
 * DataBindingUtil's default component, and both let the caller name a parent and decide whether to
 * attach to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class PrecautionIconViewHolderBinding extends ViewDataBinding {

    protected PrecautionIconViewHolderBinding(@Nullable Object bindingComponent, @NonNull View v, int index, @NonNull ImageView precautionIcon) {
        super(bindingComponent, v, index);
        this.precautionIcon = precautionIcon;
    }

    @NonNull
    public final ImageView precautionIcon;
    @NonNull
    public static PrecautionIconViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrecautionIconViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters and the root stays
        // unattached.
        return (PrecautionIconViewHolderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.precaution_icon_view_holder, root, attachToRoot, bindingComponent);
    }
}
