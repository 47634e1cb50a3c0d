/*
 * Pairs a screen that shows a parking ticket's details, times, duration, chosen payment method and
 * amounts with a presenter that receives the screen's user events. The presenter gets the ticket
 * through init, and start then fills the view. Payment method, agree, help and back events flow
 * in, and the presenter answers through View calls such as showPaymentError, showSuccessDialog or
 * navigateToReceiptFragment.
 */
package com.eldezo.driverApp.spg.failed

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.model.ticket.TicketModel

class FailedPaymentContract {

    interface View : BaseView {
        fun showTicketDetails(name: String, address: String, ticketNumber: String)
        fun showTicketTimes(timeOfEntry: String, timeOfExit: String)
        fun showParkingDuration(days: Int, hours: Int, mins: Int)
        fun showPaymentMethod(paymentMethod: PaymentMethodModel)
        fun updateParkingFee(fee: String)
        fun updateTotalDue(due: String)
        fun showPromoCode(promoCode: String, amount: String)
        fun hidePromoCode()
        fun showCredits(amount: String)
        fun hideCredits()
        fun showContactUsDialog()
        fun showPaymentError()
        fun hideErrors()
        fun showAgreeLoading()
        fun hideAgreeLoading()
        fun launchSelectPaymentActivity(currentlySelectedPaymentMethod: PaymentMethodModel?)
        /**
         * The listener is run once the success dialog finishes animating in, so the presenter can
         * order its next step after the animation.
         */
        fun showSuccessDialog(successPageUuid: String, pageName: String, pageType: String, animateInFinishListener: () -> Unit)
        fun navigateToReceiptFragment(booking: BookingModel)
    }

    interface Presenter : BasePresenter<View> {
        fun init(ticket: TicketModel)
        fun start()
        fun onNeedHelpClick()
        fun onPaymentMethodClick()
        fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel)
        fun onAgreeClick()
        /**
         * Returns whether the presenter handled the toolbar back press; the fragment returns this
         * value unchanged from onToolbarNavigationPressed.
         */
        fun onToolbarBackButtonClick() : Boolean
    }

}
