/*
 * Declares the screen for choosing a new booking end time and its presenter. The presenter is
 * given the booking through init and then start. It answers date, time and apply taps by asking
 * the view for pickers, header and selection updates, loading state, errors, or navigation to
 * checkout with the booking and the returned preview option.
 */
package com.eldezo.driverApp.extend.selectanothertime

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.booking.extend.ExtendPreviewOptionModel

import java.util.Calendar

class SelectAnotherTimeContract {

    interface View : BaseView {
        fun updateHeader(address: String, parkingName: String, currencySymbol: String, price: String)
        /**
         * This four-argument form is used when the booking starts and ends on different days. The
         * three-argument form below carries a single date label for a same-day booking.
         */
        fun updateHeaderTime(startDate: String, startTime: String, endDate: String, endTime: String)
        fun updateHeaderTime(datetime: String, startTime: String, endTime: String)
        fun updateDateAndTime(date: String, time: String)
        fun showApplyLoading()
        fun hideApplyLoading()
        fun navigateToCheckout(booking: BookingModel, extendPreviewOption: ExtendPreviewOptionModel)
        /**
         * The presenter passes monthValue, which runs from 1 to 12, and the current booking end as
         * minCalendar. onDateSelected feeds monthOfYear back into withMonth, which uses the same
         * 1–12 range.
         */
        fun showDateSelectDialog(currentYear: Int, currentMonthOfYear: Int, currentDayOfMonth: Int, minCalendar : Calendar)
        fun showTimeSelectDialog(currentHourOfDay: Int, currentMinute: Int)
        fun showExtendError()
    }

    interface Presenter : BasePresenter<View> {
        fun init(booking: BookingModel)
        fun start()
        fun onDateClick()
        fun onTimeClick()
        fun onApplyClick()
        fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int)
        fun onTimeSelected(hourOfDay: Int, minute: Int)
    }
}
