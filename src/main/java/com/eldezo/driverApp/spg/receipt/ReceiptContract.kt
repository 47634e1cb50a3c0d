/*
 * Defines how the receipt screen and its presenter talk to each other. The presenter gets a
 * booking through init and, on start, pushes ticket, time, duration and payment values into the
 * view.
 */
package com.eldezo.driverApp.spg.receipt

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.booking.BookingModel

class ReceiptContract {
    interface View : BaseView {
        fun showTicketDetails(name: String, address: String, ticketNumber: String)
        fun showTicketTimes(timeOfEntry: String, timeOfExit: String)
        fun showParkingDuration(days: Int, hours: Int, mins: Int)
        fun updateParkingFee(fee: String)
        fun updateTotalPaid(paid: String)
        fun showPromoCode(promoCode: String, amount: String)
        fun hidePromoCode()
        fun showCredits(amount: String)
        fun hideCredits()
        fun showContactUsDialog()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Must run before start, because the presenter keeps this booking and reads it when
         * rendering.
         */
        fun init(booking: BookingModel)
        fun start()
        /**
         * The fragment returns this result from its toolbar navigation handler.
         */
        fun onToolbarBackButtonClick(): Boolean
        fun onNeedHelpClick()
    }
}
