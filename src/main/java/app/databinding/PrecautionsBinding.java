/*
 * Declares the public views of the precautions screen, a toolbar and a list, plus static inflate
 * methods that build the concrete binding from the precautions layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PrecautionsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView precautionsRecyclerView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Only stores references; subclasses locate the views and pass them in.
     */
    protected PrecautionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView precautionsRecyclerView
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.precautionsRecyclerView = precautionsRecyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static PrecautionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrecautionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds only if the layout produces a binding of this type; otherwise it throws
        // ClassCastException. root and attachToRoot have their usual LayoutInflater meaning.
        return (PrecautionsBinding) ViewDataBinding.inflateInternal(inflater, app.resources.LayoutIds.fragment_precautions, root, attachToRoot, bindingComponent);
    }
}
