/*
 * Shows a 24-hour time picker in a dialog and reports the chosen time through a spinner's custom
 * entry. show sets the picker from the last submitted time, or from a computed minimum time. Set
 * stores hour and minute and writes them as "HH:MM" into the spinner. Cancel puts back the
 * spinner's earlier custom text, or clears its selection. When show gets a buffer, both show and
 * the time-changed listener clamp the picker to now plus the buffer plus one minute.
 * selectedDateTime is shared: show writes its date, while isTimeBeforeMin, setTime and Set write
 * its hour and minute.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import app.logging.Logger;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.ralvenex.unitetaskmanager.views.MaterialSpinnerReselect;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

public class TimePickerDialog {
    private final CustomDialog dialog;
    private final TimePicker timePicker;
    private final Button setButton;
    private final Button cancelButton;
    /**
     * Last submitted hour and minute, or the ones given to setTime; getHour and getMinute return
     * these.
     */
    private int selectedHour;
    private int selectedMinute;
    /**
     * Decides whether show restores the stored hour and minute or starts at the minimum. Set makes
     * it true, and setPreset can set it either way.
     */
    private boolean timeSubmitted;
    /**
     * minimumDateTime and the two fields below it are rewritten together on each
     * setMinimumDateTime call.
     */
    private Calendar minimumDateTime;
    private int minimumHour;
    private int minimumMinute;
    private Calendar selectedDateTime;
    /**
     * -1 means no minimum is enforced; show stores -1 when given a null buffer.
     */
    private int bufferMinutes;
    /**
     * The spinner's custom text at the moment show ran, kept so that cancel can restore it.
     */
    private String savedCustomText;
    private final MaterialSpinnerReselect spinner;
    /**
     * Optional; stays null with the two-argument constructor, so Set skips clearing the error in
     * that case.
     */
    private TextInputLayout errorLayout;

    public TimePickerDialog(Context context, MaterialSpinnerReselect spinner) {
        Logger.d("TimePickerDialog", "constructor");
        this.spinner = spinner;
        dialog = new CustomDialog(context);
        dialog.setContentView(LayoutIds.time_picker_layout);
        LinearLayout mainLayout = (LinearLayout) dialog.findViewById(ViewIds.time_picker_layout);
        timePicker = (TimePicker) dialog.findViewById(ViewIds.time_picker);
        setButton = (Button) dialog.findViewById(ViewIds.set_button);
        cancelButton = (Button) dialog.findViewById(ViewIds.cancel_button);
        dialog.setRootLayout(mainLayout);
        timePicker.setIs24HourView(true);
        timeSubmitted = false;
        selectedDateTime = Calendar.getInstance();
        bufferMinutes = -1;
        // Full-width window, sized to its content in height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addClickListeners();
    }

    public TimePickerDialog(Context context, MaterialSpinnerReselect spinner, TextInputLayout errorLayout) {
        this(context, spinner);
        Logger.d("TimePickerDialog", "constructor");
        this.errorLayout = errorLayout;
    }

    private void addClickListeners() {
        Logger.d("TimePickerDialog", "addClickListeners");
        setButton.setOnClickListener(view -> {
            Logger.d("TimePickerDialog", "setButton clicked");
            // Clearing focus first lets a value still being typed into the picker's fields be
            // committed before it is read.
            timePicker.clearFocus();
            timeSubmitted = true;
            selectedHour = timePicker.getCurrentHour();
            selectedMinute = timePicker.getCurrentMinute();
            // A fresh calendar, so the submitted time is stored against today's date, not the date
            // given to show.
            selectedDateTime = Calendar.getInstance();
            selectedDateTime.set(Calendar.HOUR_OF_DAY, selectedHour);
            selectedDateTime.set(Calendar.MINUTE, selectedMinute);
            // Moves the spinner to its custom entry before that entry's text is replaced below.
            spinner.setSelection(spinner.getCustomSelection());
            if (errorLayout != null) {
                errorLayout.setErrorEnabled(false);
            }
            // Zero-pads each part below 10, so hour 9 and minute 5 give "09:05" while 14 and 30
            // give "14:30".
            String customText = ((selectedHour < 10) ? ("0" + selectedHour) : selectedHour) + ":"
                    + ((selectedMinute < 10) ? ("0" + selectedMinute) : selectedMinute);
            Logger.d("TimePickerDialog", "setting custom text to: " + customText);
            spinner.setCustomText(customText);
            dismissDialog();
        });
        cancelButton.setOnClickListener(view -> {
            Logger.d("TimePickerDialog", "cancelButton clicked");
            dialog.cancel();
        });
        // Runs for the cancel button and for the back key, since both call dialog.cancel. It
        // restores the text saved by show, or clears the spinner's selection when none was saved.
        dialog.setOnCancelListener(dialogInterface -> {
            Logger.d("TimePickerDialog", "onCancel called");
            spinner.resetSelection();
            if (!TextUtils.isEmpty(savedCustomText)) {
                spinner.setCustomText(savedCustomText);
            } else {
                spinner.setSelection(-1);
            }
            dismissDialog();
        });
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            Logger.d("TimePickerDialog", "onKey called with keyCode: " + keyCode);
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.cancel();
            }
            // Returning false leaves the key event unconsumed, so default handling still happens
            // after the cancel.
            return false;
        });
        timePicker.setOnTimeChangedListener((tp, hour, minute) -> {
            Logger.d("TimePickerDialog", "onTimeChanged to hour: " + hour + " minute: " + minute);
            // The clamp is active only while a buffer was given to the latest show; it snaps an
            // earlier pick forward to the minimum.
            if (bufferMinutes != -1 && isTimeBeforeMin(hour, minute)) {
                updateTimePicker(minimumMinute, minimumHour);
            }
        });
    }

    private void dismissDialog() {
        Logger.d("TimePickerDialog", "dismissDialog");
        dialog.dismiss();
    }

    /**
     * Writes the hour and minute into selectedDateTime, which keeps the date set by show, and
     * compares the result with a minimum freshly computed from the clock. With now at 10:58 and a
     * buffer of 30, the minimum is 11:29, so 11:15 on the same date gives true. If show was given
     * a later date, any time gives false.
     */
    private boolean isTimeBeforeMin(int hour, int minute) {
        Logger.d("TimePickerDialog", "isTimeBeforeMin - hour: " + hour + " minute: " + minute);
        selectedDateTime.set(Calendar.HOUR_OF_DAY, hour);
        selectedDateTime.set(Calendar.MINUTE, minute);
        setMinimumDateTime();
        return selectedDateTime.before(minimumDateTime);
    }

    /**
     * The minimum is now, plus bufferMinutes when one is set, plus one minute; Calendar carries
     * the overflow across hours and days. At 10:58 with a buffer of 30 this gives 11:29, and with
     * no buffer it gives 10:59. At 23:50 with a buffer of 15 it gives 00:06 on the next day.
     */
    private void setMinimumDateTime() {
        Logger.d("TimePickerDialog", "setMinimumDateTime");
        minimumDateTime = Calendar.getInstance();
        if (bufferMinutes != -1) {
            minimumDateTime.add(Calendar.MINUTE, bufferMinutes);
        }
        minimumDateTime.add(Calendar.MINUTE, 1);
        minimumMinute = minimumDateTime.get(Calendar.MINUTE);
        minimumHour = minimumDateTime.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Minute comes first, then hour; setTime uses the same order.
     */
    private void updateTimePicker(int minute, int hour) {
        Logger.d("TimePickerDialog", "updateTimePicker - minute: " + minute + " hour: " + hour);
        timePicker.setMinute(minute);
        timePicker.setHour(hour);
    }

    public int getHour() {
        Logger.d("TimePickerDialog", "getSelectedHour: " + selectedHour);
        return selectedHour;
    }

    public int getMinute() {
        Logger.d("TimePickerDialog", "getSelectedMinute: " + selectedMinute);
        return selectedMinute;
    }

    public boolean isTimeSelected() {
        Logger.d("TimePickerDialog", "isTimeSubmitted: " + timeSubmitted);
        return timeSubmitted;
    }

    /**
     * Updates the stored time and the picker but leaves timeSubmitted unchanged; call
     * setPreset(true) as well for show to reuse this time.
     */
    public void setTime(int minute, int hour) {
        Logger.d("TimePickerDialog", "setSubmittedTime - minutes: " + minute + " hours: " + hour);
        selectedMinute = minute;
        selectedHour = hour;
        selectedDateTime.set(Calendar.HOUR_OF_DAY, selectedHour);
        selectedDateTime.set(Calendar.MINUTE, selectedMinute);
        updateTimePicker(selectedMinute, selectedHour);
    }

    public void setPreset(boolean timeSubmitted) {
        Logger.d("TimePickerDialog", "setTimeSubmitted: " + timeSubmitted);
        this.timeSubmitted = timeSubmitted;
    }

    public void show(Calendar selectedCalendar, Integer bufferMinutes) {
        Logger.d("TimePickerDialog", "showDialog - bufferMinutes: " + bufferMinutes);
        // A null buffer turns into -1, which switches off clamping for this showing.
        this.bufferMinutes = (bufferMinutes != null) ? bufferMinutes : -1;
        savedCustomText = spinner.getCustomText();
        // This three-argument set changes only the year, month and day, so the hour and minute
        // already in selectedDateTime are kept.
        selectedDateTime.set(selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH));
        setMinimumDateTime();
        if (timeSubmitted) {
            // A stored time that now lies before the minimum is replaced by the minimum; otherwise
            // the stored time is shown.
            if (this.bufferMinutes != -1 && isTimeBeforeMin(selectedHour, selectedMinute)) {
                updateTimePicker(minimumMinute, minimumHour);
            } else {
                updateTimePicker(selectedMinute, selectedHour);
            }
        } else {
            // With nothing submitted the picker starts at the minimum, which is one minute past
            // now when there is no buffer.
            updateTimePicker(minimumMinute, minimumHour);
        }
        dialog.show();
    }
}
