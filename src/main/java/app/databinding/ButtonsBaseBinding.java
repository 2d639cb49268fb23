/*
 * Holds fixed references to a layout's root ConstraintLayout, its primary MaterialButton and an
 * included StatusTagsBinding. A subclass supplies them once through the constructor, and callers
 * then read them as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsBaseBinding extends ViewDataBinding {

    @NonNull
    public final StatusTagsBinding includedLayout;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The arguments are matched by position, and their order differs from the field order:
     * primaryButton, then rootLayout, then includedLayout.
     */
    protected ButtonsBaseBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int n, @NonNull final MaterialButton primaryButton, @NonNull final ConstraintLayout rootLayout, @NonNull final StatusTagsBinding includedLayout) {
        super(bindingComponent, root, n);
        this.includedLayout = includedLayout;
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
    }
}
