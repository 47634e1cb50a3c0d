/*
 * Collects the result of adding a guest vehicle and drives the view model from each request state.
 * Loading raises the vehicle loading flag, and both Success and Error clear it, so it is never
 * left set after a final state. Success replaces the booking and redraws the UI, while Error emits
 * an error event.
 */
package com.eldezo.driverApp.parkingpass

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.parkingpass.model.ParkingPassEvent

import kotlinx.coroutines.flow.FlowCollector

internal class GuestVehicleAddedCollector(private val viewModel: ParkingPassViewModel) : FlowCollector<RequestState<Booking>> {
    override suspend fun emit(it: RequestState<Booking>) {
        when (it) {
            is RequestState.Loading -> viewModel.setVehicleLoadingStatus(true)
            is RequestState.Success -> {
                viewModel.setVehicleLoadingStatus(false)
                // The booking is replaced before updateUI, so the redraw sees the booking returned
                // with the added vehicle.
                viewModel.booking = it.data
                viewModel.updateUI()
            }
            is RequestState.Error -> {
                viewModel.setVehicleLoadingStatus(false)
                // Network connection failures get their own event, and any other throwable falls
                // back to the default error event.
                if (it.throwable.isNetworkConnectionError())
                    viewModel._parkingPassEvent.value = ParkingPassEvent.ShowNetworkError
                else
                    viewModel._parkingPassEvent.value = ParkingPassEvent.ShowDefaultError
            }
        }
    }
}
