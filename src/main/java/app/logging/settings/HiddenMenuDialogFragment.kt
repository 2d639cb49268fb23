/*
 * Shows a dialog that cannot be cancelled, holding one checkbox for whether logging is enabled,
 * prefilled from Logger's stored value. Pressing save stores the checkbox state through Logger
 * and, when the box is unchecked, also stops any running logging.
 */
package app.logging.settings

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.resources.LayoutIds as AppLayouts
import app.resources.StringResources as AppStrings
import app.logging.Logger
import app.databinding.HiddenMenuBinding

class HiddenMenuDialogFragment : DialogFragment() {

  private lateinit var binding: HiddenMenuBinding

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val activity = activity ?: throw IllegalStateException("Activity cannot be null")
    val builder = AlertDialog.Builder(activity)
    val inflater: LayoutInflater = activity.layoutInflater
    // binding is assigned here and read later by saveSettings, so saving relies on onCreateDialog
    // having run first.
    binding = DataBindingUtil.inflate(inflater, AppLayouts.hidden_menu_dialog, null, false)

    // restore checkbox
    binding.loggingEnabledCheckBox.isChecked = Logger.loadLoggingEnabled(this.activity!!)
    builder.setView(binding.root)
      .setCancelable(false)
      .setTitle(AppStrings.settings_dialog_title)
      .setPositiveButton(AppStrings.button_save) { _: DialogInterface?, _: Int -> saveSettings() }
    return builder.create() ?: throw IllegalStateException("Activity cannot be null")
  }


  private fun saveSettings() {
    // save settings
    Logger.instance.setLoggingEnabled(activity!!, binding.loggingEnabledCheckBox.isChecked)
    // Unchecking stops logging straight away, while checking the box only records the setting and
    // does not start logging.
    if (!binding.loggingEnabledCheckBox.isChecked) {
      Logger.stopLogging(activity!!)
    }
  }
}
