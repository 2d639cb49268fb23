/*
 * Abstract binding for the search view holder layout. It exposes the search input views and static
 * bind methods that attach a binding to a view already inflated from LayoutIds.search_view_holder.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchViewHolderBinding extends ViewDataBinding {

    public final TextInputEditText searchEditText;
    public final TextInputLayout searchTextInput;

    protected SearchViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText searchEditText, TextInputLayout searchTextInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.searchTextInput = searchTextInput;
    }

    public static SearchViewHolderBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload with a null component.
        return bind(view, null);
    }

    public static SearchViewHolderBinding bind(View view, Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id and builds it over view;
        // the cast then types the result as SearchViewHolderBinding.
        return (SearchViewHolderBinding)ViewDataBinding.bind(component, view, LayoutIds.search_view_holder);
    }
}
