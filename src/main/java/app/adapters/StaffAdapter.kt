/*
 * Lists staff in a RecyclerView in one of two layouts chosen by the constructor's viewType: users
 * alone, or recipients followed by users. getItemCount and bind both branch on that value. Either
 * list may be null, which counts as empty. Every row uses the same holder type, and each bind call
 * tells the holder whether its row is the last one.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StaffViewHolderBinding
import app.task.ui.RecipientViewHolder
import app.logging.Logger
import com.ralvenex.unitetaskmanager.models.StaffRecipient
import com.ralvenex.unitetaskmanager.models.StaffUser

class StaffAdapter(private val context: Context,
                   private val users: List<StaffUser>?,
                   private val recipients: List<StaffRecipient>?,
                   private val viewType: Int)
    : RecyclerView.Adapter<RecipientViewHolder>() {
    private lateinit var binding: StaffViewHolderBinding

    init {
        Logger.log("StaffAdapter", "StaffAdapter created with viewType $viewType.")
    }

    // know how many of each to display, and in what order
    private val recipientCount get() = recipients?.size ?: 0
    /**
     * Both counts are getters, so they read each list's size at the moment they are asked.
     */
    private val userCount get() = users?.size ?: 0

    //---- logic

    // viewType 1 shows users only, viewType 2 shows recipients followed by users
    private fun bind(holder: RecipientViewHolder, position: Int) {
        // For any other viewType getItemCount is 0, so no rows are bound. For example, viewType 2
        // with 2 recipients and 3 users gives 5 rows: position 3 binds user 1 (3 - 2), and
        // position 4 is flagged as last.
        when (viewType) {
            1 -> {
                holder.bindUser(users?.getOrNull(position),
                    position == itemCount - 1)
            }
            2 -> {
                // recipients come first, then users
                if (position < recipientCount) holder.bindRecipient(recipients?.getOrNull(position),
                    position == itemCount - 1)
                else if (position < itemCount) holder.bindUser(users?.getOrNull(position - recipientCount),
                    position == itemCount - 1)
            }
        }
    }

    //---- overridden

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder {
        // This viewType is the RecyclerView's parameter, not the constructor's, and every row gets
        // the same holder type.
        binding = StaffViewHolderBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return RecipientViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) {
        bind(holder, position)
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            1 -> userCount
            2 -> recipientCount + userCount
            else -> 0
        }
    }
}
