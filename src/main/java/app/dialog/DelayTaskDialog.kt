/*
 * Builds a dialog for delaying a task: the user picks a delay amount and a reason, sees a preview
 * of the new pick-up and due times, and on confirm the TaskDetailsListener receives the delay, the
 * reason and ISO-8601 start and end strings. The constructor inflates the layout, sizes the window
 * and attaches listeners. showDialog runs setViews, which resets both spinners, creates the
 * other-reason TextEntryDialog and computes the preview, and only then shows the dialog. The
 * TextEntryDialog reports back through setCustomText on confirm and setCustomReason on cancel. For
 * ASAP tasks, updateViews reposts itself on the handler at each minute boundary while the dialog
 * is showing.
 */
package app.dialog

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import app.adapters.MaterialSpinnerAdapter
import app.databinding.RescheduleDialogBinding
import app.listeners.TaskDetailsListener
import app.listeners.TaskRequestListener
import app.logging.Logger
import app.resources.R
import app.ui.DateHelper
import app.ui.Utils
import com.ralvenex.unitetaskmanager.models.Task
import java.util.Calendar

internal class DelayTaskDialog(
    private val context: Context,
    private val task: Task,
    private val listener: TaskDetailsListener
) : TaskRequestListener {

  private val TAG = "DelayTaskDialog"

  private val binding: RescheduleDialogBinding
  private val dialog: CustomDialog
  /**
   * The no-argument Handler binds to the Looper of the constructing thread, so updateRunnable runs
   * on that thread.
   */
  private val handler = Handler()

  /**
   * The same instance is always posted, so removeCallbacks can clear the earlier post and only one
   * refresh stays queued.
   */
  private lateinit var updateRunnable: Runnable
  /**
   * Set in setViews together with the reason spinner's adapter, so it exists once the spinner's
   * custom item can be clicked.
   */
  private lateinit var otherReasonDialog: TextEntryDialog

  /**
   * Each showing resets this to 10, together with list index 1. Later, the delay spinner listener
   * sets it.
   */
  private var delayHours = 0
  /**
   * Filled by updateViews; startCalendar is only set in the ASAP branch, and a null calendar is
   * sent to the listener as a null date.
   */
  private var startCalendar: Calendar? = null
  private var endCalendar: Calendar? = null
  /**
   * Reason sent on confirm; an empty string stands for the "none" entry.
   */
  private var customReason = ""

  /**
   * The binding must exist before the dialog takes its root, and updateRunnable is created before
   * the listeners that can trigger updateViews.
   */
  init {
    Logger.instance.log(TAG, "constructor")
    binding =
        DataBindingUtil.inflate<RescheduleDialogBinding>(
            LayoutInflater.from(context),
            R.layout.delay_task_dialog,
            null,
            false)

    dialog = CustomDialog(context)
    dialog.setContentView(binding.root)
    dialog.setRootLayout(binding.rootLayout)

    val window = dialog.window!!

    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    window.attributes.gravity = Gravity.CENTER

    initUpdateRunnable()
    setOnClickListeners()
  }

  private fun initDelaySpinner() {
    Logger.instance.log(TAG, "initDelayForSpinner")

    val adapter =
        MaterialSpinnerAdapter(
            context,
            R.layout.material_spinner_selector,
            context.getResources().getStringArray(R.array.delay_times),
            -1)

    adapter.setDisplayArrow(true)
    binding.delayForSpinner.setAdapter(adapter)
    // Index 1 matches the delay listener's mapping of position 1 to 10, so the shown choice and
    // delayHours agree.
    binding.delayForSpinner.setListSelection(1)
    this.delayHours = 10
  }

  private fun initReasonSpinner() {
    Logger.instance.log(TAG, "initReasonSpinner")

    // The list is "none", then the task's delay reasons, then "other". For example, two task
    // reasons give [none, r1, r2, other], with the custom index at 3 and the empty index at 0.
    val reasonList = ArrayList<String>()

    reasonList.add(context.getString(R.string.none))
    reasonList.addAll(task.getDelayReasons())
    reasonList.add(context.getString(R.string.other))

    val adapter =
        MaterialSpinnerAdapter(
            context,
            R.layout.material_spinner_selector,
            reasonList,
            reasonList.size)

    // Each showing starts with no reason, matching the empty selection at index 0.
    this.customReason = ""

    adapter.setDisplayArrow(true)
    binding.reasonSpinner.setAdapter(adapter)
    binding.reasonSpinner.setCustomSelection(reasonList.size - 1)
    binding.reasonSpinner.setEmptySelection(0)
    binding.reasonSpinner.setListSelection(0)
  }

  private fun initOtherReasonDialog() {
    Logger.instance.log(TAG, "initOtherReasonDialog")
    // Typed reasons are limited to 40 characters.
    this.otherReasonDialog =
        TextEntryDialog(
            context, this as TaskRequestListener, context.getString(R.string.other_reason), 40)
  }

  private fun initUpdateRunnable() {
    // Once the dialog is closed the refresh is skipped, so nothing reposts and the
    // minute-by-minute chain stops.
    this.updateRunnable = Runnable {
      if (dialog.isShowing) updateViews()
    }
  }

  private val isDialogShowing: Boolean
    get() {
      Logger.instance.log(TAG, "isShowing: ")
      return dialog.isShowing
    }

  private fun setOnClickListeners() {
    Logger.instance.log(TAG, "setOnClickListeners")
    binding.reasonSpinner.setOnItemClickListener { parent: AdapterView<*>, view: View, position: Int, id: Long ->
      Logger.instance.log(TAG, "reasonSpinner.onItemClick, position: $position")
      // "None" clears the reason and the custom text. "Other" opens the text dialog and hands it
      // the current custom text, so a cancel can restore it. Any other item takes the spinner text
      // as the reason.
      if (position == binding.reasonSpinner.getEmptySelection()) {
        customReason = ""
        binding.reasonSpinner.setCustomText(null)
      } else if (position == binding.reasonSpinner.getCustomSelection()) {
        otherReasonDialog.show(binding.reasonSpinner.getCustomText())
      } else {
        customReason = binding.reasonSpinner.getText().toString()
      }
      binding.reasonSpinner.setSelection(position)
    }

    binding.delayForSpinner.setOnItemClickListener { parent: AdapterView<*>, view: View, position: Int, id: Long ->
      Logger.instance.log(TAG, "delayForSpinner.onItemClick, position: $position")
      // Positions beyond 4 leave delayHours unchanged; updateViews then recomputes the previewed
      // times either way.
      when (position) {
        0 -> delayHours = 5
        1 -> delayHours = 10
        2 -> delayHours = 15
        3 -> delayHours = 20
        4 -> delayHours = 30
      }
      binding.delayForSpinner.setSelection(position)
      updateViews()
    }

    binding.cancelButton.setOnClickListener { v: View? ->
      Logger.instance.log(TAG, "cancelButton.onClick")
      dialog.dismiss()
    }

    binding.confirmButton.setOnClickListener { v: View? ->
      Logger.instance.log(TAG, "confirmButton.onClick")
      // Each date is an ISO-8601 string, or null when that calendar was never computed.
      val startDate =
          if (startCalendar != null) DateHelper.formatIso8601(startCalendar!!) else null
      val endDate = if (endCalendar != null) DateHelper.formatIso8601(endCalendar!!) else null
      listener.submitDelay(delayHours, customReason, startDate, endDate)
      dialog.dismiss()
    }
  }

  private fun setViews() {
    Logger.instance.log(TAG, "setViews")
    initDelaySpinner()
    initReasonSpinner()
    initOtherReasonDialog()
    updateViews()
  }

  private fun updateViews() {
    // When the version-27 check fails, the previews are hidden and no times are computed, so both
    // calendars stay null unless an earlier call set them.
    if (!Utils.isVersionAtLeast27(context)) {
      binding.newPickUpTimeLayout.setVisibility(View.GONE)
      binding.newDueTimeLayout.setVisibility(View.GONE)
      binding.delayForInputLayout.setHelperText(null)
      return
    }
    // This branch covers ASAP tasks that can start but have not. Times count from now, so a
    // refresh is queued for the next minute boundary, with removeCallbacks first so only one
    // refresh is pending. Example: delayHours 10 and a due-in of 30 give addMinutesFromNow(10) for
    // pick-up and addMinutesFromNow(40) for due.
    if (task.isPickUpAsap() && task.isStartEnabled() && !task.isStarted()) {
      handler.removeCallbacks(updateRunnable)
      handler.postDelayed(updateRunnable, DateHelper.millisUntilNextMinute())
      binding.delayForInputLayout.setHelperText(
          context.getString(R.string.delay_from_current_time))
      startCalendar = DateHelper.addMinutesFromNow(delayHours)
      endCalendar =
          DateHelper.addMinutesFromNow(delayHours + task.getPriorityBasedDueInMinutes())
      binding.newPickUpTimeLayout.setVisibility(View.VISIBLE)
      binding.newPickUpTime.setText(DateHelper.formatRelativeTime(context, startCalendar!!))
      binding.originalPickUpTime.setText(
          Utils.toStrikethroughHtml(
              DateHelper.formatRelativeTime(context, task.getPickupTime())))
      updateDueTimeTexts()
    } else {
      // For other tasks only the due time moves. delayHours is added onto the delayed due time if
      // one exists, else onto the original due time.
      binding.newPickUpTimeLayout.setVisibility(View.GONE)
      binding.delayForInputLayout.setHelperText(
          context.getString(R.string.delay_added_to_due_time))
      val delayedTime = task.getDelayedDueTime()
      endCalendar =
          DateHelper.addMinutes(
              if (delayedTime == null) task.getDueTime() else delayedTime, delayHours)
      updateDueTimeTexts()
      // dueTimeType 2 labels the new time as pick-up and 1 as drop-off; any other value leaves the
      // label as it was.
      if (task.getDueTimeType() != null) {
        val dueTimeType = task.getDueTimeType()
        if (dueTimeType == 2) {
          binding.newDueTimeLabel.setText(context.getString(R.string.new_pickup_time))
        } else if (dueTimeType == 1) {
          binding.newDueTimeLabel.setText(context.getString(R.string.new_drop_off_time))
        }
      }
    }
  }

  /**
   * Needs endCalendar set by updateViews first. The struck-through original is the delayed due
   * time when one is present, else the due time.
   */
  private fun updateDueTimeTexts() {
    val delayedTime = task.getDelayedDueTime()
    val time = if (delayedTime == null) task.getDueTime() else delayedTime
    binding.newDueTime.setText(DateHelper.formatRelativeTime(context, endCalendar!!))
    binding.originalDueTime.setText(
        Utils.toStrikethroughHtml(DateHelper.formatRelativeTime(context, time)))
  }

  /**
   * Cancel path from TextEntryDialog: a non-empty earlier input is restored as both the custom
   * text and the reason, then restoreSelection is called on the spinner.
   */
  override fun setCustomReason(reason: String?) {
    if (reason != null && !reason.isEmpty()) {
      binding.reasonSpinner.setCustomText(reason)
      customReason = reason
    }
    binding.reasonSpinner.restoreSelection()
  }

  /**
   * Confirm path from TextEntryDialog: the trimmed text becomes both the spinner's custom text and
   * the reason sent on confirm.
   */
  override fun setCustomText(customReason: String) {
    binding.reasonSpinner.setCustomText(customReason)
    this.customReason = customReason
  }

  fun showDialog() {
    Logger.instance.log(TAG, "showDialog")
    // Skipping while already showing keeps the spinners and reason from being reset under the
    // user.
    if (!isDialogShowing) {
      setViews()
      dialog.show()
    }
  }
}
