/*
 * Lists task types in a RecyclerView, choosing one of three row layouts and narrowing the list by
 * a case-insensitive name search. taskTypes is the full set the filter searches and
 * filteredTaskTypes the rows shown; both start as copies of the caller's list and both receive the
 * entry from addTasksWithoutGroup. Each row is bound with the current query, and every view holder
 * gets the same TaskTypeListener and context.
 */
package app.adapters;

import app.listeners.TaskTypeListener;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.task.ui.TaskTypeViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.TaskType;

import java.util.ArrayList;
import java.util.List;

/**
 * Task types, or task-type groups, as buttons. The search narrows them by name; unlicensed ones
 * have their own look, and the entry for the types outside any group (no id) its own.
 */
public class TaskTypeAdapter extends RecyclerView.Adapter<TaskTypeViewHolder> implements Filterable {
    private static final int LICENSED = 0;
    private static final int UNLICENSED = 1;
    private static final int OTHERS = 2;

    private final List<TaskType> taskTypes;
    private final List<TaskType> filteredTaskTypes;
    private final Context context;
    private final TaskTypeListener listener;
    private String query = "";

    public TaskTypeAdapter(List<TaskType> taskTypes, Context context, TaskTypeListener listener) {
        this.taskTypes = new ArrayList<>(taskTypes);
        this.filteredTaskTypes = new ArrayList<>(taskTypes);
        this.context = context;
        this.listener = listener;
    }

    /** Adds the entry for the task types that are in no group; it selects no group id. */
    public void addTasksWithoutGroup() {
        // Added to both lists so a search can still find it by name.
        TaskType others = new TaskType(context.getString(StringResources.others));
        taskTypes.add(others);
        filteredTaskTypes.add(others);
        // Appended last, so it is announced at the last position.
        notifyItemInserted(filteredTaskTypes.size() - 1);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        return filteredTaskTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        TaskType taskType = filteredTaskTypes.get(position);
        // The id is checked before the licence, so an entry without an id never reaches
        // isLicensed.
        if (taskType.getId() == null) {
            return OTHERS;
        }
        return taskType.isLicensed() ? LICENSED : UNLICENSED;
    }

    @Override
    public TaskTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type has its own layout while all three share the same holder class.
        int layout = viewType == OTHERS ? LayoutIds.other_task_type_view_holder
                : viewType == UNLICENSED ? LayoutIds.unlicensed_task_type_view_holder : LayoutIds.task_type_view_holder;
        return new TaskTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false), listener, context);
    }

    @Override
    public void onBindViewHolder(TaskTypeViewHolder holder, int position) {
        holder.bind(filteredTaskTypes.get(position), query);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<TaskType> matches = new ArrayList<>();
                for (TaskType taskType : taskTypes) {
                    // The constraint is trimmed and both sides lower-cased, e.g. "  BED " becomes
                    // "bed" and matches "Bed cleaning".
                    if (taskType.getName().toLowerCase().contains(constraint.toString().trim().toLowerCase())) {
                        matches.add(taskType);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Keeps the trimmed text the filter matched on, so rows are bound with the same
                // query.
                query = constraint.toString().trim();
                // Refilled in place because the list is final; a full rebind follows since any row
                // may appear or vanish.
                filteredTaskTypes.clear();
                filteredTaskTypes.addAll((List<TaskType>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
