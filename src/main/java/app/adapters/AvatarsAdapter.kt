/*
 * Feeds a list of staff users into a RecyclerView, with one avatar row per user.
 * onCreateViewHolder inflates a fresh binding and holder for each row. onBindViewHolder routes to
 * bind, which hands the holder the user and two flags computed from the constructor settings.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarViewHolderBinding
import app.task.ui.StaffUserViewHolder
import app.logging.Logger
import com.ralvenex.unitetaskmanager.models.StaffUser

class AvatarsAdapter(private val context: Context,
                     private val items: List<StaffUser>,
                     private val overlap: Boolean,
                     private val showSingleFull: Boolean)
    : RecyclerView.Adapter<StaffUserViewHolder>() {
    /**
     * Holds only the most recently inflated binding, since each new holder gets its own.
     */
    private lateinit var binding: AvatarViewHolderBinding

    init {
        Logger.log("AvatarsAdapter", "AvatarsAdapter created with ${items.size} items.")
    }

    //---- logic
    private fun bind(holder: StaffUserViewHolder, position: Int) {
        // The second flag is true when overlap is off, or when showSingleFull is set and there is
        // exactly one item. The third flag is true for every item after the first when overlap is
        // on. With overlap on and three users, position 0 gets (false, false) and positions 1 and
        // 2 get (false, true).
        holder.bind(items[position],
            !overlap || (showSingleFull && itemCount == 1),
            overlap && position > 0)
    }

    //---- overridden

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffUserViewHolder {
        binding = AvatarViewHolderBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return StaffUserViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: StaffUserViewHolder, position: Int) {
        bind(holder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
