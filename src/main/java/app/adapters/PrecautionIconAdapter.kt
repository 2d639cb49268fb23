/*
 * Shows a list of integer values in a RecyclerView, with one icon row per value. Each new view
 * holder receives its own inflated binding. Binding passes the value at the row's position
 * straight to the holder, so the row count always equals the list size.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrecautionIconViewHolderBinding
import app.task.ui.PrecautionIconViewHolder
import app.logging.Logger

class PrecautionIconAdapter(private val items: List<Int>)
    : RecyclerView.Adapter<PrecautionIconViewHolder>() {
    /**
     * Overwritten on every onCreateViewHolder call, so it refers only to the latest holder's
     * binding.
     */
    private lateinit var binding: PrecautionIconViewHolderBinding

    init {
        Logger.log("PrecautionIconAdapter", "PrecautionIconAdapter created with ${items.size} items.")
    }

    //---- logic

    private fun bind(holder: PrecautionIconViewHolder, position: Int) {
        holder.bind(items[position])
    }

    //---- overridden

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrecautionIconViewHolder {
        binding = PrecautionIconViewHolderBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return PrecautionIconViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrecautionIconViewHolder, position: Int) {
        bind(holder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
