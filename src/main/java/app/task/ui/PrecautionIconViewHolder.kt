/*
 * Shows a single precaution icon for a numeric id by comparing it against each Precaution's id in
 * turn and taking the matching drawable from DrawableIds instead of from the Precaution itself.
 */
package app.task.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrecautionIconViewHolderBinding
import app.resources.DrawableIds
import com.ralvenex.unitetaskmanager.models.Precaution

class PrecautionIconViewHolder(private val binding: PrecautionIconViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The first matching id wins, so with ten precautions an id equal to Precaution.NPO.id passes
     * four checks and stops at the fifth. Every branch sets an image, so a recycled row never
     * keeps the previous icon.
     */
    fun bind(id: Int) {
        if (id == Precaution.IV.id) {
            binding.precautionIcon.setImageResource(DrawableIds.precaution_iv)
        } else if (id == Precaution.FALL_RISK.id) {
            binding.precautionIcon.setImageResource(DrawableIds.precaution_fall_risk)
        } else if (id == Precaution.DIET.id) {
            binding.precautionIcon.setImageResource(DrawableIds.precaution_diet)
        } else if (id == Precaution.TOUCH.id) {
            binding.precautionIcon.setImageResource(DrawableIds.precaution_touch)
        } else if (id == Precaution.NPO.id) {
            binding.precautionIcon.setImageResource(DrawableIds.precaution_npo)
        } else if (id == Precaution.ISOLATION.id) {
            binding.precautionIcon.setImageResource(DrawableIds.precaution_isolation)
        } else if (id == Precaution.ALLERGY.id) {
            binding.precautionIcon.setImageResource(DrawableIds.precaution_allergy)
        } else if (id == Precaution.IO.id) {
            binding.precautionIcon.setImageResource(DrawableIds.precaution_io)
        } else if (id == Precaution.NINP.id) {
            binding.precautionIcon.setImageResource(DrawableIds.precaution_ninp)
        } else if (id == Precaution.WANDER.id) {
            binding.precautionIcon.setImageResource(DrawableIds.precaution_wander)
        } else {
            // Any id that matches none of the ten listed precautions gets the precaution_other
            // drawable.
            binding.precautionIcon.setImageResource(DrawableIds.precaution_other)
        }
    }
}
