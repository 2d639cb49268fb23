/*
 * Shows a staff avatar, optionally with the user's name, and can shift the item 5 dp left with a
 * negative start margin so it overlaps its neighbour.
 */
package app.task.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarViewHolderBinding
import app.ui.TaskListSorter
import com.ralvenex.unitetaskmanager.models.StaffUser

class StaffUserViewHolder(
    private val context: Context,
    private val binding: AvatarViewHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The cast requires the root's layout params to be RecyclerView.LayoutParams and throws
     * otherwise; reassigning layoutParams makes the view apply the changed margin.
     */
    private fun updateMargin() {
        val layoutParams = binding.root.layoutParams
        (layoutParams as RecyclerView.LayoutParams).apply {
            marginStart = TaskListSorter.helper.dpToPx(-5,binding.root.context)
            binding.root.layoutParams = this
        }
    }
    fun bind(user: StaffUser, showUserName: Boolean, updateMargin: Boolean) {
        TaskListSorter.helper.loadAvatar(
            context,
            binding.avatarLayout,
            user.id ?: -1,
            user.initials ?: "",
            user.hasImage ?: false
        )
        if (showUserName) {
            binding.userNameText.visibility = View.VISIBLE
            binding.userNameText.text = user.name
        } else {
            binding.userNameText.visibility = View.GONE
        }
        // When updateMargin is false the margin is left untouched, so a recycled holder keeps a -5
        // dp margin set by an earlier bind.
        if (updateMargin) {
            updateMargin()
        }
    }

}
