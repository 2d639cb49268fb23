/*
 * Shows a message from a string resource and draws the divider only when isLast is true, otherwise
 * removing it and its space with GONE.
 */
package app.task.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TaskMessageViewHolderBinding

class CountViewHolder(private val binding: TaskMessageViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(stringId: Int, isLast: Boolean) {
        binding.messageText.setText(stringId)
        if (isLast) {
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.divider.visibility = View.GONE
        }
    }
}
