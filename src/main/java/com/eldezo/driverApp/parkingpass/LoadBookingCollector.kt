/*
 * Collects a booking load request. Loading does nothing, and an Error only emits a toast event.
 * Success stores the booking, launches the vehicle activity and refreshes the UI.
 */
package com.eldezo.driverApp.parkingpass

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.parkingpass.model.ParkingPassEvent

import kotlinx.coroutines.flow.FlowCollector

internal class LoadBookingCollector(private val viewModel: ParkingPassViewModel) : FlowCollector<RequestState<Booking>> {
    override suspend fun emit(response: RequestState<Booking>) {
        when (response) {
            is RequestState.Loading -> {
                // Do nothing
            }
            is RequestState.Success -> {
                viewModel.booking = response.data
                // The booking is assigned first, so both calls below run with the newly loaded
                // booking already in place.
                viewModel.launchVehicleActivity()
                viewModel.updateUI()
            }
            is RequestState.Error -> viewModel._parkingPassEvent.value = ParkingPassEvent.ErrorLoadingBookingToast
        }
    }
}
