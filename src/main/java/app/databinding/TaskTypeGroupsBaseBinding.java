/*
 * Exposes the views of a task type group list screen as public final fields. These are a
 * MaterialToolbar, a separate search Toolbar with an EditText and a close button, a RecyclerView
 * of groups, an empty-list message and a ProgressBar. A subclass supplies them once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class TaskTypeGroupsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeSearchButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EditText searchTaskType;
    @NonNull
    public final Toolbar searchToolbar;
    @NonNull
    public final RecyclerView taskTypeGroupsRecyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView emptyTaskTypeGroupsMessage;

    /**
     * Arguments match by position, and emptyTaskTypeGroupsMessage comes second. searchToolbar is
     * typed Toolbar, which MaterialToolbar extends, so swapping the two toolbar arguments would
     * still compile.
     */
    protected TaskTypeGroupsBaseBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int n, @NonNull final ImageButton closeSearchButton, @NonNull final TextView emptyTaskTypeGroupsMessage, @NonNull final ProgressBar progressBar, @NonNull final EditText searchTaskType, @NonNull final Toolbar searchToolbar, @NonNull final RecyclerView taskTypeGroupsRecyclerView, @NonNull final MaterialToolbar toolbar) {
        super(bindingComponent, root, n);
        this.closeSearchButton = closeSearchButton;
        this.progressBar = progressBar;
        this.searchTaskType = searchTaskType;
        this.searchToolbar = searchToolbar;
        this.taskTypeGroupsRecyclerView = taskTypeGroupsRecyclerView;
        this.toolbar = toolbar;
        this.emptyTaskTypeGroupsMessage = emptyTaskTypeGroupsMessage;
    }
}
