/*
 * Shows a precaution's icon and name for a numeric id, taking both the drawable and the name
 * resource from the matching Precaution entry.
 */
package app.task.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrecautionViewHolderBinding
import com.ralvenex.unitetaskmanager.models.Precaution

class PrecautionViewHolder(private val binding: PrecautionViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Ids are compared in order against ten precautions, and the first match sets both image and
     * text. Because every branch, including the fallback, sets both views, a recycled row never
     * keeps the previous precaution's icon or label.
     */
    fun bind(id: Int) {
        // For example, an id equal to Precaution.ISOLATION.id fails five comparisons and is
        // resolved by the sixth.
        if (id == Precaution.IV.id) {
            binding.precautionIcon.setImageResource(Precaution.IV.drawable)
            binding.precautionText.setText(Precaution.IV.precautionName)
        } else if (id == Precaution.FALL_RISK.id) {
            binding.precautionIcon.setImageResource(Precaution.FALL_RISK.drawable)
            binding.precautionText.setText(Precaution.FALL_RISK.precautionName)
        } else if (id == Precaution.DIET.id) {
            binding.precautionIcon.setImageResource(Precaution.DIET.drawable)
            binding.precautionText.setText(Precaution.DIET.precautionName)
        } else if (id == Precaution.TOUCH.id) {
            binding.precautionIcon.setImageResource(Precaution.TOUCH.drawable)
            binding.precautionText.setText(Precaution.TOUCH.precautionName)
        } else if (id == Precaution.NPO.id) {
            binding.precautionIcon.setImageResource(Precaution.NPO.drawable)
            binding.precautionText.setText(Precaution.NPO.precautionName)
        } else if (id == Precaution.ISOLATION.id) {
            binding.precautionIcon.setImageResource(Precaution.ISOLATION.drawable)
            binding.precautionText.setText(Precaution.ISOLATION.precautionName)
        } else if (id == Precaution.ALLERGY.id) {
            binding.precautionIcon.setImageResource(Precaution.ALLERGY.drawable)
            binding.precautionText.setText(Precaution.ALLERGY.precautionName)
        } else if (id == Precaution.IO.id) {
            binding.precautionIcon.setImageResource(Precaution.IO.drawable)
            binding.precautionText.setText(Precaution.IO.precautionName)
        } else if (id == Precaution.NINP.id) {
            binding.precautionIcon.setImageResource(Precaution.NINP.drawable)
            binding.precautionText.setText(Precaution.NINP.precautionName)
        } else if (id == Precaution.WANDER.id) {
            binding.precautionIcon.setImageResource(Precaution.WANDER.drawable)
            binding.precautionText.setText(Precaution.WANDER.precautionName)
        } else {
            // Any id matching none of the ten, including ids of precautions not named above, falls
            // back to OTHER's drawable and name.
            binding.precautionIcon.setImageResource(Precaution.OTHER.drawable)
            binding.precautionText.setText(Precaution.OTHER.precautionName)
        }
    }
}
