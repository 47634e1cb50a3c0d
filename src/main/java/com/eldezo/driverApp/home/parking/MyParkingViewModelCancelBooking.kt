/*
 * Cancels a booking and turns each request state from the repository's cancel flow into a
 * parking-pass event, showing or hiding the cancel dialog's loading indicator and reporting errors
 * or success.
 */
package com.eldezo.driverApp.home.parking

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.home.parking.ui.MyParkingPassEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

internal suspend fun MyParkingViewModel.cancelBookingConfirmed(booking: Booking) {
    // Only a signed-out user sends the booking's authorization code
    val authCode = if (authenticationManager.isLoggedIn()) null else booking.authorizationCode
    // flowOn moves only the upstream request onto Dispatchers.IO, while collect, and so every
    // event update, runs in the caller's coroutine context.
    bookingsRepository.cancelBookingFlow(booking.id, authCode)
        .flowOn(Dispatchers.IO)
        .collect { userCancelState ->
            when (userCancelState) {
                is RequestState.Error -> {
                    // The loading indicator is hidden before the error goes to handleError, so the
                    // dialog leaves its loading state on failure.
                    _parkingPassEvent.update {
                        MyParkingPassEvent.HideCancelDialogLoadingEvent
                    }
                    handleError(userCancelState.throwable)
                }

                is RequestState.Loading -> {
                    _parkingPassEvent.update {
                        MyParkingPassEvent.ShowCancelDialogLoadingEvent
                    }
                }

                is RequestState.Success -> {
                    // Each update replaces the state flow's value, so after these two calls
                    // ShowBookingCanceledMessageEvent is the current event.
                    _parkingPassEvent.update {
                        MyParkingPassEvent.HideCancelDialogLoadingEvent
                    }
                    _parkingPassEvent.update {
                        MyParkingPassEvent.ShowBookingCanceledMessageEvent
                    }
                }
            }
        }
}
