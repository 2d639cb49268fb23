/*
 * Row for choosing a precaution: bind shows the precaution's image and name and sets the checkbox,
 * while setChecked and isChecked let the caller write and read that checkbox state afterwards.
 */
package app.task.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectPrecautionViewHolderBinding
import com.ralvenex.unitetaskmanager.models.Precaution

class PrecautionCheckViewHolder(private val binding: SelectPrecautionViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(precaution: Precaution, checked: Boolean) {
        binding.precautionImage.setImageResource(precaution.drawable)
        binding.precautionName.setText(precaution.precautionName)
        setChecked(checked)
    }

    fun setChecked(isChecked: Boolean) {
        binding.selectPrecaution.isChecked = isChecked
    }

     fun isChecked() : Boolean {
        return binding.selectPrecaution.isChecked
     }
}
