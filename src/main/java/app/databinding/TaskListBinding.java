/*
 * Holds fifteen view references for a task list screen: an app bar and toolbar, chips inside a
 * horizontal scroll view, two buttons, and a RecyclerView inside a SwipeRefreshLayout. A concrete
 * subclass supplies each view once through the protected constructor. After that, callers use the
 * public final fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;

public abstract class TaskListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ChipGroup chipGroup;
    public final TextView labelText;
    public final RelativeLayout contentLayout;
    public final Barrier barrier;
    public final MaterialToolbar toolbar;
    public final MaterialButton actionButton;
    public final HorizontalScrollView scrollView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout rootLayout;
    public final MaterialDivider divider;
    public final Chip primaryChip;
    public final Chip secondaryChip;

    /**
     * The parameter order differs from the field order: recyclerView comes after primaryChip. A
     * subclass must pass arguments by this list, and swapping two views of the same type, such as
     * the two chips, still compiles.
     */
    protected TaskListBinding(Object bindingComponent, View root, int localFieldCount,
                              AppBarLayout appBar, ChipGroup chipGroup, TextView labelText,
                              RelativeLayout contentLayout, Barrier barrier,
                              MaterialToolbar toolbar, MaterialButton actionButton,
                              HorizontalScrollView scrollView,
                              SwipeRefreshLayout swipeRefreshLayout, MaterialButton secondaryButton,
                              ConstraintLayout rootLayout, MaterialDivider divider,
                              Chip primaryChip, RecyclerView recyclerView,
                              Chip secondaryChip) {
        // localFieldCount is passed to ViewDataBinding, which uses it as the number of local
        // fields it can observe.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.chipGroup = chipGroup;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
        this.barrier = barrier;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.primaryChip = primaryChip;
        this.recyclerView = recyclerView;
        this.secondaryChip = secondaryChip;
    }
}
