/*
 * Sets the row title either from a string resource id or from a literal string; the two methods
 * differ only in that source.
 */
package app.task.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TaskTitleViewHolderBinding

class TextViewHolder(private val binding: TaskTitleViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindResource(stringId : Int) {
        binding.title.setText(stringId)
    }

    fun bindText(text : String) {
        binding.title.text = text
    }
}
