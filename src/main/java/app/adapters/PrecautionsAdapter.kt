/*
 * Shows a list of integer values as precaution rows in a RecyclerView. Holders are created with
 * freshly inflated bindings and are bound by passing the value at each position. The list given at
 * construction therefore fixes both the content and the row count.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrecautionViewHolderBinding
import app.task.ui.PrecautionViewHolder
import app.logging.Logger

class PrecautionsAdapter(private val items: ArrayList<Int>) : RecyclerView.Adapter<PrecautionViewHolder>()
{    private lateinit var binding: PrecautionViewHolderBinding

    init {
        Logger.log("PrecautionsAdapter", "PrecautionsAdapter created with ${items.size} items.")
    }

    //---- logic

    private fun bind(holder: PrecautionViewHolder, position: Int) {
        // Position stays below items.size here because getItemCount reports that same size.
        holder.bind(items[position])
    }

    //---- overridden

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrecautionViewHolder {
        binding = PrecautionViewHolderBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return PrecautionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrecautionViewHolder, position: Int) {
        bind(holder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
