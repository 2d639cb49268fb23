/*
 * Presents the logging settings dialog: a start/stop button, an upload button, a remote logging
 * switch and a five-step slider for the maximum log file size. The start/stop button swaps between
 * two listeners, so its label and action follow whether logging is running. Slider positions map
 * to Constants LogFileSize entries by ordinal, both when restoring the saved size and when saving.
 * Cancel writes back the server URL and size read when the fragment was created.
 */
package app.logging.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.resources.LayoutIds as AppLayouts
import app.resources.StringResources as AppStrings
import app.logging.Logger
import app.databinding.SettingsBinding
import com.ralvenex.uniteascomlogger.utils.Constants

class SettingsDialogFragment : DialogFragment() {

  private lateinit var binding: SettingsBinding

  /**
   * Read when the fragment is constructed, before the dialog exists. Cancel restores these values,
   * and save passes serverUrl on unchanged, since no control in this dialog edits it.
   */
  private var serverUrl = Logger.instance.getServerUrl()
  private var logFileSizeKb = Logger.instance.getLogFileSizeKb()

  /**
   * Kept as fields so the same listener objects can be reattached each time the button switches
   * between start and stop.
   */
  private val startLoggingListener = View.OnClickListener { v: View ->
    onStartLoggingClicked(v)
  }

  private val stopLoggingListener = View.OnClickListener { v: View ->
    onStopLoggingClicked(v)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val activity = activity ?: throw IllegalStateException("Activity cannot be null")
    val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
    val inflater: LayoutInflater = activity.layoutInflater
    binding = DataBindingUtil.inflate(inflater, AppLayouts.settings_dialog, null, false)

    // set up Start/Stop button
    val isLoggingStarted: Boolean = Logger.isLoggingStarted()
    binding.startStopButton.setOnClickListener(if (isLoggingStarted) stopLoggingListener else startLoggingListener)
    binding.startStopButton.setText(if (isLoggingStarted) AppStrings.stop_logging else AppStrings.start_logging)

    // set up Upload button
    binding.uploadButton.setOnClickListener { v: View ->
      onUploadClicked(v)
    }

    // restore remote logging switch value
    binding.remoteLoggingSwitch.isChecked = Logger.instance.isRemoteLoggingEnabled()

    // restore log size slider
    restoreLogSizeSlider()

    // set log size label and set listener
    updateLogSizeLabel(binding.logFileSizeSeekBar)
    binding.logFileSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        updateLogSizeLabel(seekBar)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {}
      override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
    builder.setView(binding.root)
      .setTitle(AppStrings.settings_dialog_title)
      .setPositiveButton(AppStrings.button_save) { _, _ -> onSaveSettings() }
      .setNegativeButton(AppStrings.button_cancel) { _, _ -> onCancelSettings() }
    return builder.create() ?: throw IllegalStateException("Activity cannot be null")
  }

  /**
   * Picks the LogFileSize entry for positions 0 to 4 and shows its toString() in the label. Any
   * other position leaves the label as it was.
   */
  private fun updateLogSizeLabel(s: SeekBar) {
    val logSize: Any
    when (s.progress) {
      0 -> {
        logSize = Constants.Companion.LogFileSize.EXTRA_SMALL
        binding.logSizeLabel.text = resources.getString(AppStrings.log_size, logSize.toString())
      }
      1 -> {
        logSize = Constants.Companion.LogFileSize.SMALL
        binding.logSizeLabel.text = resources.getString(AppStrings.log_size, logSize.toString())
      }
      2 -> {
        logSize = Constants.Companion.LogFileSize.MEDIUM
        binding.logSizeLabel.text = resources.getString(AppStrings.log_size, logSize.toString())
      }
      3 -> {
        logSize = Constants.Companion.LogFileSize.LARGE
        binding.logSizeLabel.text = resources.getString(AppStrings.log_size, logSize.toString())
      }
      4 -> {
        logSize = Constants.Companion.LogFileSize.EXTRA_LARGE
        binding.logSizeLabel.text = resources.getString(AppStrings.log_size, logSize.toString())
      }
    }
  }

  private fun restoreLogSizeSlider() {
    // Only the exact stored sizes 64, 256, 1000, 4000 and 16000 KB move the slider; any other
    // value leaves it at its layout default. The ordinals used must match the positions read in
    // updateLogSizeLabel and onSaveSettings.
    when (Logger.instance.getLogFileSizeKb()) {
      64 -> binding.logFileSizeSeekBar.progress = Constants.Companion.LogFileSize.EXTRA_SMALL.ordinal
      256 -> binding.logFileSizeSeekBar.progress = Constants.Companion.LogFileSize.SMALL.ordinal
      1000 -> binding.logFileSizeSeekBar.progress = Constants.Companion.LogFileSize.MEDIUM.ordinal
      4000 -> binding.logFileSizeSeekBar.progress = Constants.Companion.LogFileSize.LARGE.ordinal
      16000 -> binding.logFileSizeSeekBar.progress = Constants.Companion.LogFileSize.EXTRA_LARGE.ordinal
    }
  }

  private fun onUploadClicked(v: View) {
    // The session id comes from the fragment arguments under the key sessionId and defaults to an
    // empty string; arguments must be set when the fragment is created.
    Logger.uploadLogs(activity!!, arguments!!.getString("sessionId", ""))
  }

  private fun onSaveSettings() {
    // save settings
    Logger.saveSettings(requireContext(),
      Logger.instance.isLoggingEnabled(),
      Constants.Companion.LogFileSize.values()[binding.logFileSizeSeekBar.progress].value,
      binding.remoteLoggingSwitch.isChecked,
      serverUrl)
  }

  private fun onCancelSettings() {
    // Restores the values read at construction, so any change made to Logger's URL or size while
    // the dialog was open is undone.
    Logger.instance.setServerUrl(serverUrl)
    Logger.instance.setLogFileSizeKb(logFileSizeKb)
    dismiss()
  }

  private fun onStartLoggingClicked(v: View) {
    // Starts logging and rewires this same button to stop, so the next tap stops logging without
    // rebuilding the dialog.
    Logger.startLogging(context!!, true)
    val stopButton = v as Button
    stopButton.setText(AppStrings.stop_logging)
    stopButton.setOnClickListener(stopLoggingListener)
  }

  private fun onStopLoggingClicked(v: View) {
    // Mirrors onStartLoggingClicked: stops logging and rewires the button back to start.
    Logger.stopLogging(context!!)
    val startButton = v as Button
    startButton.setText(AppStrings.start_logging)
    startButton.setOnClickListener(startLoggingListener)
  }
}
