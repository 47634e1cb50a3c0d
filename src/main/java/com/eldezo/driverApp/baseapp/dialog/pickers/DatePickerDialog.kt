/*
 * Wraps a Material date picker that takes and reports dates as year, 1-based month and day,
 * converting them through a UTC Calendar in both directions. The constructor builds the picker
 * once, with an optional forward-only limit taken from minDate. The add methods attach listeners
 * to that picker and return the same wrapper, so calls can be chained before show displays it
 * under the given fragment manager.
 */
package com.eldezo.driverApp.baseapp.dialog.pickers

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.TimeZone

class DatePickerDialog(
    year: Int,
    month: Int,
    day: Int,
    minDate: Calendar?
) {
    private var dialog: MaterialDatePicker<Long>

    init {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.set(Calendar.YEAR, year)
        // Calendar months are zero-based, so month 3 (March) is stored as 2.
        calendar.set(Calendar.MONTH, (month - 1))
        calendar.set(Calendar.DATE, day)

        var calendarConstraints: CalendarConstraints? = null

        minDate?.also {
            // Days before minDate's instant are disabled; with no minDate the picker is built with
            // no constraints at all.
            calendarConstraints = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointForward.from(it.timeInMillis))
                .build()
        }

        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setSelection(calendar.timeInMillis)

        calendarConstraints?.also {
            builder.setCalendarConstraints(it)
        }

        dialog = builder.build()
    }

    fun addNegativeListener(listener: View.OnClickListener): DatePickerDialog {
        dialog.addOnNegativeButtonClickListener(listener)
        return this
    }

    fun addOnCancelListener(onCancelListener: DialogInterface.OnCancelListener): DatePickerDialog {
        dialog.addOnCancelListener(onCancelListener)
        return this
    }

    fun addOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): DatePickerDialog {
        dialog.addOnDismissListener(onDismissListener)
        return this
    }

    /**
     * @param listener Function which contains year, month, day
     */
    fun addPositiveListener(listener: (Int, Int, Int) -> Unit): DatePickerDialog {
        dialog.addOnPositiveButtonClickListener {
            // A null selection means no date is chosen, and the listener is then not called.
            dialog.selection?.also { timeInMillis ->
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    this.timeInMillis = timeInMillis
                }

                listener(
                    calendar[Calendar.YEAR],
                    (calendar[Calendar.MONTH] + 1), // Zero-based, so add 1
                    calendar[Calendar.DATE]
                )
            }
        }
        return this
    }

    fun show(
        manager: FragmentManager
    ) {
        dialog.show(manager, DatePickerDialog::class.java.name)
    }
}
