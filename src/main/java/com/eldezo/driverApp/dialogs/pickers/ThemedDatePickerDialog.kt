/*
 * Wraps the library's bottom-sheet date picker so callers pass and receive 1-based months while
 * the superclass works with 0-based ones. It also leaves the screen behind the dialog undimmed and
 * adds a dismiss callback. newInstance stores the starting date in the arguments bundle.
 * onViewCreated reads that date back, selects the day and registers the internal forwarding
 * listener on the superclass. That listener passes each picked date to the caller's listener with
 * the month raised by one.
 */
package com.eldezo.driverApp.dialogs.pickers

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.philliphsu.bottomsheetpickers.date.DatePickerDialog

class ThemedDatePickerDialog : DatePickerDialog() {

    private var listener: OnDateSetListener? = null
    private var dismissListener: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are force-unwrapped, so this throws if the dialog was not created through
        // newInstance.
        val year = arguments!!.getInt(YEAR_EXTRA)
        // The stored month is 1-based, so a month of 3 becomes index 2 for the superclass.
        val month = arguments!!.getInt(MONTH_EXTRA) - 1
        val dayOfMonth = arguments!!.getInt(DAY_OF_MONTH_EXTRA)
        onDayOfMonthSelected(year, month, dayOfMonth)

        // Because this is the internal listener, the override below hands it to the superclass
        // instead of storing it as the caller's listener.
        setOnDateSetListener(datePickerListener)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    fun setDismissListener(listener: () -> Unit) {
        this.dismissListener = listener
    }

    /* Registered on the super class; forwards the picked date to the listener
     * stored in setOnDateSetListener, with the month shifted to be 1-based. */
    private val datePickerListener = object : OnDateSetListener {
        override fun onDateSet(dialog: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            this@ThemedDatePickerDialog.listener?.onDateSet(dialog, year, monthOfYear + 1, dayOfMonth)
        }
    }

    override fun setOnDateSetListener(listener: OnDateSetListener?) {
        // Identity with the forwarding listener decides the route: only that listener reaches the
        // superclass, and any other listener is kept locally whether it is set before or after
        // onViewCreated.
        if (datePickerListener == listener) {
            super.setOnDateSetListener(listener)
        } else {
            this.listener = listener
        }
    }

    companion object {
        fun newInstance(year: Int, month: Int, dayOfMonth: Int): ThemedDatePickerDialog {
            val dialog = ThemedDatePickerDialog()
            val args = Bundle()
            args.putInt(YEAR_EXTRA, year)
            args.putInt(MONTH_EXTRA, month)
            args.putInt(DAY_OF_MONTH_EXTRA, dayOfMonth)
            dialog.arguments = args
            return dialog
        }

        private const val YEAR_EXTRA = "themed_date_picker_year"
        private const val MONTH_EXTRA = "themed_date_picker_month"
        private const val DAY_OF_MONTH_EXTRA = "themed_date_picker_day_of_month"
    }
}
