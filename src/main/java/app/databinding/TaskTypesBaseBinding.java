/*
 * Exposes the views of a task types screen with two collapsible sections, tasks and routines. Each
 * section has an expand Button, an expandable LinearLayout, a RecyclerView and its own empty
 * message. The screen also has a combined empty message, a ProgressBar, a NestedScrollView and two
 * toolbars. All are public final fields that a subclass sets once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class TaskTypesBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeSearchButton;
    /**
     * Separate from the two per-section empty messages: routinesEmptyMessage and
     * tasksEmptyMessage.
     */
    @NonNull
    public final TextView emptyTasksRoutinesMessage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button routinesExpandButton;
    /**
     * This LinearLayout and tasksExpandableLayout share a type, so only argument position keeps
     * the routines and tasks sections apart.
     */
    @NonNull
    public final LinearLayout routinesExpandableLayout;
    @NonNull
    public final RecyclerView routinesTypesRecyclerView;
    @NonNull
    public final EditText searchTaskType;
    @NonNull
    public final Toolbar searchToolbar;
    /**
     * A NestedScrollView, not a plain ScrollView.
     */
    @NonNull
    public final NestedScrollView taskTypesLayout;
    @NonNull
    public final RecyclerView taskTypesRecyclerView;
    @NonNull
    public final Button tasksExpandButton;
    @NonNull
    public final LinearLayout tasksExpandableLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView routinesEmptyMessage;
    @NonNull
    public final TextView tasksEmptyMessage;

    /**
     * The three empty-message TextViews arrive back to back: routines, then tasks, then the
     * combined one. Their parameter order differs from the field order, and a swap among them
     * would compile silently. The same holds for the two Buttons, the two LinearLayouts and the
     * two RecyclerViews. searchToolbar takes a Toolbar, which MaterialToolbar also satisfies.
     */
    protected TaskTypesBaseBinding(@NonNull final Object bindingComponent, @NonNull final View view, final int n, @NonNull final ImageButton closeSearchButton, @NonNull final TextView routinesEmptyMessage, @NonNull final TextView tasksEmptyMessage, @NonNull final TextView emptyTasksRoutinesMessage, @NonNull final ProgressBar progressBar, @NonNull final Button routinesExpandButton, @NonNull final LinearLayout routinesExpandableLayout, @NonNull final RecyclerView routinesTypesRecyclerView, @NonNull final EditText searchTaskType, @NonNull final Toolbar searchToolbar, @NonNull final NestedScrollView taskTypesLayout, @NonNull final RecyclerView taskTypesRecyclerView, @NonNull final Button tasksExpandButton, @NonNull final LinearLayout tasksExpandableLayout, @NonNull final MaterialToolbar toolbar) {
        super(bindingComponent, view, n);
        this.closeSearchButton = closeSearchButton;
        this.emptyTasksRoutinesMessage = emptyTasksRoutinesMessage;
        this.progressBar = progressBar;
        this.routinesExpandButton = routinesExpandButton;
        this.routinesExpandableLayout = routinesExpandableLayout;
        this.routinesTypesRecyclerView = routinesTypesRecyclerView;
        this.searchTaskType = searchTaskType;
        this.searchToolbar = searchToolbar;
        this.taskTypesLayout = taskTypesLayout;
        this.taskTypesRecyclerView = taskTypesRecyclerView;
        this.tasksExpandButton = tasksExpandButton;
        this.tasksExpandableLayout = tasksExpandableLayout;
        this.toolbar = toolbar;
        this.routinesEmptyMessage = routinesEmptyMessage;
        this.tasksEmptyMessage = tasksEmptyMessage;
    }
}
