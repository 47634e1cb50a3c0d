/*
 * Shows a date or time picker dialog and reports the chosen values to one listener. On API 15 and
 * above it uses the radial dialogs from the datetimepicker library; below that it uses
 * OldUiDatePickerFragment or OldUiTimePickerFragment. Both kinds get the same PickersCallback,
 * which implements the platform and the library listener interfaces and forwards every selection
 * to the listener given to the constructor.
 */
package com.eldezo.driverApp.ui.time;

import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.android.datetimepicker.date.DatePickerDialog;
import com.android.datetimepicker.time.RadialPickerLayout;
import com.android.datetimepicker.time.TimePickerDialog;

public class CompatDateTimePicker {

    /**
     * Must be non-null before a selection arrives, since each callback calls it without a check.
     */
    ICompatDateTimePickerListener listener;
    private PickersCallback callback;

    public CompatDateTimePicker(ICompatDateTimePickerListener listener) {
        this.listener = listener;
        callback = new PickersCallback();
    }

    public static boolean newPickerUiSupported() {
        return Build.VERSION.SDK_INT >= 15;
    }

    /**
     * The dialog is shown under the tag "date" and nothing is returned; the result arrives later
     * through onDateSelected.
     */
    public void pickDate(FragmentManager fragmentManager, int year, int month, int day) {
        DialogFragment dialog = newPickerUiSupported()
                ? DatePickerDialog.newInstance(callback, year, month, day)
                : new OldUiDatePickerFragment(callback, year, month, day);
        dialog.show(fragmentManager, "date");
    }

    public void pickTime(FragmentManager fragmentManager, int hour, int minute) {
        DialogFragment dialog = newPickerUiSupported()
                ? TimePickerDialog.newInstance(callback, hour, minute, false)
                : new OldUiTimePickerFragment(callback, hour, minute);
        dialog.show(fragmentManager, "time");
    }

    public interface ICompatDateTimePickerListener {

        void onDateSelected(int year, int month, int date);

        void onTimeSelected(int hour, int minute);

    }

    /**
     * One object serves both picker families. The overloads differ only in the view type, and each
     * forwards year, month and day, or hour and minute, exactly as received.
     */
    private class PickersCallback implements android.app.DatePickerDialog.OnDateSetListener,
            android.app.TimePickerDialog.OnTimeSetListener,
            DatePickerDialog.OnDateSetListener,
            TimePickerDialog.OnTimeSetListener {

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            listener.onDateSelected(year, month, day);
        }

        @Override
        public void onDateSet(DatePickerDialog view, int year, int month, int day) {
            listener.onDateSelected(year, month, day);
        }

        @Override
        public void onTimeSet(TimePicker view, int hour, int minute) {
            listener.onTimeSelected(hour, minute);
        }

        @Override
        public void onTimeSet(RadialPickerLayout view, int hour, int minute) {
            listener.onTimeSelected(hour, minute);
        }

    }

}
