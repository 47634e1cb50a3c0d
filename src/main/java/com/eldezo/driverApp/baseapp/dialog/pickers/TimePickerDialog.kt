/*
 * Wraps a Material time picker whose start time is the given hour and minute, each falling back on
 * its own to the device's current local time when null. The picker is built once in the
 * constructor; the add methods attach listeners to it and return the wrapper for chaining before
 * show is called.
 */
package com.eldezo.driverApp.baseapp.dialog.pickers

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.util.Calendar

class TimePickerDialog(
    hour: Int?,
    minute: Int?,
    is24Hour: Boolean = false
) {
    private var dialog: MaterialTimePicker

    init {
        val calendar = Calendar.getInstance()

        // The fallback hour is in 24-hour form, for example 15 for 3 PM, whatever is24Hour says.
        val formattedHour = hour ?: calendar[Calendar.HOUR_OF_DAY]
        val formattedMinute = minute ?: calendar[Calendar.MINUTE]
        val timeFormat =
            if (is24Hour) {
                TimeFormat.CLOCK_24H
            } else {
                TimeFormat.CLOCK_12H
            }

        dialog = MaterialTimePicker.Builder()
            .setTimeFormat(timeFormat)
            .setHour(formattedHour)
            .setMinute(formattedMinute)
            .build().also {
                // The picker cannot be closed by the back button or a touch outside it, so only
                // its buttons dismiss it.
                it.isCancelable = false
            }
    }

    fun addNegativeListener(listener: View.OnClickListener): TimePickerDialog {
        dialog.addOnNegativeButtonClickListener(listener)
        return this
    }

    fun addOnCancelListener(onCancelListener: DialogInterface.OnCancelListener): TimePickerDialog {
        dialog.addOnCancelListener(onCancelListener)
        return this
    }

    fun addOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): TimePickerDialog {
        dialog.addOnDismissListener(onDismissListener)
        return this
    }

    /**
     * @param listener Function which contains hour, minute
     */
    fun addPositiveListener(listener: (Int, Int) -> Unit): TimePickerDialog {
        // Hour and minute are read from the picker when OK is pressed, so they hold the user's
        // choice.
        dialog.addOnPositiveButtonClickListener {
            listener(
                dialog.hour,
                dialog.minute
            )
        }
        return this
    }

    fun show(
        manager: FragmentManager
    ) {
        dialog.show(manager, TimePickerDialog::class.java.name)
    }
}
