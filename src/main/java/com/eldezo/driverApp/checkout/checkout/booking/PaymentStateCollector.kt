/*
 * Reacts to each payment request state from a flow by driving the checkout view model. Loading is
 * ignored. Success sends a purchase analytics event and AppsFlyer and Firebase purchase events,
 * then publishes a checkout event. Error goes to the view model's payment error handler. Success
 * and error both then hide payment loading and refresh the display details.
 */
package com.eldezo.driverApp.checkout.checkout.booking

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PaymentStateCollector(
    private val viewModel: BookingCheckoutViewModel
) : FlowCollector<RequestState<Booking>> {
    override suspend fun emit(paymentState: RequestState<Booking>) {
        when (paymentState) {
            is RequestState.Loading -> { }
            is RequestState.Success -> {
                viewModel.trackEvent(
                    viewModel.uuid,
                    "Purchase",
                    "Checkout",
                    "Checkout",
                    "Purchase",
                    "AnalyticsEvent",
                    properties = viewModel.getPurchaseProperties(paymentState.data)
                )
                viewModel.appsFlyerManager.trackPurchaseEvent(paymentState.data)
                viewModel.firebaseAnalyticsManager.trackPurchaseEvent(paymentState.data)
                // A set tapToPayGuid makes the booking launch the parking pass activity event;
                // otherwise the booking is returned as the result event.
                if (viewModel.tapToPayGuid != null) {
                    // update replaces the current event value, so a later emission overwrites one
                    // not yet consumed.
                    viewModel._checkoutEvent.update {
                        CheckoutEvent.LaunchParkingPassActivityEvent(
                            paymentState.data
                        )
                    }
                } else {
                    viewModel._checkoutEvent.update {
                        CheckoutEvent.ReturnBookingResultEvent(paymentState.data)
                    }
                }
                viewModel.showPaymentLoading(false)
                viewModel.updateDisplayDetails()

            }
            is RequestState.Error -> {
                viewModel.handleProcessPaymentErrors(paymentState)
                viewModel.showPaymentLoading(false)
                viewModel.updateDisplayDetails()
            }
        }
    }
}
