/*
 * Turns each state of a payment request into updates on the view model: loading states are
 * ignored, errors go to an error channel, and a success completes the extension. Both the error
 * and success paths end the payment loading state and refresh display details. The collector
 * writes straight into the view model's _showError and _checkoutEvent flows, so those must stay
 * reachable from this package.
 */
package com.eldezo.driverApp.checkout.checkout.extend

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.isNetworkConnectionError

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds one view model and reacts to every state the payment flow emits.
 */
internal class ProcessPaymentCollector(
    private val model: ExtendCheckoutViewModel,
) : FlowCollector<RequestState<Booking>> {
    override suspend fun emit(value: RequestState<Booking>) {
        when (value) {
            is RequestState.Loading -> {
                // Nothing to do while loading
                return
            }
            is RequestState.Error -> {
                // Network connection errors are reported separately
                if (isNetworkConnectionError(value.throwable)) {
                    model._showError.emit(AppError.NetworkError)
                } else {
                    // If there is no apiError or no code, an empty string is passed, while the
                    // uuid may be null.
                    model.handleExtendError(value.apiError?.code ?: "", value.apiError?.uuid)
                }
                // Runs for both error kinds, so the loading state ends whichever error happened.
                model.showPaymentLoading(false)
                model.updateDisplayDetails()
            }
            is RequestState.Success -> {
                model.showPaymentLoading(false)

                // Update analytics and event tracking
                model.appsFlyerManager.trackPurchaseEvent(value.data)
                // Both purchase trackers receive the returned booking, not the view model's
                // booking.
                model.firebaseAnalyticsManager.trackPurchaseEvent(value.data)
                model.updateDisplayDetails()

                // The bookingIDs property comes from the view model's current booking id, not from
                // the booking just returned.
                model.trackEvent(
                    model.uuid,
                    "Submit",
                    objectName = "Extend",
                    objectType = "AnalyticsEvent",
                    properties = hashMapOf(
                        "bookingIDs" to model.booking.id.toString(),
                    ),
                )

                // Emit the extended booking as a checkout event
                model._checkoutEvent.emit(CheckoutEvent.ReturnExtendedBooking(value.data))
            }
        }
    }
}
