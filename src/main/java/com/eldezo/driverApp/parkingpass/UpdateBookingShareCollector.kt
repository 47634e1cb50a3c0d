/*
 * Applies each RequestState from a booking share update to the view model. Error emits CloseEvent,
 * Loading is ignored, and Success hides the transfer button and then reloads the booking id given
 * at construction.
 */
package com.eldezo.driverApp.parkingpass

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.parkingpass.model.ParkingPassEvent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Collects the result of a booking share update
internal class UpdateBookingShareCollector(
    private val viewModel: ParkingPassViewModel, private val bookingId: Long
) : FlowCollector<RequestState<Booking>> {
    override suspend fun emit(value: RequestState<Booking>) {
        when (value) {
            is RequestState.Error -> {
                viewModel._parkingPassEvent.update { ParkingPassEvent.CloseEvent }
            }

            is RequestState.Loading -> {

            }

            is RequestState.Success -> {
                // Set before loadBooking runs, so the reloaded pass starts with transfer hidden.
                viewModel.showTransferButton = false
                viewModel.loadBooking(bookingId)
            }
        }
    }
}
