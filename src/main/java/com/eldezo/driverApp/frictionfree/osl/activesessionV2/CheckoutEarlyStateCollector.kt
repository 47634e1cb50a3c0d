/*
 * Collects request states for a Ticket and maps each one onto the view model. Success opens the
 * success dialog, and Error goes to handleCheckoutEarlyRequestStateError. Loading sets the
 * ending-parking loading flag in the shared state flow, so the screen sees each step of the
 * checkout-early request in order.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CheckoutEarlyStateCollector(private val viewModel: OslActiveSessionViewModel) : FlowCollector<RequestState<Ticket>> {
    override suspend fun emit(value: RequestState<Ticket>) {
        // Loading only sets showEndingParkingLoadingDialog to true; it is cleared elsewhere.
        when (value) {
            is RequestState.Success -> {
                viewModel.showSuccessDialog()
            }

            is RequestState.Error -> {
                // Passes the Error value itself, unchanged, to the view model's handler.
                viewModel.handleCheckoutEarlyRequestStateError(value)
            }

            is RequestState.Loading -> {
                // Copies the current state so every field except showEndingParkingLoadingDialog is
                // kept.
                viewModel._oslActiveSessionState.update { state ->
                    state.copy(
                        showEndingParkingLoadingDialog = true
                    )
                }
            }
        }
    }
}
