/*
 * Reacts to each state of a booking-cancellation request for the given view model. Loading is
 * ignored. Success publishes the event that closes the screen with the booking canceled. Error
 * turns the cancel control back on and then passes the throwable to the view model's error
 * handling.
 */
package com.eldezo.driverApp.parkingpass

import com.seltenex.android.sdk.common.EmptyResponse
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.parkingpass.model.ParkingPassEvent

import kotlinx.coroutines.flow.FlowCollector

internal class CancelBookingCollector(private val viewModel: ParkingPassViewModel) : FlowCollector<RequestState<EmptyResponse>> {
    override suspend fun emit(cancelResponse: RequestState<EmptyResponse>) {
        when (cancelResponse) {
            is RequestState.Loading -> {
                // Do nothing
            }
            is RequestState.Success -> {
                viewModel._parkingPassEvent.value = ParkingPassEvent.CloseEventWithBookingCanceled
            }
            is RequestState.Error -> {
                // Cancel is re-enabled before the error is handled, so the user can retry after
                // any failure.
                viewModel.updateCancelEnabled(true)
                viewModel.handleError(cancelResponse.throwable)
            }
        }
    }
}
