/*
 * Fills one staff row from either a StaffRecipient through bindRecipient or a StaffUser through
 * bindUser. Both set the name and reset the status line to visible with the Black60 appearance.
 * They then map the numeric status to a label, sometimes with an error or warning style, load an
 * avatar with an availability icon, and show or hide the divider. updateAvailability picks the
 * availability drawable from four codes and hides the icon for anything else.
 */
package app.task.ui

import android.content.Context
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StaffViewHolderBinding
import app.graphics.DrawableLoader
import app.resources.DrawableIds
import app.resources.StringResources
import app.resources.StyleResources
import app.ui.TaskListSorter
import com.ralvenex.unitetaskmanager.models.StaffRecipient
import com.ralvenex.unitetaskmanager.models.StaffUser

class RecipientViewHolder(private val context: Context, private val binding: StaffViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Visibility is set first so an icon hidden by an earlier bind shows again; null or any code
     * other than 0, 3, 1 and 9 reaches else, which makes the icon INVISIBLE while keeping its
     * space.
     */
    private fun updateAvailability(availabilityInfo: Int?) {
        binding.availabilityStatusIcon.visibility = View.VISIBLE
        when (availabilityInfo) {
            0 -> {
                binding.availabilityStatusIcon.setImageDrawable(
                    DrawableLoader.getDrawable(context, DrawableIds.ic_status_available_24px)
                )
            }

            3 -> {
                binding.availabilityStatusIcon.setImageDrawable(
                    DrawableLoader.getDrawable(context,  DrawableIds.ic_status_dnd_24px))
            }

            1 -> {
                binding.availabilityStatusIcon.setImageDrawable(
                    DrawableLoader.getDrawable(context, DrawableIds.ic_status_busy_24px)
                )

            }

            9 -> {
                binding.availabilityStatusIcon.setImageDrawable(
                    DrawableLoader.getDrawable(context, DrawableIds.ic_status_offlne_24px)
                )
            }

            else -> {
                binding.availabilityStatusIcon.visibility = View.INVISIBLE
            }
        }


    }

    /**
     * A null recipient clears the name, matches no status or type branch, and leaves the avatar
     * and availability views as the previous bind left them.
     */
    fun bindRecipient(recipient: StaffRecipient?, hideDivider: Boolean) {
        binding.userNameTextView.text = recipient?.name
        binding.userStatusTextView.visibility = View.VISIBLE
        // Resetting the appearance on each bind undoes the Error or Warning style a previous
        // recipient may have applied.
        TextViewCompat.setTextAppearance(binding.userStatusTextView, StyleResources.TextAppearance_App_Body2_Black60)

        // Status 0 hides the line; 1, 2, 3 and 4 show waiting, assigned, rejected and invalid,
        // with 3 in the error style and 4 in the warning style. Any other value keeps the line
        // visible with whatever text it already had.
        when (recipient?.status) {
            1 -> {
                binding.userStatusTextView.text =
                    context.getString(StringResources.waiting)
            }

            0 -> {
                binding.userStatusTextView.visibility = View.GONE
            }

            3 -> {
                binding.userStatusTextView.text =
                    context.getString(StringResources.rejected)
                TextViewCompat.setTextAppearance(binding.userStatusTextView, StyleResources.TextAppearance_App_Body2_Error)
            }

            2 -> {
                binding.userStatusTextView.text =
                    context.getString(StringResources.assigned)
            }

            4 -> {
                binding.userStatusTextView.text =
                    context.getString(StringResources.invalid)
                TextViewCompat.setTextAppearance(binding.userStatusTextView, StyleResources.TextAppearance_App_Body2_Warning)
            }
        }

        // Type 1 loads the person's avatar and availability; types 4, 3 and 2 show a fixed icon
        // and hide the availability icon. Inside each branch recipient is non-null, because a null
        // recipient makes the subject null.
        when (recipient?.type) {
            1 -> {
                // A missing id, initials or image flag falls back to -1, an empty string and
                // false.
                TaskListSorter.helper.loadAvatar(
                    context,
                    binding.avatarLayout,
                    recipient.id ?: -1,
                    recipient.initials ?: "",
                    recipient.hasImage ?: false
                )
                updateAvailability(recipient.availabilityInfo)

            }

            4 -> {
                binding.avatarLayout.avatarImage.visibility = View.VISIBLE
                binding.avatarLayout.avatarImage.setImageDrawable(
                    DrawableLoader.getDrawable(context, DrawableIds.ic_assign_staff)
                )
                binding.availabilityStatusIcon.visibility = View.INVISIBLE
            }

            3 -> {
                binding.avatarLayout.avatarImage.visibility = View.VISIBLE
                binding.avatarLayout.avatarImage.setImageDrawable(
                    DrawableLoader.getDrawable(context, DrawableIds.role_icon_avatar)
                )
                binding.availabilityStatusIcon.visibility = View.INVISIBLE
            }

            2 -> {
                binding.avatarLayout.avatarImage.visibility = View.VISIBLE
                binding.avatarLayout.avatarImage.setImageDrawable(
                    DrawableLoader.getDrawable(context, DrawableIds.team_icon_avatar)
                )
                binding.availabilityStatusIcon.visibility = View.INVISIBLE

            }
        }
        // When hideDivider is true, GONE removes the divider together with its space.
        binding.staffDivider.visibility = if (hideDivider) View.GONE else View.VISIBLE

    }

    /**
     * Uses the same layout as bindRecipient, but user statuses map differently: 2 started, 9
     * completed, 1 accepted, and 3 rejected in the error style. Other values, including null, keep
     * the line visible with its prior text.
     */
    fun bindUser(user: StaffUser?, hideDivider: Boolean) {
        binding.userNameTextView.text = user?.name
        binding.userStatusTextView.visibility = View.VISIBLE
        TextViewCompat.setTextAppearance(binding.userStatusTextView, StyleResources.TextAppearance_App_Body2_Black60)

        when (user?.status) {
            2 -> {
                binding.userStatusTextView.text =
                    context.getString(StringResources.started)
            }

            9 -> {
                binding.userStatusTextView.text =
                    context.getString(StringResources.completed)
            }

            1 -> {
                binding.userStatusTextView.text =
                    context.getString(StringResources.accepted)
            }

            3 -> {
                binding.userStatusTextView.text =
                    context.getString(StringResources.rejected)
                TextViewCompat.setTextAppearance(binding.userStatusTextView, StyleResources.TextAppearance_App_Body2_Error)
            }
        }


        // The avatar and availability load even for a null user, which passes -1, an empty string
        // and false, and gives updateAvailability null, so the icon becomes INVISIBLE.
        TaskListSorter.helper.loadAvatar(
            context,
            binding.avatarLayout,
            user?.id ?: -1,
            user?.initials ?: "",
            user?.hasImage ?: false
        )
        updateAvailability(user?.availabilityInfo)
        binding.staffDivider.visibility = if (hideDivider) View.GONE else View.VISIBLE

    }
}
