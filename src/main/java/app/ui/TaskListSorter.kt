/*
 * Groups view helpers for task lists: status tag visibility, bold and colored spans, task sorting,
 * time-filter conversions and avatar loading. Each @JvmStatic entry on the object forwards to one
 * shared UiUtilsHelper, so Java callers use static calls while Kotlin can reach the helper
 * directly. Time filters move between three forms: preference key strings, radio indexes 0 to 3,
 * and hours 0, 4, 8 or 24, where 0 stands for all. Sorting returns new lists and leaves the input
 * untouched, while the span helpers change and return the builder they receive.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.RadioGroup
import android.widget.TextView
import android.view.View
import app.comparison.compareNullsFirst
import app.comparison.thenComparator
import app.databinding.AvatarLayoutBinding
import app.databinding.StatusTagsBinding
import app.logging.Logger
import app.resources.ColorRes
import app.resources.ViewIds
import com.ralvenex.unitetaskmanager.models.Precaution
import com.ralvenex.unitetaskmanager.models.Task
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.textfield.LengthCounters
import com.google.android.material.textfield.TextInputLayout

/**
 * UI utilities backed by [UiUtilsHelper].
 */
object TaskListSorter {
    @JvmField
    val helper = UiUtilsHelper()

    /**
     * tag becomes the visible label text and tagIndex chooses the view: 1 is waiting, 2 assigned
     * and 3 stalled; null or any other value hides all three.
     */
    @JvmStatic
    fun showButton(binding: StatusTagsBinding, tag: String, tagIndex: Int?) {
        helper.showButtonForState(binding, tag, tagIndex)
    }

    @JvmStatic
    fun highlightLocation(buildingName: String, unitName: String?, context: Context): SpannableStringBuilder {
        return helper.buildLocationLabel(buildingName, unitName, context)
    }

    /**
     * Yields hours rather than a radio index; for example, the 8h button gives index 2 and then 8.
     */
    @JvmStatic
    fun getTimeFilterIndex(radioGroup: RadioGroup): Int {
        return helper.getSelectedTimeFilterIndex(radioGroup)
    }

    @JvmStatic
    fun boldSubstring(spannableStringBuilder: SpannableStringBuilder, substring: String): SpannableStringBuilder {
        return helper.boldAllOccurrences(spannableStringBuilder, substring)
    }

    @JvmStatic
    fun sortByDueTime(list: List<Task>): List<Task> {
        return helper.sortByDueTime(list)
    }

    @JvmStatic
    fun sortByPriority(list: List<Task>): List<Task> {
        return helper.sortByPriority(list)
    }

    @JvmStatic
    fun timeFilterToHours(hours: String?): Int {
        return helper.parseTimeFilterHours(hours)
    }

    @JvmStatic
    fun setHighlightedText(textView: TextView, text: String, toHighlight: String) {
        helper.setHighlightedTextView(textView, text, toHighlight)
    }

    @JvmStatic
    fun setCharacterCounter(inputLayout: TextInputLayout) {
        helper.setCharacterCounterLayout(inputLayout)
    }

    @JvmStatic
    fun setTextWithBoldParts(textView: TextView, fullText: String, boldParts: Array<String>?) {
        helper.setBoldTextParts(textView, fullText, boldParts)
    }

    @JvmStatic
    fun setTimeFilterHours(radioGroup: RadioGroup, hours: Int) {
        helper.selectTimeFilter(radioGroup, hours)
    }

    class UiUtilsHelper {
        private val logger = Logger.instance
        private val logTag = "UtilsK"

        /**
         * Hides every tag before showing one, so at most a single tag is visible even when the
         * view is reused with a new state.
         */
        fun showButtonForState(binding: StatusTagsBinding, resources: String, buttonId: Int?) {
            binding.waitingTag.visibility = View.GONE
            binding.assignedTag.visibility = View.GONE
            binding.stalledTag.visibility = View.GONE
            val activeButton = when (buttonId) {
                1 -> binding.waitingTag
                2 -> binding.assignedTag
                3 -> binding.stalledTag
                else -> null
            }
            if (activeButton != null) {
                activeButton.visibility = View.VISIBLE
                activeButton.text = resources
            }
        }

        /**
         * Scales by screen density and truncates, so 3 dp at density 2.75 gives 8.25 and returns
         * 8.
         */
        fun dpToPx(dp: Int, context: Context): Int {
            val density = context.resources.displayMetrics.density
            return (dp * density).toInt()
        }

        fun avatarUrl(context: Context, userId: Int): String {
            // No separator is added between the stored base URL and MobileAPI, so the base value
            // decides the slash; user 42 gives the base followed by MobileAPI/Users/42/avatar.
            val path = "Users/$userId/avatar"
            return "${PreferencesManager.getInstance(context).getGalreVikUrl()}MobileAPI/$path"
        }

        fun findPrecaution(precautionId: Int): Precaution? {
            logger.log(logTag, "getPrecautionById: precautionId=$precautionId")

            // Branches are matched in the listed order, so if two constants shared an id the
            // earlier branch would win; unknown ids return null.
            return when (precautionId) {
                Precaution.ALLERGY.id -> Precaution.ALLERGY
                Precaution.DIET.id -> Precaution.DIET
                Precaution.FALL_RISK.id -> Precaution.FALL_RISK
                Precaution.IO.id -> Precaution.IO
                Precaution.ISOLATION.id -> Precaution.ISOLATION
                Precaution.IV.id -> Precaution.IV
                Precaution.NINP.id -> Precaution.NINP
                Precaution.NPO.id -> Precaution.NPO
                Precaution.TOUCH.id -> Precaution.TOUCH
                Precaution.WANDER.id -> Precaution.WANDER
                Precaution.OTHER.id -> Precaution.OTHER
                else -> null
            }
        }

        fun getSelectedTimeFilterIndex(radioGroup: RadioGroup): Int {
            // Any other checked id, including -1 when nothing is checked, falls to index 3 and so
            // yields 24 hours.
            val selectedIndex = when (radioGroup.checkedRadioButtonId) {
                ViewIds.time_period_radio_all -> 0
                ViewIds.time_period_radio_4h -> 1
                ViewIds.time_period_radio_8h -> 2
                else -> 3
            }
            return timeFilterIndexToHours(selectedIndex)
        }

        fun boldAllOccurrences(spannableStringBuilder: SpannableStringBuilder, substring: String): SpannableStringBuilder {
            // Surrounding spaces in the filter are ignored, and a blank filter leaves the text
            // unstyled.
            val filter = substring.trim()
            if (filter.isEmpty()) return spannableStringBuilder

            // Matching ignores case, so the filter ab also bolds AB and Ab.
            var startIndex = spannableStringBuilder.indexOf(filter, ignoreCase = true)
            if (startIndex < 0) return spannableStringBuilder

            do {
                val endIndex = startIndex + filter.length
                // The span is inclusive on both ends, so text later inserted at a match's edge
                // also turns bold.
                spannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // Searching resumes after the match, so overlapping hits are skipped: in aaaa with
                // the filter aa, only ranges 0-2 and 2-4 become bold. Because this start is past
                // 0, any later hit is positive, and -1 ends the loop.
                startIndex = spannableStringBuilder.indexOf(filter, endIndex, ignoreCase = true)
            } while (startIndex > 0)
            return spannableStringBuilder
        }

        fun sortByDueTime(tasks: List<Task>): List<Task> {
            logger.log(logTag, "orderTasksByDueTime: ")
            // sortedWith is stable, so tasks with equal due times keep their input order, and
            // tasks without a due time come first.
            return tasks.sortedWith { a, b ->
                compareNullsFirst(a.actualDueTime, b.actualDueTime)
            }
        }

        fun sortByPriority(tasks: List<Task>): List<Task> {
            logger.log(logTag, "orderTasksByPriority: ")
            val byTime = Comparator <Task> { a, b ->
                compareNullsFirst(a.actualDueTime, b.actualDueTime)
            }
            // The operands are swapped for descending order, which also moves null priorities to
            // the end: a null priority against 5 is compared as (5, null) and returns 1.
            val byPriorityDesc = Comparator <Task> { a, b ->
                compareNullsFirst(b.priority, a.priority)
            }
            val byOverdueDesc = Comparator <Task> { a, b ->
                compareNullsFirst(b.isOverdue, a.isOverdue)
            }
            val byCloseToDueDesc = Comparator <Task> { a, b ->
                compareNullsFirst(b.isCloseToDue, a.isCloseToDue)
            }
            // Priority decides first. Overdue status, closeness to the due time and then the
            // earliest due time only break remaining ties, and each later comparator is consulted
            // only when all earlier ones return 0.
            return tasks.sortedWith(
                byPriorityDesc
                    .thenComparator(byOverdueDesc)
                    .thenComparator(byCloseToDueDesc)
                    .thenComparator(byTime)
            )
        }

        /**
         * Null and unrecognised keys, including the all key, map to 0 hours.
         */
        fun parseTimeFilterHours(hours: String?): Int {
            return when (hours) {
                "timeFilter4Hours" -> 4
                "timeFilter8Hours" -> 8
                "timeFilter24Hours" -> 24
                else -> 0
            }
        }

        /**
         * Inverse of parseTimeFilterHours for 4, 8 and 24; every other value, 0 included, gives
         * the all key.
         */
        fun timeFilterKey(hours: Int): String {
            return when (hours) {
                4 -> "timeFilter4Hours"
                8 -> "timeFilter8Hours"
                24 -> "timeFilter24Hours"
                else -> "timeFilterAll"
            }
        }

        /**
         * Index 0 and out-of-range indexes both mean 0 hours.
         */
        fun timeFilterIndexToHours(selectedIndex: Int): Int {
            return when (selectedIndex) {
                1 -> 4
                2 -> 8
                3 -> 24
                else -> 0
            }
        }

        /**
         * Inverse of timeFilterIndexToHours; hours other than 4, 8 or 24 fall back to index 0, the
         * all option.
         */
        fun hoursToTimeFilterIndex(hours: Int): Int {
            return when (hours) {
                4 -> 1
                8 -> 2
                24 -> 3
                else -> 0
            }
        }

        fun loadAvatar(context: Context, avatarBinding: AvatarLayoutBinding, userId: Int, initials: String, hasAvatarImage: Boolean) {
            avatarBinding.initialsAvatar.text = initials
            // The initials text is always set, and the image stays hidden until a load succeeds.
            // INVISIBLE keeps the image's layout space.
            avatarBinding.avatarImage.visibility = View.INVISIBLE

            if (hasAvatarImage) {
                val url = avatarUrl(context, userId)
                // The session token is read once, when the request is built, and is sent as a
                // bearer Authorization header.
                val imageUrl = GlideUrl(
                    url,
                    LazyHeaders.Builder()
                        .addHeader("Authorization", "Bearer ${PreferencesManager.getInstance(context).getSessionToken()}")
                        .build()
                )
                val avatarRequest = Glide.with(context)
                    .load(imageUrl)
                    .centerCrop()
                    .apply(RequestOptions.circleCropTransform())

                avatarRequest.listener(object : RequestListener <Drawable> {
                    // Returning false lets Glide carry on with its normal failure handling, and
                    // the image stays invisible.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // Only a successful load reveals the image; returning false leaves setting
                        // the drawable to Glide.
                        avatarBinding.avatarImage.visibility = View.VISIBLE
                        return false
                    }
                }).into(avatarBinding.avatarImage)
            }
        }

        fun setHighlightedTextView(textView: TextView, text: String, toHighlight: String) {
            val spannableStringBuilder = SpannableStringBuilder(text)
            // The builder is changed in place, so its return value is not needed here.
            boldAllOccurrences(spannableStringBuilder, toHighlight)
            textView.text = spannableStringBuilder
        }

        fun setCharacterCounterLayout(inputLayout: TextInputLayout) {
            logger.log(logTag, "setTextInputLayoutCharacterCounter: ")
            LengthCounters.setLengthCounter(inputLayout, object : LengthCounters.LengthCounter {
                override fun countLength(editable: Editable?): Int {
                    // Counts the trimmed length, so "  ab " counts as 2 and a null editable counts
                    // as 0.
                    return editable?.toString()?.trim()?.length ?: 0
                }
            })
        }

        fun buildLocationLabel(buildingName: String, unitName: String?, context: Context): SpannableStringBuilder {
            val spannableString = SpannableStringBuilder(buildingName)
            // The building name is grey; EXCLUSIVE_EXCLUSIVE keeps this span from growing over
            // text appended after it.
            spannableString.setSpan(
                ForegroundColorSpan(context.getColor(ColorRes.grayText)),
                0,
                buildingName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // For North and 3B the result is North - 3B, with the darker span covering 5 to 10,
            // the separator included.
            if (!unitName.isNullOrEmpty()) {
                spannableString.append(" - ")
                spannableString.append(unitName)
                spannableString.setSpan(
                    ForegroundColorSpan(context.getColor(ColorRes.veryDarkGrey)),
                    buildingName.length,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        }

        fun setBoldTextParts(textView: TextView, fullText: String, boldParts: Array<String>?) {
            // A null parts array sets plain text with no spans.
            if (boldParts == null) {
                textView.text = fullText
                return
            }

            var spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder(fullText)
            for (part in boldParts) {
                // Parts are applied one after another to the same builder. Blank parts add
                // nothing, and overlapping parts simply stack bold spans.
                spannableStringBuilder = boldAllOccurrences(spannableStringBuilder, part)
            }
            textView.text = spannableStringBuilder
        }

        fun selectTimeFilter(radioGroup: RadioGroup, hours: Int) {
            // Hours go through the index form before a button is picked, so any unlisted hours
            // value checks the all button.
            val selectedIndex = hoursToTimeFilterIndex(hours)
            val radioButtonId = when (selectedIndex) {
                1 -> ViewIds.time_period_radio_4h
                2 -> ViewIds.time_period_radio_8h
                3 -> ViewIds.time_period_radio_24h
                else -> ViewIds.time_period_radio_all
            }
            radioGroup.check(radioButtonId)
        }
    }
}
