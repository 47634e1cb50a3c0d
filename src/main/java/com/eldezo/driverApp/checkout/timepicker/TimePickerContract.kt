/*
 * Declares the view and presenter sides of a date-then-time picking screen: the view reports picks
 * and dialog dismissals, and the presenter answers with formatted start and end labels, dialog
 * requests or a close.
 */
package com.eldezo.driverApp.checkout.timepicker

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import java.util.Calendar

class TimePickerContract {
    interface View : BaseView {
        fun updateStartDateAndTime(time: String, date: String)

        fun updateEndDateAndTime(time: String, date: String)

        /**
         * The presenter passes the current moment as minDate when editing the start, and the
         * working start when editing the end.
         */
        fun showDateSelectDialog(minDate: Calendar, year: Int, month: Int, dayOfMonth: Int)

        fun showTimeSelectDialog(hourOfDay: Int, minute: Int)

        /**
         * The presenter sends both values as ISO 8601 date-time strings.
         */
        fun closeActivityWithResult(startDateTime: String, endDateTime: String)
        fun closeActivity()
    }

    interface Presenter : BasePresenter<View> {

        fun init(isStartSelected: Boolean, startDateTime: String, endDateTime: String)
        fun start()

        fun onBackClick()

        fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int)

        fun onTimeSelected(hourOfDay: Int, minute: Int)

        fun onDateDialogDismissed()

        fun onTimeDialogDismissed()

    }
}
