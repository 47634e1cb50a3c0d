/*
 * Declares what the extend-booking checkout screen and its presenter exchange. The presenter gets
 * a booking and a chosen extension option through init, then start, and responds to payment method
 * picks, confirmation and Braintree nonce results. The view renders location, times, amounts,
 * credit, promo code and payment method, and launches the payment picker, Google Pay and PayPal
 * flows with currency, amount and booking id.
 */
package com.eldezo.driverApp.extend.checkout

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.booking.extend.ExtendPreviewOptionModel
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel

/**
 * Interface defining the contract between [ExtendCheckoutFragment] and [ExtendCheckoutPresenter].
 * The use of this is to abstract the relationship between the two jointly agreed upon.
 */
class ExtendCheckoutContract {

    interface View : BaseView {
        fun updateLocation(locationName: String, streetAddress: String)
        fun updateTimes(startTime: String, startDate: String, endTime: String, endDate: String)
        fun showExtendedTime(extendedMinutes: Int, extendedHours: String)
        fun showAmountPaid(amount: String)
        fun showAmountDue(amount: String)
        fun showConfirmationLoading()
        fun hideConfirmationLoading()
        fun hideUserCredit()
        fun showUserCredit(amount: String)
        fun hidePromoCode()
        fun showPromoCode(promoCode: String, reductionMessage: String)
        fun showPaymentMethod(paymentMethodModel: PaymentMethodModel)
        /**
         * The current method is nullable, so the picker can be opened with no method preselected.
         */
        fun launchSelectPaymentMethodActivity(selectedPaymentMethod: PaymentMethodModel?)
        fun launchGooglePayment(currency: String, amount: String, bookingId: String)
        fun launchPaypalPayment(currency: String, amount: String, bookingId: String)
        fun onReturnExtendedBookingResult(bookingModel: BookingModel)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * start takes no arguments, so the booking and the extension option reach the presenter
         * only through this call.
         */
        fun init(bookingModel: BookingModel, extendPreviewOptionModel: ExtendPreviewOptionModel)
        fun start()
        fun onSelectPaymentMethodClick()
        fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel)
        fun onConfirmChangesClick()

        // Braintree
        fun onNonceReceived(nonceToken: String)
        /**
         * These are the counterparts of onNonceReceived for a dismissed or failed Braintree flow,
         * and neither carries any data.
         */
        fun onNonceCanceled()
        fun onNonceError()
    }
}
