/*
 * Shows a checklist of every Precaution value and reports the chosen ones to a
 * SelectPrecautionsListener. Two lists hold the state: selectedPrecautions tracks taps while the
 * dialog is open, and submittedPrecautions holds the last confirmed set. Submit sorts the working
 * list by id, copies it into the submitted list and passes that list to the listener. Both cancel
 * and submit reset the working list to the submitted one before dismissing. show loads the
 * submitted set into the adapter, so taps that were never submitted are gone on the next showing.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.SelectPrecautionsAdapter
import app.databinding.PrecautionsBinding2
import app.listeners.SelectPrecautionsListener
import app.logging.Logger
import app.resources.R
import app.task.ui.PrecautionCheckViewHolder
import app.ui.RecyclerTapListener
import com.ralvenex.unitetaskmanager.models.Precaution

internal class SelectPrecautionsDialog(
    private val context: Context,
    private val selectPrecautions: SelectPrecautionsListener
) {
  private val TAG = "SelectPrecautionsDialog"

  private val binding: PrecautionsBinding2
  private val dialog: CustomDialog = CustomDialog(context)
  private val adapter: SelectPrecautionsAdapter

  /**
   * Working set changed by taps; it stays in tap order until submit sorts it.
   */
  private val selectedPrecautions: MutableList<Precaution> = ArrayList()
  /**
   * Last confirmed set; show marks these as checked in the adapter.
   */
  private val submittedPrecautions: MutableList<Precaution> = ArrayList()

  init {
    Logger.instance.log("SelectPrecautionsDialog", "constructor")

    binding =
        DataBindingUtil.inflate<PrecautionsBinding2>(
            LayoutInflater.from(context),
            R.layout.select_precautions_layout,
            null,
            false)

    dialog.setContentView(binding.root)
    dialog.setRootLayout(binding.rootLayout)

    val layoutManager = LinearLayoutManager(context)
    binding.precautionsRecyclerView.layoutManager = layoutManager

    adapter = SelectPrecautionsAdapter(Precaution.values())
    binding.precautionsRecyclerView.adapter = adapter

    val window = dialog.window!!

    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    window.attributes.gravity = Gravity.CENTER

    addClickListeners()
  }

  private fun addClickListeners() {
    Logger.instance.log(TAG, "clickListeners")

    binding.precautionsRecyclerView.addOnItemTouchListener(
        RecyclerTapListener(
            context,
            object : RecyclerTapListener.OnItemClickListener {
              override fun onItemClick(v: View?, position: Int) {
                // The holder's state is read before the toggle: an unchecked box adds the
                // precaution and a checked one removes it, then the box flips, keeping the list
                // and the checkbox in step.
                val precaution: Precaution = adapter.getPrecaution(position)
                val viewHolder: PrecautionCheckViewHolder =
                    binding.precautionsRecyclerView.findViewHolderForAdapterPosition(position) as PrecautionCheckViewHolder

                Logger.instance.log(
                    TAG,
                    "clickListeners: Clicked on precaution item at position: $position, " +
                        "precaution: ${precaution.name}")

                selectPrecaution(!viewHolder.isChecked(), precaution)
                viewHolder.setChecked(!viewHolder.isChecked())
              }
            }))

    binding.cancelButton.setOnClickListener { dismissDialog() }
    binding.submitButton.setOnClickListener {
      Logger.instance.log(TAG, "clickListeners: Submit button clicked")

      // Only lists with two or more entries are sorted. Ids are compared with compareValues, so
      // for example ids 3, 1 become 1, 3.
      if (selectedPrecautions.size > 1) {
        selectedPrecautions.sortWith(PrecautionIdComparator())
      }

      submittedPrecautions.clear()
      submittedPrecautions.addAll(selectedPrecautions)

      // The listener gets submittedPrecautions itself, which clearSelection and
      // setSelectedPrecautions later change in place.
      selectPrecautions.onPrecautionsSelected(submittedPrecautions)

      dismissDialog()
    }
  }

  private fun dismissDialog() {
    Logger.instance.log(TAG, "dismissDialog")

    // Rolls back taps that were not submitted; right after a submit both lists hold the same
    // content, so nothing is lost.
    selectedPrecautions.clear()
    selectedPrecautions.addAll(submittedPrecautions)
    dialog.dismiss()
  }

  private fun selectPrecaution(select: Boolean, precaution: Precaution) {
    Logger.instance.log(
        TAG,
        "selectPrecaution: select: $select, precaution: ${precaution.name}")
    if (select) {
      selectedPrecautions.add(precaution)
    } else {
      // remove deletes the first equal entry and does nothing if the precaution is absent.
      selectedPrecautions.remove(precaution)
    }
  }

  /**
   * Empties both lists, so the next show displays nothing checked.
   */
  fun clearSelection() {
    Logger.instance.log(TAG, "clearPrecautions")

    selectedPrecautions.clear()
    submittedPrecautions.clear()
  }

  /**
   * Both lists get copies of the elements, so later changes to the argument list do not reach
   * them.
   */
  fun setSelectedPrecautions(precautions: List<Precaution>) {
    Logger.instance.log(TAG, "setSubmittedPrecautions: Setting ${precautions.size} precautions")

    selectedPrecautions.clear()
    selectedPrecautions.addAll(precautions)

    submittedPrecautions.clear()
    submittedPrecautions.addAll(precautions)
  }

  fun show() {
    Logger.instance.log(TAG, "showDialog")

    adapter.setSelectedPrecautions(submittedPrecautions)
    // Rebinding every row makes the checkboxes reflect the submitted set rather than leftover
    // holder state.
    adapter.notifyDataSetChanged()

    dialog.show()
  }

  /**
   * Orders precautions by id, ascending.
   */
  internal class PrecautionIdComparator : Comparator<Precaution> {

    override fun compare(o1: Precaution, o2: Precaution): Int {
      return compareValues(o1.id, o2.id)
    }
  }
}
