/*
 * Shows a single-field text prompt in a titleless dialog and reports the result through
 * TaskRequestListener. Input is trimmed, and confirm is enabled only for non-empty text within
 * maxLength. Confirm passes the trimmed text to setCustomText and dismisses; cancel passes the
 * currentInput given to show through setCustomReason. Each showing clears the field and the error,
 * focuses the field and opens the keyboard, and every dismissal hides the keyboard.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.databinding.OtherInputDialogBinding
import app.listeners.TaskRequestListener
import app.logging.Logger
import app.resources.R
import app.ui.TaskListSorter
import app.ui.Utils

internal class TextEntryDialog(
    private val context: Context,
    private val otherInputActionInterface: TaskRequestListener,
    hint: String,
    private val maxLength: Int
) {

  /**
   * Value handed back on cancel; set by show and may be null.
   */
  private var currentInput: String? = ""

  private val dialog: Dialog = Dialog(context, R.style.MyPickerDialogStyle)
  private val binding = OtherInputDialogBinding.inflate(LayoutInflater.from(context))

  init {
    Logger.instance.log(TAG, "constructor() called with: hint = $hint, maxLength = $maxLength")
    val window = dialog.window!!
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    // Window features must be requested before setContentView, or Android throws.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(binding.root)

    binding.textInputLayout.hint = hint
    binding.textInputLayout.counterMaxLength = maxLength
    binding.textInputLayout.helperText = context.getString(R.string.max_x_chars, maxLength)
    // Disabled until onTextChanged sees valid text, since the field starts empty.
    binding.confirmButton.isEnabled = false

    TaskListSorter.setCharacterCounter(binding.textInputLayout)
    addListeners()
  }

  private fun addListeners() {
    Logger.instance.log(TAG, "addListeners() called")

    binding.cancelButton.setOnClickListener {
      Logger.instance.log(TAG, "cancelButton clicked")
      dialog.cancel()
    }

    binding.reasonEditText.onFocusChangeListener =
        View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
          Logger.instance.log(TAG, "onFocusChangeListener: hasFocus = $hasFocus")
          // Gaining focus shows the counter again and reapplies maxLength.
          if (hasFocus) {
            binding.textInputLayout.isCounterEnabled = true
            binding.textInputLayout.counterMaxLength = maxLength
          } else {
            // On losing focus, the counter is hidden only when an error is set or error display is
            // enabled. Otherwise it stays on.
            if (!TextUtils.isEmpty(binding.textInputLayout.error) ||
                binding.textInputLayout.isErrorEnabled())
                    binding.textInputLayout.isCounterEnabled = false
          }
        }

    binding.reasonEditText.addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

          override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            Logger.instance.log(TAG, "reasonEditText - onTextChanged")
            // Length is checked after trimming. With maxLength 40, for example, 40 characters plus
            // two trailing spaces trim to 40, which is not over the limit, so confirm is enabled.
            if (TextUtils.isEmpty(s.trim())) {
              binding.confirmButton.isEnabled = false
            } else {
              if (s.trim().length > maxLength) {
                binding.textInputLayout.setErrorEnabled(true)
                binding.textInputLayout.error = context.getString(R.string.max_chars_reached)
                binding.confirmButton.isEnabled = false
              } else {
                binding.textInputLayout.setErrorEnabled(false)
                binding.confirmButton.isEnabled = true
              }
            }
          }

          override fun afterTextChanged(s: Editable) {}
        })

    binding.confirmButton.setOnClickListener { v: View? ->
      Logger.instance.log(TAG, "confirmButton clicked")
      val reason = binding.reasonEditText.text.toString().trim()
      // Text that is empty after trimming sets a warning error and keeps the dialog open.
      if (reason.length > 0) {
        otherInputActionInterface.setCustomText(reason)
        dialog.dismiss()
      } else {
        binding.textInputLayout.error = context.getString(R.string.empty_reason_warning)
      }
    }

    // Resetting on show means each showing starts blank. setText(null) also fires onTextChanged
    // with empty text, which disables confirm again.
    dialog.setOnShowListener { dialog: DialogInterface? ->
      Logger.instance.log(TAG, "onShowListener called")
      binding.textInputLayout.error = null
      binding.reasonEditText.setText(null)
      binding.reasonEditText.requestFocus()
      Utils.showSoftKeyboard(context, binding.reasonEditText)
    }

    // Only a cancel reaches this listener, whether from the cancel button, back or an outside
    // touch. Dismissing after confirm does not call it.
    dialog.setOnCancelListener { dialog: DialogInterface? ->
      Logger.instance.log(TAG, "onCancelListener called")
      otherInputActionInterface.setCustomReason(currentInput)
    }

    // Runs after both confirm and cancel, since a cancel also dismisses the dialog.
    dialog.setOnDismissListener { dialog: DialogInterface? ->
      Logger.instance.log(TAG, "onDismissListener called")
      Utils.hideSoftKeyboardFromField(context, binding.reasonEditText)
    }
  }

  /**
   * currentInput is kept for the cancel path only; the show listener clears the field itself.
   */
  fun show(currentInput: String?) {
    Logger.instance.log(TAG, "show() called with: currentInput = $currentInput")
    this.currentInput = currentInput
    dialog.show()
  }

  companion object {

    private val TAG = TextEntryDialog::class.java.simpleName
  }
}
