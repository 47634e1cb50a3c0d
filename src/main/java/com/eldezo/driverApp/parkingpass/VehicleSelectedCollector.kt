/*
 * Collects a booking request made when a vehicle is selected. Loading raises the vehicle loading
 * flag. Success clears it, stores the returned booking and redraws the UI. Error clears the flag
 * and emits either a network or a default error event.
 */
package com.eldezo.driverApp.parkingpass

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.parkingpass.model.ParkingPassEvent

import kotlinx.coroutines.flow.FlowCollector

internal class VehicleSelectedCollector(private val viewModel: ParkingPassViewModel) : FlowCollector<RequestState<Booking>> {
    override suspend fun emit(vehicleResponse: RequestState<Booking>) {
        when (vehicleResponse) {
            is RequestState.Loading -> viewModel.setVehicleLoadingStatus(true)
            is RequestState.Success -> {
                viewModel.setVehicleLoadingStatus(false)
                // The booking is stored before updateUI, so the UI is rebuilt from the booking
                // that carries the selected vehicle.
                viewModel.booking = vehicleResponse.data
                viewModel.updateUI()
            }
            is RequestState.Error -> {
                viewModel.setVehicleLoadingStatus(false)
                // Only network connection failures produce ShowNetworkError, and every other
                // throwable produces ShowDefaultError.
                if (vehicleResponse.throwable.isNetworkConnectionError())
                    viewModel._parkingPassEvent.value = ParkingPassEvent.ShowNetworkError
                else
                    viewModel._parkingPassEvent.value = ParkingPassEvent.ShowDefaultError
            }
        }
    }
}
