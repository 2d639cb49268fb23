/*
 * Renders one action from a task's history as a list row. bind first hides every button and text
 * view and restores the default colors and paint flags captured at construction, because a
 * recycled row keeps whatever the previous item set. Only then does it show the widgets that match
 * the action's kind and sub-kind. The subtitle shows the due time, and its width is fixed once
 * from a measurement of longestString, so every row bound by this holder uses the same subtitle
 * width.
 */
package app.task.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TaskActionViewHolderBinding
import app.resources.ColorRes
import app.resources.StringResources
import app.ui.DateHelper
import app.ui.Utils
import com.ralvenex.unitetaskmanager.models.Action
import com.google.android.material.button.MaterialButton

/**
 * longestString is used only to measure the subtitle width on the first setDueTime call; binding
 * supplies all views.
 */
class ActionViewHolder(private val longestString : String, private val binding: TaskActionViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Cached measured subtitle width; 0 means not yet measured, and once set it stays fixed for
     * the life of this holder.
     */
    private var subtitleWidth = 0

    /**
     * Read from the freshly inflated views before any bind changes them; bind and
     * setAssistanceButton restore these so a row reused after a greyed or struck-through item
     * looks default again.
     */
    private val defaultStatusColors = binding.statusTextView.textColors
    private val defaultTitleColors = binding.titleTextView.textColors
    private val defaultFirstColors = binding.firstActionButton.textColors
    private val defaultThirdColors = binding.thirdActionButton.textColors
    private val defaultFirstIconTint = binding.firstActionButton.iconTint
    private val defaultThirdIconTint = binding.thirdActionButton.iconTint
    private val defaultFifthColors = binding.fifthActionButton.textColors
    private val defaultFifthIconTint = binding.fifthActionButton.iconTint


    /**
     * Shows the button greyed at blackOpacity38 with its assistance label rendered as
     * strikethrough HTML; bind uses this for kind 1, sub-kind 33.
     */
    private fun styleAssistanceButton(btn: MaterialButton) {
        btn.visibility = View.VISIBLE
        val ss = Utils.toStrikethroughHtml(btn.context.getString(StringResources.assistance))
        btn.text = ss
        val color = ContextCompat.getColor(btn.context, ColorRes.blackOpacity38)
        btn.setTextColor(color)
        btn.iconTint = ColorStateList.valueOf(color)
    }

    /**
     * Shows the assistance button in its default colors, with the edited label when edited is true
     * (sub-kind 32) and the plain label otherwise (31). Restoring the colors undoes an earlier
     * styleAssistanceButton on the same recycled view.
     */
    private fun setAssistanceButton(btn: MaterialButton, edited: Boolean) {
        btn.visibility = View.VISIBLE
        btn.text = btn.context.getString(if (edited) StringResources.assistance_edited else StringResources.assistance)
        btn.setTextColor(defaultFifthColors)
        btn.iconTint = defaultFifthIconTint
    }

    /**
     * Formats the time through DateHelper.formatRelativeTime and replaces every ", " with a
     * newline, so a result "A, B" shows as two lines.
     */
    private fun setDueTime(ctx: Context, dueTime: String?) {
        val output = DateHelper.formatRelativeTime(ctx, dueTime).replace(", ", "\n")
        // Measures once: the view gets longestString and is measured with measure(0, 0), i.e.
        // unconstrained MeasureSpecs, and that width is kept for all later values.
        if (subtitleWidth == 0) {
            binding.subtitleTextView.setText(longestString)
            binding.subtitleTextView.measure(0, 0)
            subtitleWidth = binding.subtitleTextView.measuredWidth
        }
        // Setting width after the text pins the view to the measured width whether output is
        // shorter or longer than longestString.
        binding.subtitleTextView.text = output
        binding.subtitleTextView.width = subtitleWidth
    }

    /**
     * Greys the status, title, first and third buttons and strikes through the status and title
     * text; bind clears all of this before the next item, so the effect lasts only for the row it
     * was applied to.
     */
    private fun applyStrikethrough(ctx: Context) {
        // Adds the strike-through bit to the existing paint flags.
        binding.statusTextView.paintFlags = binding.statusTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.titleTextView.paintFlags = binding.titleTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.thirdActionButton.setTextColor(ctx.getColor(ColorRes.blackOpacity38))
        binding.firstActionButton.setTextColor( ctx.getColor(ColorRes.blackOpacity38))
        binding.thirdActionButton.iconTint = ColorStateList.valueOf(ctx.getColor(ColorRes.blackOpacity38))
        binding.firstActionButton.iconTint = ColorStateList.valueOf(ctx.getColor(ColorRes.blackOpacity38))
        binding.statusTextView.setTextColor(ctx.getColor(ColorRes.blackOpacity38))
        binding.titleTextView.setTextColor(ctx.getColor(ColorRes.blackOpacity38))
    }

    /**
     * strikeThrough greys a kind-9 row and also hides its divider, isLastItem hides the divider,
     * and showStaffName adds the actor's full name for kinds 6, 10 and 8.
     */
    fun bind(action: Action, strikeThrough: Boolean, isLastItem: Boolean, showStaffName: Boolean) {
        val context = binding.root.context
        setDueTime(context, action.time)
        // INVISIBLE keeps the divider's space in the layout, so rows with and without a divider
        // keep the same height.
        if (!isLastItem && !strikeThrough) {
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.divider.visibility = View.INVISIBLE
        }
        // Reset step: hide all six buttons and both text views, so each kind below only turns on
        // what it shows.
        binding.thirdActionButton.visibility = View.GONE
        binding.firstActionButton.visibility = View.GONE
        binding.secondActionButton.visibility = View.GONE
        binding.sixthActionButton.visibility = View.GONE
        binding.fourthActionButton.visibility = View.GONE
        binding.fifthActionButton.visibility = View.GONE
        binding.statusTextView.visibility = View.GONE
        binding.titleTextView.visibility = View.GONE
        // The and with inv() clears only the strike-through bit and leaves the other paint flags
        // as they were.
        binding.statusTextView.paintFlags = binding.statusTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        binding.titleTextView.paintFlags = binding.titleTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        // Only status, title, first and third are restored here; the fifth button's colors are set
        // in setAssistanceButton and styleAssistanceButton.
        binding.statusTextView.setTextColor(defaultStatusColors)
        binding.titleTextView.setTextColor(defaultTitleColors)
        binding.firstActionButton.setTextColor(defaultFirstColors)
        binding.thirdActionButton.setTextColor(defaultThirdColors)
        binding.firstActionButton.iconTint = defaultFirstIconTint
        binding.thirdActionButton.iconTint = defaultThirdIconTint
        // A kind not listed leaves the row showing only the subtitle and, where allowed, the
        // divider.
        when (action.kind) {
            9 -> {
                // Kind 9 must carry data: !! throws NullPointerException when it is null.
                val data = action.data!!
                // isChangedDelayedKind selects the first button, otherwise the third; these are
                // the two buttons applyStrikethrough greys.
                if (action.isChangedDelayedKind) {
                    binding.firstActionButton.visibility = View.VISIBLE
                } else {
                    binding.thirdActionButton.visibility = View.VISIBLE
                }
                // The minutes label appears only when a delayed due time exists, and the reason
                // only when it is non-empty.
                if (data.delayedDueTime != null) {
                    binding.statusTextView.visibility = View.VISIBLE
                    binding.statusTextView.text = context.getString(StringResources.x_min, data.minutes)
                }
                if (!data.reason.isNullOrEmpty()) {
                    binding.titleTextView.visibility = View.VISIBLE
                    binding.titleTextView.text = context.getString(StringResources.reason_with_colon, data.reason)
                }
                if (strikeThrough) {
                    applyStrikethrough(context)
                }
            }
            // Kind 6 uses the second button, labelled partially completed for sub-kind 24 and
            // completed for any other sub-kind.
            6 -> {
                binding.secondActionButton.visibility = View.VISIBLE

                binding.secondActionButton.text =
                    context.getString(
                        if (action.subKind == 24) StringResources.partially_completed
                        else StringResources.completed
                    )
                if (showStaffName) {
                    binding.statusTextView.visibility = View.VISIBLE
                    // A missing user shows an empty string instead of keeping the previous row's
                    // name.
                    binding.statusTextView.text = action.user?.fullName ?: ""
                }
            }
            // Kind 10 uses the sixth button, labelled partially started for sub-kind 22 and
            // started otherwise.
            10 -> {
                binding.sixthActionButton.visibility = View.VISIBLE

                binding.sixthActionButton.text =
                    context.getString(
                        if (action.subKind == 22) StringResources.partially_started
                        else StringResources.started
                    )
                if (showStaffName) {
                    binding.statusTextView.visibility = View.VISIBLE
                    binding.statusTextView.text = action.user?.fullName ?: ""
                }
            }
            8 -> {
                // Sub-kinds 22 and 23 go to the sixth button and 24 to the second; any other
                // sub-kind shows no button, though the staff name can still appear.
                when (action.subKind) {
                    22 -> {
                        binding.sixthActionButton.visibility = View.VISIBLE
                        binding.sixthActionButton.text = context.getString(StringResources.partially_started)
                    }
                    23 -> {
                        binding.sixthActionButton.visibility = View.VISIBLE
                        binding.sixthActionButton.text = context.getString(StringResources.started)
                    }
                    24 -> {
                        binding.secondActionButton.visibility = View.VISIBLE
                        binding.secondActionButton.text = context.getString(StringResources.partially_completed)
                    }
                }
                if (showStaffName) {
                    binding.statusTextView.visibility = View.VISIBLE
                    binding.statusTextView.text = action.user?.fullName ?: ""
                }
            }
            // Kind 20 shows the fourth button and a fixed edited-information status.
            20 -> {
                binding.fourthActionButton.visibility = View.VISIBLE
                binding.statusTextView.visibility = View.VISIBLE
                binding.statusTextView.text = context.getString(StringResources.task_edited_information)
            }
            // Kind 1 uses only the fifth button: 31 shows plain assistance, 32 the edited label,
            // 33 the greyed strikethrough; other sub-kinds leave it hidden.
            1 -> {
                if (action.subKind == 31) {
                    setAssistanceButton(binding.fifthActionButton, false)
                } else if (action.subKind == 32) {
                    setAssistanceButton(binding.fifthActionButton, true)
                } else if (action.subKind == 33) {
                    styleAssistanceButton(binding.fifthActionButton)
                }
            }
        }
    }

}
