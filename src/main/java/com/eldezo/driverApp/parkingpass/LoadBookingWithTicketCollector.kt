/*
 * Collects a booking-with-ticket request and stores the booking and ticket only when the returned
 * ticket is an STP booking ticket. updateUI runs on Error and on every Success, so the screen is
 * refreshed even when nothing new is stored. Loading does nothing.
 */
package com.eldezo.driverApp.parkingpass

import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.data.extensions.isStpBookingTicket
import com.eldezo.driverApp.data.model.BookingTicketModel

import kotlinx.coroutines.flow.FlowCollector

internal class LoadBookingWithTicketCollector(
    private val viewModel: ParkingPassViewModel
) : FlowCollector<RequestState<BookingTicketModel>> {
    override suspend fun emit(response: RequestState<BookingTicketModel>) {
        when (response) {
            is RequestState.Error -> viewModel.updateUI()
            is RequestState.Loading -> {
                // Do nothing
            }
            is RequestState.Success -> {
                // When data is null, or the ticket is missing or not an STP booking ticket,
                // booking and bookingTicket keep their earlier values.
                if ( response.data?.ticket != null && response.data?.ticket?.isStpBookingTicket == true) {
                    viewModel.booking = response.data?.booking
                    // The ApplyValidation impression is tracked only when the newly stored
                    // booking's receipt has a non-empty coupon code, with properties built from
                    // that booking.
                    if (!viewModel.booking?.receipt?.couponCode.isNullOrEmpty()) {
                        viewModel.trackButtonImpression(
                            "ApplyValidation",
                            properties = viewModel.booking?.let { viewModel.getProperties(it) } ?: HashMap()
                        )
                    }
                    // Booking and ticket both come from the same response, so they stay paired
                    // once this branch runs.
                    viewModel.bookingTicket = response.data?.ticket
                }
                viewModel.updateUI()
            }
        }
    }
}
