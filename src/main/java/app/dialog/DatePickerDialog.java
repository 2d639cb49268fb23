/*
 * Wraps a date picker in a custom dialog and reports one chosen day through a
 * DateSelectionListener. The constructor builds the views and wires the set, cancel and back key
 * handlers. show then applies an optional minimum and either the stored day or today before
 * displaying. Set passes a Calendar at local midnight and dismisses, while the cancel button and
 * the back key both call cancel, whose listener reports onDateCancelled. day, month, year and
 * dateSubmitted are the state that setDate, setPreset, the set handler and show share.
 */
package app.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

import app.listeners.DateSelectionListener;
import app.logging.Logger;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Shows a date picker whose earliest day is today, or now plus the minutes passed to show.
 * It reports the chosen day as local midnight, or reports a cancel.
 */
public class DatePickerDialog {

    private final CustomDialog dialog;
    private final DatePicker datePicker;
    private final Button setButton;
    private final Button cancelButton;
    private DateSelectionListener callback;
    private int day;
    private int month;
    private int year;
    /**
     * When true, show restores day, month and year instead of today; the set button turns it on
     * and setPreset can set it either way.
     */
    private boolean dateSubmitted;

    public DatePickerDialog(Context context, DateSelectionListener callback){
        Logger.d( "DatePickerDialog", "DatePickerDialog");

        this.callback = callback;

        this.dialog = new CustomDialog(context);
        dialog.setContentView(LayoutIds.date_picker_layout);

        LinearLayout rootLayout = dialog.findViewById(ViewIds.date_picker_layout);
        this.datePicker = dialog.findViewById(ViewIds.date_picker);
        this.setButton = dialog.findViewById(ViewIds.set_button);
        this.cancelButton = dialog.findViewById(ViewIds.cancel_button);

        dialog.setRootLayout(rootLayout);

        // Earlier days cannot be picked until show sets a different minimum.
        this.datePicker.setMinDate(Calendar.getInstance().getTimeInMillis());
        this.dateSubmitted = false;

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        addClickListeners();
    }

    private void addClickListeners(){
        Logger.d( "DatePickerDialog", "addClickListeners");

        this.setButton.setOnClickListener(v -> {
            this.dateSubmitted = true;
            // Clearing focus first lets the picker commit a value still being edited before its
            // fields are read.
            DatePickerDialog.this.datePicker.clearFocus();
            this.day = DatePickerDialog.this.datePicker.getDayOfMonth();
            this.month = DatePickerDialog.this.datePicker.getMonth();
            this.year = DatePickerDialog.this.datePicker.getYear();

            Calendar dateCalendar = Calendar.getInstance();
            // Starting from epoch zero leaves the millisecond field at 0, since set below writes
            // only year to second; picking day 5 of month index 2 yields that day at 00:00:00.000
            // local time.
            dateCalendar.setTimeInMillis(0);
            dateCalendar.set(year, month, day, 0, 0, 0);
            this.callback.onDateSelected(dateCalendar);

            DatePickerDialog.this.dismissDialog();
        });

        this.cancelButton.setOnClickListener(v -> DatePickerDialog.this.dialog.cancel());

        // The cancel button and the back key both end up here, so onDateCancelled is reported from
        // one place and the dialog is dismissed after it.
        this.dialog.setOnCancelListener(dialog1 -> {
            callback.onDateCancelled();
            dismissDialog();
        });

        this.dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                DatePickerDialog.this.dialog.cancel();
            }
            // Returning false leaves the key event to the dialog's default handling.
            return false;
        });
    }

    private void dismissDialog(){
        Logger.d( "DatePickerDialog", "dismissDialog");
        this.dialog.dismiss();
    }

    /**
     * Only decides whether the next show restores the stored day; it changes neither the picker
     * nor the stored values.
     */
    public void setPreset(boolean dateSubmitted){
        Logger.d( "DatePickerDialog", "setDateSubmitted: " + dateSubmitted);
        this.dateSubmitted = dateSubmitted;
    }

    /**
     * Month is 0-based. The stored date is reused by show only while dateSubmitted is true;
     * otherwise the next show resets the picker to today.
     */
    public void setDate(int day, int month, int year){
        Logger.d( "DatePickerDialog", "setSubmittedDate: day=" + day + " month=" + month + " year=" + year);
        this.day = day;
        this.month = month;
        this.year = year;
        this.datePicker.updateDate(year, month, day);
    }

    public void show(Integer minutesToAddDueDate){
        Logger.d( "DatePickerDialog", "showDialog");

        // Null keeps the minimum already set; otherwise the minimum becomes now plus the given
        // minutes, so 90 minutes requested at 23:00 makes tomorrow the earliest day.
        if (minutesToAddDueDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, minutesToAddDueDate);
            long minDate = calendar.getTimeInMillis();
            this.datePicker.setMinDate(minDate);
        }

        if (this.dateSubmitted) {
            this.datePicker.updateDate(this.year, this.month, this.day);
        }else{
            // Without a submitted date the picker resets to today, dropping any day scrolled to
            // but not set.
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            this.datePicker.updateDate(year, month, day);
        }
        this.dialog.show();
    }
}
