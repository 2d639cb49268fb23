/*
 * Shows tasks in a RecyclerView as sections made of header rows, task rows and empty-message rows.
 * It keeps three full task lists and three visible lists derived from them by the search query
 * (Utils.filterTasks) and the task-type toggles (filterVisibleTasks). The layout depends on mode,
 * on started with groupByStatus, and on availableMode; getItemCount, getItemViewType, getTaskAt
 * and positionOf each compute that same layout and must stay in step. setTasks fills the lists and
 * sets the layout flags, TaskFilter rebuilds the visible lists when the query changes, and
 * removeTask and updateTask edit single tasks with targeted notifications.
 */
package app.adapters;

import app.ui.DateHelper;
import app.ui.PreferencesManager;
import app.ui.Utils;

import app.task.ui.CountViewHolder;
import app.task.ui.TaskViewHolder;
import app.task.ui.TextViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitetaskmanager.models.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.databinding.TaskMessageViewHolderBinding;
import app.databinding.TaskTitleViewHolderBinding;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.listeners.TaskActionListener3;
import app.logging.Logger;

/**
 * Raw types are used throughout: elements taken from the lists are cast to Task, and filter
 * results travel as untyped lists.
 */
public class TasksAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Compared only with mode; any other mode value selects the available-tasks layout. It shares
     * the value 0 with HEADER, but the two are never compared with each other.
     */
    private static final int ACTIVE_TASKS = 0;

    // View types
    private static final int HEADER = 0;
    /**
     * EMPTY rows show a message in place of a section with no visible tasks, so such a section
     * still occupies one row.
     */
    private static final int EMPTY = 1;
    private static final int TASK = 2;

    /**
     * Payload constant recognized by the three-argument onBindViewHolder, where it is compared by
     * reference.
     */
    private static final String ACTION_UPDATE_DUE_TIME = "update_due_time";

    // Time filter periods in hours, 0 means no time filter
    private static final int TIME_PERIOD_ALL = 0;
    private static final int TIME_PERIOD_4_HOURS = 4;
    private static final int TIME_PERIOD_8_HOURS = 8;
    private static final int TIME_PERIOD_24_HOURS = 24;

    private final TaskActionListener3 actions;
    /**
     * Each full list holds what setTasks last received, and its visible partner is the subset left
     * after the query and type toggles. Positions and binding use only the visible lists, while
     * counting and filtering read the full lists.
     */
    private final List distributedTasks;
    private final List distributedVisible;
    private final List availableTasks;
    private final List availableVisible;
    private final List activeTasks;
    private final List activeVisible;
    /**
     * Fixed at construction: ACTIVE_TASKS gives a header-led layout, any other value gives the
     * available-tasks layout.
     */
    private final int mode;

    /**
     * Last published filter query; it starts empty and is reused by setTasks, so new data keeps
     * the current search.
     */
    private String query;
    private TaskFilter taskFilter;
    /**
     * In ACTIVE_TASKS mode, started together with groupByStatus splits the list into a distributed
     * section and an active section.
     */
    private boolean started;
    private boolean partiallyCompleted;
    private boolean groupByStatus;
    private boolean showAllTasks;
    /**
     * Splits the non-active mode into an available section and an active section, each with its
     * own header.
     */
    private boolean availableMode;
    /**
     * When set, section titles can get a time-period suffix.
     */
    private boolean timeFilterEnabled;
    /**
     * Type toggles applied by filterVisibleTasks; both start true, so no type is hidden.
     */
    private boolean showSimpleTasks;
    private boolean showTransportationTasks;

    public TasksAdapter(TaskActionListener3 actions, int mode, boolean groupByStatus, boolean showAllTasks, boolean availableMode) {
        Logger.debug("TasksAdapter", "TasksAdapter: ");
        this.groupByStatus = groupByStatus;
        this.showAllTasks = showAllTasks;
        this.availableMode = availableMode;
        this.actions = actions;
        this.distributedTasks = new ArrayList();
        this.distributedVisible = new ArrayList();
        this.availableTasks = new ArrayList();
        this.availableVisible = new ArrayList();
        this.activeTasks = new ArrayList();
        this.activeVisible = new ArrayList();
        this.mode = mode;
        this.query = "";
        this.showSimpleTasks = true;
        this.showTransportationTasks = true;
    }

    /**
     * Appends a within-X-hours phrase to the title when the preference names a known period. 0, or
     * any value other than 4, 8 or 24, leaves the plain title; with 8, the title and the 8-hour
     * label are formatted into one string.
     */
    private void bindTitleWithTimeFilter(TextViewHolder holder, Context context, int titleResId) {
        int timePeriodHours = PreferencesManager.getInstance(context).getActiveTasksTimePeriodHours();
        if (timePeriodHours == TIME_PERIOD_ALL) {
            holder.bindResource(titleResId);
            return;
        }

        String timeLabel = getTimeFilterLabel(context, timePeriodHours);
        if (TextUtils.isEmpty(timeLabel)) {
            holder.bindResource(titleResId);
            return;
        }

        holder.bindText(context.getString(StringResources.tasks_distributed_to_you_with_time_filter,
                context.getString(titleResId),
                context.getString(StringResources.timeFilterWithinXHours, timeLabel)));
    }

    /**
     * Inverse of getTaskAt, returning -1 when the task is in no visible list. In the grouped
     * layout the distributed section starts at 1 and the active section follows the second header:
     * with 3 distributed tasks, active index 0 maps to 0 + 3 + 2 = 5.
     */
    private int positionOf(Task task) {
        if (mode == ACTIVE_TASKS) {
            if (started && groupByStatus) {
                if (distributedVisible.contains(task)) {
                    return distributedVisible.indexOf(task) + 1;
                } else {
                    // An empty section still takes one row for its empty message, so the offset
                    // counts it as 1.
                    int distributedSize = distributedVisible.isEmpty() ? 1 : distributedVisible.size();
                    if (this.activeVisible.contains(task)) {
                        return this.activeVisible.indexOf(task) + distributedSize + 2;
                    }
                }
            }
            // Non-grouped ACTIVE_TASKS layout: one header, then the active tasks.
            if (this.activeVisible.contains(task)) {
                return this.activeVisible.indexOf(task) + 1;
            }
        } else {
            if (availableMode) {
                if (availableVisible.contains(task)) {
                    return availableVisible.indexOf(task) + 1;
                }

                int availableSize = availableVisible.isEmpty() ? 1 : availableVisible.size();

                if (this.activeVisible.contains(task)) {
                    return this.activeVisible.indexOf(task) + availableSize + 2;
                }
            }
        }

        // Without availableMode the non-active layout has no header, so the index equals the
        // position.
        if (this.activeVisible.contains(task)) {
            return this.activeVisible.indexOf(task);
        }

        return -1;
    }

    /**
     * Only the three defined periods have labels; an empty string tells the caller to keep the
     * plain title.
     */
    private static String getTimeFilterLabel(Context context, int timePeriodHours) {
        switch (timePeriodHours) {
            case TIME_PERIOD_24_HOURS:
                return context.getString(StringResources.time_period_24_hours);
            case TIME_PERIOD_8_HOURS:
                return context.getString(StringResources.time_period_8_hours);
            case TIME_PERIOD_4_HOURS:
                return context.getString(StringResources.time_period_4_hours);
            default:
                return "";
        }
    }

    /**
     * Looks up through a probe Task built from the id, so a match depends on how Task.equals
     * compares. Only visible lists are searched, so a task hidden by the query or the toggles
     * reports false.
     */
    public Boolean containsTaskId(int taskId) {
        return distributedVisible.contains(new Task(Integer.valueOf(taskId))) || availableVisible.contains(new Task(Integer.valueOf(taskId)))
                || this.activeVisible.contains(new Task(Integer.valueOf(taskId)));
    }

    /**
     * Returns a new list and leaves the argument untouched. Transportation tasks are dropped when
     * their toggle is off, and all others when the simple toggle is off; with both off the result
     * is empty.
     */
    public List filterVisibleTasks(List tasks) {
        List visibleTasks = new ArrayList(tasks);
        visibleTasks.removeIf((Predicate<Task>) t -> !showTransportationTasks && t.isTransportationTask());
        visibleTasks.removeIf((Predicate<Task>) t -> !showSimpleTasks && !t.isTransportationTask());
        return visibleTasks;
    }

    /**
     * Searches the visible lists in the order distributed, available, active, and returns the
     * stored element equal to the probe rather than the probe itself.
     */
    public Task getTaskById(int taskId) {
        if (this.distributedVisible.contains(new Task(Integer.valueOf(taskId)))) {
            return (Task) this.distributedVisible
                    .get(this.distributedVisible.indexOf(new Task(Integer.valueOf(taskId))));
        }

        if (this.availableVisible.contains(new Task(Integer.valueOf(taskId)))) {
            return (Task) this.availableVisible
                    .get(this.availableVisible.indexOf(new Task(Integer.valueOf(taskId))));
        }

        if (this.activeVisible.contains(new Task(Integer.valueOf(taskId)))) {
            return (Task) this.activeVisible
                    .get(this.activeVisible.indexOf(new Task(Integer.valueOf(taskId))));
        }

        return null;
    }

    /**
     * Grouped example with 3 distributed and 2 active tasks: positions 1 to 3 map to distributed
     * indices 0 to 2, position 4 is the second header, and position 5 maps to active index 5 - 3 -
     * 2 = 0. With no distributed tasks the empty row takes position 1 and active tasks start at 3.
     * Returns null when the list needed is empty.
     */
    public Task getTaskAt(int position) {
        if (mode == ACTIVE_TASKS) {
            if (started && groupByStatus) {
                int distributedSize = distributedVisible.isEmpty() ? 1 : distributedVisible.size();

                if (!distributedVisible.isEmpty() && position - 1 < distributedVisible.size()) {
                    return (Task) this.distributedVisible.get(position - 1);
                } else if (!this.activeVisible.isEmpty()) {
                    return (Task) this.activeVisible.get(position - distributedSize - 2);
                }
            }
            if (!this.activeVisible.isEmpty()) {
                return (Task) this.activeVisible.get(position - 1);
            }
        } else {
            if (availableMode) {
                int availableSize = availableVisible.isEmpty() ? 1 : availableVisible.size();

                if (!availableVisible.isEmpty() && position - 1 < availableVisible.size()) {
                    return (Task) availableVisible.get(position - 1);
                }

                if (!this.activeVisible.isEmpty()) {
                    return (Task) this.activeVisible.get(position - availableSize - 2);
                }

            }
        }

        // Headerless layout, where the position equals the index.
        if (!this.activeVisible.isEmpty()) {
            return (Task) this.activeVisible.get(position);
        }

        return null;
    }

    /**
     * Applies only the query through Utils.filterTasks, not the type toggles, so tasks hidden by a
     * toggle are still counted. The sum runs over all three full lists.
     */
    public int countSimpleTasks() {
        List filteredTasks = Utils.filterTasks(query, activeTasks, groupByStatus, showAllTasks);
        int count = 0;
        for (Object object : filteredTasks) {
            Task task = (Task) object;
            if (!task.isTransportationTask()) {
                count++;
            }
        }

        filteredTasks = Utils.filterTasks(query, availableTasks, groupByStatus, showAllTasks);
        for (Object object : filteredTasks) {
            Task task = (Task) object;
            if (!task.isTransportationTask()) {
                count++;
            }
        }

        filteredTasks = Utils.filterTasks(query, distributedTasks, groupByStatus, showAllTasks);
        for (Object object : filteredTasks) {
            Task task = (Task) object;
            if (!task.isTransportationTask()) {
                count++;
            }
        }

        return count;
    }

    /**
     * Same walk as countSimpleTasks with the opposite test, so the two counts together cover every
     * query match across the three lists.
     */
    public int countTransportationTasks() {
        List filteredTasks = Utils.filterTasks(query, activeTasks, groupByStatus, showAllTasks);
        int count = 0;
        for (Object object : filteredTasks) {
            Task task = (Task) object;
            if (task.isTransportationTask()) {
                count++;
            }
        }

        filteredTasks = Utils.filterTasks(query, availableTasks, groupByStatus, showAllTasks);
        for (Object object : filteredTasks) {
            Task task = (Task) object;
            if (task.isTransportationTask()) {
                count++;
            }
        }

        filteredTasks = Utils.filterTasks(query, distributedTasks, groupByStatus, showAllTasks);
        for (Object object : filteredTasks) {
            Task task = (Task) object;
            if (task.isTransportationTask()) {
                count++;
            }
        }

        return count;
    }

    /**
     * True when all three visible lists are empty, whatever the layout.
     */
    public boolean hasNoTasks() {
        return this.activeVisible.isEmpty() && distributedVisible.isEmpty() && availableVisible.isEmpty();
    }

    /**
     * getItemCount is 0 only in the headerless layout (non-active mode without availableMode) with
     * no visible active tasks; every other layout has at least a header and one more row.
     */
    public boolean isListEmpty() {
        return getItemCount() == 0;
    }

    /**
     * The position must be taken before removal, because positionOf reads the current visible
     * lists. A position other than -1 means the task is in one of the visible lists, so the first
     * removal finds it.
     */
    public void removeTask(Task task) {
        int position = positionOf(task);
        if (position != -1) {
            boolean wasEmpty;
            int index;

            if (distributedVisible.contains(task)) {
                index = this.distributedVisible.indexOf(task);
                this.distributedVisible.remove(index);
                wasEmpty = distributedVisible.isEmpty();
            } else if (availableVisible.contains(task)) {
                index = this.availableVisible.indexOf(task);
                this.availableVisible.remove(index);
                wasEmpty = availableVisible.isEmpty();
            } else {
                index = this.activeVisible.indexOf(task);
                this.activeVisible.remove(index);
                wasEmpty = this.activeVisible.isEmpty();
            }

            // The task also leaves its full list, so a later filter run does not bring it back.
            if (distributedTasks.contains(task)) {
                index = this.distributedTasks.indexOf(task);
                this.distributedTasks.remove(index);
            } else if (availableTasks.contains(task)) {
                index = this.availableTasks.indexOf(task);
                this.availableTasks.remove(index);
            } else {
                index = this.activeTasks.indexOf(task);
                this.activeTasks.remove(index);
            }

            // An emptied section keeps its row, which now shows the empty message
            if (wasEmpty && (mode == ACTIVE_TASKS || availableMode)) {
                // Removing the only distributed task keeps the row count, and position 1 turns
                // into the empty message.
                notifyItemChanged(position);
            } else {
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Only stores the toggles; nothing is refiltered or redrawn until setTasks or the filter runs
     * again.
     */
    public void setTaskFilters(boolean selectedShowTransportationTasks, boolean selectedShowSimpleTasks) {
        Logger.debug("TasksAdapter", "setSelectedFilters: showTransportationTasks:" + selectedShowTransportationTasks + " showSimpleTasks: " + selectedShowSimpleTasks);
        showTransportationTasks = selectedShowTransportationTasks;
        showSimpleTasks = selectedShowSimpleTasks;
    }

    /**
     * The four layout flags are recomputed from Utils checks on the context, overriding the
     * constructor values. All six lists are cleared first, so a null or empty argument leaves that
     * section empty. Visible lists are built with the stored query and the current toggles.
     */
    public void setTasks(List activeTasks, List availableTasks, List distributedTasks, Boolean started, Boolean partiallyCompleted, Context context) {
        Logger.debug("TasksAdapter", "setTasks: ");
        this.groupByStatus = Utils.isVersionAtLeast22(context);
        this.showAllTasks = Utils.isVersionAtLeast23(context);
        this.availableMode = Utils.isVersionAtLeast24(context);
        this.timeFilterEnabled = Utils.isVersionAtLeast30(context);
        this.started = started;
        this.partiallyCompleted = partiallyCompleted;

        this.distributedTasks.clear();
        this.distributedVisible.clear();
        this.availableTasks.clear();
        this.availableVisible.clear();
        this.activeTasks.clear();
        this.activeVisible.clear();

        if (distributedTasks != null && !distributedTasks.isEmpty()) {
            this.distributedTasks.addAll(distributedTasks);
            this.distributedVisible.addAll(filterVisibleTasks(Utils.filterTasks(query, distributedTasks, groupByStatus, showAllTasks)));
        }

        if (availableTasks != null && !availableTasks.isEmpty()) {
            this.availableTasks.addAll(availableTasks);
            this.availableVisible.addAll(filterVisibleTasks(Utils.filterTasks(query, availableTasks, groupByStatus, showAllTasks)));
        }

        if (activeTasks != null && !activeTasks.isEmpty()) {
            this.activeTasks.addAll(activeTasks);
            this.activeVisible.addAll(filterVisibleTasks(Utils.filterTasks(query, activeTasks, groupByStatus, showAllTasks)));
        }
        // Full redraw, since the layout flags and every section may have changed.
        notifyDataSetChanged();
    }

    /**
     * Replaces the element equal to task in whichever visible and full list holds it, so the new
     * instance takes the old one's place. The task is not refiltered, so it stays visible even if
     * it no longer matches the query; if it was not visible, only the full list changes and no row
     * is notified.
     */
    public void updateTask(Task task) {
        int index;
        if (distributedVisible.contains(task)) {
            index = this.distributedVisible.indexOf(task);
            this.distributedVisible.set(index, task);
        } else if (availableVisible.contains(task)) {
            index = this.availableVisible.indexOf(task);
            this.availableVisible.set(index, task);
        } else if (activeVisible.contains(task)) {
            index = this.activeVisible.indexOf(task);
            this.activeVisible.set(index, task);
        }

        if (distributedTasks.contains(task)) {
            this.distributedTasks.set(this.distributedTasks.indexOf(task), task);
        } else if (availableTasks.contains(task)) {
            this.availableTasks.set(this.availableTasks.indexOf(task), task);
        } else if (activeTasks.contains(task)) {
            this.activeTasks.set(this.activeTasks.indexOf(task), task);
        }

        int position = positionOf(task);
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    /**
     * ACTIVE_TASKS gives one header plus the active section, or, when started with groupByStatus,
     * two headers plus the distributed and active sections. Non-active with availableMode gives
     * two headers plus the available and active sections; otherwise only the active tasks. An
     * empty section counts as one row, so 3 distributed and no active tasks give 1 + 3 + 2 = 6.
     */
    @Override
    public int getItemCount() {
        if (mode == ACTIVE_TASKS) {
            if (started && groupByStatus) {
                int activeTaskSize = this.activeVisible.isEmpty() ? 1 : this.activeVisible.size();
                int suspendedTaskSize = distributedVisible.isEmpty() ? 1 : distributedVisible.size();

                return activeTaskSize + suspendedTaskSize + 2;
            }

            return (this.activeVisible.isEmpty() ? 1 : this.activeVisible.size()) + 1;
        } else {
            if (availableMode) {
                int activeTaskSize = this.activeVisible.isEmpty() ? 1 : this.activeVisible.size();
                int availableTaskSize = availableVisible.isEmpty() ? 1 : availableVisible.size();

                return activeTaskSize + availableTaskSize + 2;
            }

            return this.activeVisible.size();
        }
    }

    /**
     * In the grouped layouts the second header sits right after the first section, at its size
     * plus 1, where an empty section counts as 1. Positions past it are active rows, or EMPTY when
     * no active tasks are visible.
     */
    @Override
    public int getItemViewType(int position) {
        if (mode == ACTIVE_TASKS) {
            if (position == 0) {
                return HEADER;
            } else if (started && groupByStatus) {
                int suspendedTaskSize = distributedVisible.isEmpty() ? 1 : distributedVisible.size();

                if (distributedVisible.isEmpty() && position == 1) {
                    return EMPTY;
                } else if (position - 1 < distributedVisible.size()) {
                    return TASK;
                } else if (position == suspendedTaskSize + 1) {
                    return HEADER;
                }
            }

            if (this.activeVisible.isEmpty()) {
                return EMPTY;
            }
        } else {
            if (availableMode) {
                if (position == 0) {
                    return HEADER;
                }

                int availableTaskSize = availableVisible.isEmpty() ? 1 : availableVisible.size();

                if (availableVisible.isEmpty() && position == 1) {
                    return EMPTY;
                } else if (position - 1 < availableVisible.size()) {
                    return TASK;
                } else if (position == availableTaskSize + 1) {
                    return HEADER;
                }

                if (this.activeVisible.isEmpty()) {
                    return EMPTY;
                }

                return TASK;
            }
        }

        // Covers the ACTIVE_TASKS active rows and the headerless non-active layout.
        return TASK;
    }

    @Override
    public Filter getFilter() {
        if (taskFilter == null) {
            taskFilter = new TaskFilter();
        }

        return taskFilter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.task_title_view_holder, parent, false);
            return new TextViewHolder(TaskTitleViewHolderBinding.bind(itemView));
        } else if (viewType == EMPTY) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.task_message_view_holder, parent, false);
            return new CountViewHolder(TaskMessageViewHolderBinding.bind(itemView));
        } else if (viewType == TASK) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.task_view_holder, parent, false);
            return new TaskViewHolder(itemView, actions);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A non-empty query switches the empty messages to the no-results text.
        boolean emptyFilter = TextUtils.isEmpty(query);

        int viewType = getItemViewType(position);
        if (viewType == HEADER) {
            TextViewHolder holder = (TextViewHolder) viewHolder;
            if (mode == ACTIVE_TASKS) {
                if (started) {
                    // In the grouped layout position 0 is the started-tasks header. The other
                    // header, or the only one when not grouped, carries the active-tasks title,
                    // and only that title takes the time suffix.
                    boolean row = (position == 0) && groupByStatus;
                    int titleResId = row ? StringResources.started_tasks : StringResources.active_tasks;
                    if (!row && timeFilterEnabled) {
                        bindTitleWithTimeFilter(holder, viewHolder.itemView.getContext(), titleResId);
                    } else {
                        holder.bindResource(titleResId);
                    }
                } else {
                    // When not started, the single header names partially or recently completed
                    // tasks.
                    holder.bindResource(partiallyCompleted ? StringResources.partially_completed_tasks : StringResources.recently_completed_tasks);
                }
            } else {
                if (availableMode) {
                    // Position 0 heads the first section and the second header gets the other
                    // title; both take the time suffix when it is enabled.
                    int titleResId = position == 0 ? StringResources.tasks_distributed_to_you : StringResources.available_tasks;
                    if (timeFilterEnabled) {
                        bindTitleWithTimeFilter(holder, viewHolder.itemView.getContext(), titleResId);
                    } else {
                        holder.bindResource(titleResId);
                    }
                }
            }
        } else if (viewType == EMPTY) {
            CountViewHolder holder = (CountViewHolder) viewHolder;
            if (mode == ACTIVE_TASKS) {
                if (started) {
                    // The flag passed to the holder marks the first section's empty row in the
                    // grouped layout, which also picks the started-tasks message.
                    boolean isOtherTaskList = position == 1 && groupByStatus;
                    int message = !emptyFilter ? StringResources.no_results :
                            (isOtherTaskList ? StringResources.no_started_tasks : StringResources.no_active_tasks);
                    holder.bind(message, isOtherTaskList);
                } else {
                    int message = !emptyFilter ? StringResources.no_results : (partiallyCompleted ? StringResources.no_partially_completed_tasks : StringResources.no_completed_tasks);
                    holder.bind(message, false);
                }
            } else {
                if (availableMode) {
                    // Position 1 is the first section's empty row.
                    boolean isOtherTaskList = position == 1;
                    int message = !emptyFilter ? StringResources.no_results : StringResources.no_tasks;
                    holder.bind(message, isOtherTaskList);
                }
            }
        } else {
            TaskViewHolder holder = (TaskViewHolder) viewHolder;
            // getTaskAt resolves the same position to its section and index.
            holder.bind(getTaskAt(position), query);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        for (Object payload : payloads) {
            // Matches only this constant itself, since the comparison is by reference.
            if (payload == ACTION_UPDATE_DUE_TIME) {
                if (getItemViewType(position) == TASK) {
                    Task task = getTaskAt(position);
                    // Due time is rebound only for tasks due earlier today.
                    if (DateHelper.isInPast(task.getDueTime()) && DateHelper.isToday(task.getDueTime())) {
                        TaskViewHolder holder = (TaskViewHolder) viewHolder;
                        holder.bindDueTime(task);
                    }
                }

            }
        }

        // The base implementation then performs the full two-argument bind, with or without
        // payloads.
        super.onBindViewHolder(viewHolder, position, payloads);
    }

    /**
     * Rebuilds all three visible lists from the full lists using the trimmed query and the type
     * toggles. The results carry the query and the new lists, which publishResults applies before
     * redrawing everything.
     */
    private class TaskFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A whitespace-only query behaves like an empty one.
            String newQuery = constraint.toString().trim();

            FilterResults results = new FilterResults();

            List filtered = new ArrayList();
            // Index 0 holds the query, and indices 1 to 3 hold the active, available and
            // distributed lists; publishResults reads them by these indices.
            filtered.add(newQuery);
            // Each list goes through the query filter and then the type toggles, the same two
            // steps setTasks uses.
            filtered.add(filterVisibleTasks(Utils.filterTasks(newQuery, activeTasks, groupByStatus, showAllTasks)));
            filtered.add(filterVisibleTasks(Utils.filterTasks(newQuery, availableTasks, groupByStatus, showAllTasks)));
            filtered.add(filterVisibleTasks(Utils.filterTasks(newQuery, distributedTasks, groupByStatus, showAllTasks)));
            results.values = filtered;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List filtered = (List) results.values;
            // Storing the query here makes later setTasks calls and the count methods use it.
            query = (String) filtered.get(0);

            activeVisible.clear();
            activeVisible.addAll((List) filtered.get(1));

            availableVisible.clear();
            availableVisible.addAll((List) filtered.get(2));

            distributedVisible.clear();
            distributedVisible.addAll((List) filtered.get(3));

            // Full redraw, because section sizes, and with them the header and empty-row
            // positions, may change.
            notifyDataSetChanged();
        }
    }
}
