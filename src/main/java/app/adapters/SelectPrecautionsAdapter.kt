/*
 * Lists a fixed array of precautions as checkable rows and remembers which of them count as
 * selected. Callers set the selection with setSelectedPrecautions. Each row is shown checked when
 * it is bound if its precaution is in that list. getPrecaution maps a row position back to its
 * precaution.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectPrecautionViewHolderBinding
import app.task.ui.PrecautionCheckViewHolder
import app.logging.Logger
import com.ralvenex.unitetaskmanager.models.Precaution

class SelectPrecautionsAdapter(private val precautions: Array<Precaution>)
    : RecyclerView.Adapter<PrecautionCheckViewHolder>() {
    private lateinit var binding: SelectPrecautionViewHolderBinding
    /**
     * A private copy of the selection, so later changes to the caller's list do not affect it.
     */
    private var selectedPrecautions = ArrayList<Precaution>()

    init {
        Logger.log("SelectPrecautionsAdapter", "SelectPrecautionsAdapter created with ${precautions.size} items.")
    }

    //---- logic

    fun getPrecaution(position: Int) = precautions[position]

    private fun bind(holder: PrecautionCheckViewHolder, position: Int) {
       val precaution = precautions[position]
        // Membership is decided by contains, which compares precautions using their equals.
        holder.bind(precaution, selectedPrecautions.contains(precaution))
    }

    fun setSelectedPrecautions(submittedPrecautions: List<Precaution>) {
        // Clearing first replaces the selection rather than adding to it. Rows show the new
        // selection only when they are next bound.
        selectedPrecautions.clear()
        selectedPrecautions.addAll(submittedPrecautions)
    }

    //---- overridden

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrecautionCheckViewHolder {
        binding = SelectPrecautionViewHolderBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return PrecautionCheckViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrecautionCheckViewHolder, position: Int) {
        bind(holder, position)
    }

    override fun getItemCount(): Int {
        return precautions.size
    }
}
