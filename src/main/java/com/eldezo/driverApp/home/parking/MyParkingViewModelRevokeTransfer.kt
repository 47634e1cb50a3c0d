/*
 * Revokes a booking's transfer by the id of its first share. On success it posts a revoked-message
 * event and refreshes user info, and errors go to handleError.
 */
package com.eldezo.driverApp.home.parking

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.home.parking.ui.MyParkingPassEvent
import kotlinx.coroutines.flow.update

internal suspend fun MyParkingViewModel.revokeTransferConfirmed(booking: Booking) {
    // If there are no shares or the first id is null, let is skipped and a generic Throwable is
    // reported.
    booking.bookingShares.firstOrNull()?.id?.let {
        when (val result = transferPassUseCase.revokeTransferBooking(booking.id, it.toLong())) {
            is RequestState.Error -> {
                handleError(result.throwable)
            }

            is RequestState.Loading -> {

            }

            is RequestState.Success -> {
                _parkingPassEvent.update { MyParkingPassEvent.ShowBookingRevokedMessageEvent }
                refreshUserInfo()
            }
        }
    } ?: run {
        handleError(Throwable("error"))
    }
}
