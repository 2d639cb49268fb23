/*
 * Lists task actions in a RecyclerView, with one row per action. At construction it formats every
 * action's time and keeps the longest result, which each view holder then receives. At bind time
 * each row is told whether it is greyed out, whether it is last, and whether compact mode is on.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TaskActionViewHolderBinding
import app.task.ui.ActionViewHolder
import app.ui.DateHelper
import app.logging.Logger
import com.ralvenex.unitetaskmanager.models.Action

class TaskActionsAdapter(private val context: Context,
                         private val actions: List<Action>,
                         private val compact: Boolean)
    : RecyclerView.Adapter<ActionViewHolder>() {
    private lateinit var binding: TaskActionViewHolderBinding
    /**
     * Empty until measureLongestTime runs in init, and stays empty when there are no actions.
     */
    private var longestTimeText = ""

    init {
        Logger.log("TaskActionsAdapter", "TaskActionsAdapter created with ${actions.size} items.")
        measureLongestTime()
    }

    //---- logic

    // finds the longest formatted action time, which is handed to every view holder
    private fun measureLongestTime() {
        var maxLen = 0
        actions.forEach {
            // Length is measured on the text with each ", " turned into a newline. On ties the
            // earlier action wins, because only a strictly longer text replaces the current one.
            val x = DateHelper.formatRelativeTime(context, it.time).replace(", ", "\n")
            if (maxLen < x.length) {
                maxLen = x.length
                longestTimeText = x
            }
        }
    }

    /**
     * A row is greyed out when its action is a delayed or changed-delayed kind and the next action
     * is a changed-delayed kind. For example, a delayed action at 2 followed by a changed-delayed
     * one at 3 greys out row 2. The last row is never greyed out, since it has no next action.
     */
    private fun bind(holder: ActionViewHolder, position: Int) {
        // can peek at the *next* action
        val isGreyedOut =
            ((position < actions.size - 1) &&
                    ((actions[position].isDelayedKind || actions[position].isChangedDelayedKind)) &&
                    (actions[position + 1].isChangedDelayedKind))
        holder.bind(actions[position],
            isGreyedOut,
            position == actions.size - 1,
            compact)
    }

    //---- overridden

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        binding = TaskActionViewHolderBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        // Holders are only created after init has run, so longestTimeText is already measured
        // here.
        return ActionViewHolder(longestTimeText, binding)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        bind(holder, position)
    }

    override fun getItemCount(): Int {
        return actions.size
    }
}
