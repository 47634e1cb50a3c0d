/*
 * Reacts to each state of a ticket purchase request by updating the checkout view model. Errors
 * are matched by API error code first, then by network failure, and otherwise fall back to a
 * generic dialog. Success sends analytics and publishes a purchase event. Loading is ignored, and
 * both the error and success paths end by hiding the payment loader and refreshing the display
 * details.
 */
package com.eldezo.driverApp.checkout.checkout.dtc

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Holds no state of its own; every effect is written into the view model's flows or made through
 * its methods and managers.
 */
internal class PaymentStateCollector(
    private val viewModel: DTCCheckoutViewModel,
) : FlowCollector<RequestState<Ticket>> {

    override suspend fun emit(value: RequestState<Ticket>) {
        when (value) {
            is RequestState.Error -> {
                // A price mismatch shows a refresh dialog whose button runs
                // PaymentRefreshTicketAction; the error uuid is passed along as is and may be
                // null.
                if (value.apiError?.code == "dtc_final_price_mismatch") {
                    viewModel._checkoutState.update {
                        it.copy(
                            checkoutErrorUI = viewModel.createCheckoutErrorUI(
                                errorImageRes = R.drawable.ic_refresh_dtc,
                                titleRes = R.string.title_yourOrderTitleHasChanged,
                                bodyRes = R.string.msg_pleaseRefreshTicket,
                                buttonText = R.string.action_refreshOrderTotal,
                                uuid = value.apiError?.uuid,
                                onButtonClick = PaymentRefreshTicketAction(viewModel),
                                onDismissErrorDialog = PaymentDismissErrorAction(viewModel),
                            ),
                        )
                    }
                } else if (value.apiError?.code == "ticket_previously_purchased") {
                    viewModel._checkoutState.update {
                        it.copy(
                            checkoutErrorUI = viewModel.createCheckoutErrorUI(
                                errorImageRes = R.drawable.bg_car_error,
                                titleRes = com.eldezo.driverApp.checkout.R.string.title_yourBookingCouldNotBeCompleted,
                                bodyRes = com.eldezo.driverApp.checkout.R.string.msg_dtc_ticket_paid,
                                buttonText = com.eldezo.driverApp.checkout.R.string.action_ok,
                                onDismissErrorDialog = PaymentDismissErrorAction2(viewModel),
                                uuid = value.apiError?.uuid,
                                onButtonClick = PaymentDismissErrorAction3(viewModel),
                            ),
                        )
                    }
                } else if (isNetworkConnectionError(value.throwable)) {
                    // Network failures skip the dialog and emit a network error instead. This
                    // check runs only after both API codes miss, so a coded error carrying a
                    // network throwable still shows its own dialog.
                    viewModel._showError.emit(AppError.NetworkError)
                } else {
                    // Any other error shows a generic dialog whose button goes to the help center,
                    // passing the checkout event flow and a dismiss action.
                    viewModel._checkoutState.update {
                        it.copy(
                            checkoutErrorUI = viewModel.createCheckoutErrorUI(
                                errorImageRes = com.eldezo.driverApp.checkout.R.drawable.bg_car_error,
                                titleRes = com.eldezo.driverApp.checkout.R.string.title_yourBookingCouldNotBeCompleted,
                                bodyRes = com.eldezo.driverApp.checkout.R.string.msg_pleaseConfirmYourInformation,
                                buttonText = com.eldezo.driverApp.checkout.R.string.action_visitOurHelpCenter,
                                uuid = value.apiError?.uuid,
                                onDismissErrorDialog = PaymentDismissErrorAction4(viewModel),
                                onButtonClick = {
                                    viewModel.onHelpCenterClick(
                                        viewModel._checkoutEvent,
                                        PaymentDismissErrorAction5(viewModel),
                                    )
                                },
                            ),
                        )
                    }
                }

                // Runs after every error branch, including the network case, so the loader is
                // cleared however the error was shown.
                viewModel.showPaymentLoading(false)
                viewModel.updateDisplayDetails()
            }

            is RequestState.Loading -> {}
            is RequestState.Success -> {
                // Purchase analytics run before the success event is published; the properties
                // come from getProperties called with the view model as receiver.
                viewModel.trackEvent(
                    viewModel.uuid,
                    "Purchase",
                    "DTCCheckout",
                    "Checkout",
                    "Purchase",
                    "AnalyticsEvent",
                    properties = with(viewModel) { value.data.getProperties() },
                )
                // Booking-based tracking is skipped entirely when the ticket has no booking.
                value.data.booking?.let { booking ->
                    viewModel.apply {
                        appsFlyerManager.trackPurchaseEvent(booking)
                        firebaseAnalyticsManager.trackPurchaseEvent(booking)

                        val userId = booking.customerId?.toString()
                        val email = selectedPaymentMethod?.email

                        // The user is registered only when both a customer id and the selected
                        // payment method's email exist.
                        if (userId != null && email != null) {
                            brazeManager.registerUser(userId, email)
                        }
                    }
                }
                // Replaces whatever event was pending with the success event carrying the ticket
                // and the current checkout flow.
                viewModel._checkoutEvent.update {
                    CheckoutEvent.PurchaseSuccessEvent(
                        ticket = value.data,
                        checkoutFlow = viewModel.checkoutFlow,
                    )
                }
                viewModel.showPaymentLoading(false)
                viewModel.updateDisplayDetails()
            }
        }
    }
}
