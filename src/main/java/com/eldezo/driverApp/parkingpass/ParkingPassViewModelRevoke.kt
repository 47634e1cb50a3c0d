/*
 * Revokes a shared booking through transferPassUseCase and turns the outcome into a
 * ParkingPassEvent on the view model's event flow. Missing ids and Error emit the revoke-failure
 * message, Loading does nothing, and Success sends the success text via ShowCustomError, restores
 * the transfer button and reloads the pass.
 */
package com.eldezo.driverApp.parkingpass

import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.parkingpass.model.ParkingPassEvent

import kotlinx.coroutines.flow.update

// Revokes a transferred booking and refreshes the pass
internal suspend fun ParkingPassViewModel.revokeTransferBookingRequest(bookingId: Long?, bookingShareId: Long?) {
    // Both ids are needed for the use case call, so a null in either reports failure without
    // calling it.
    if (bookingId == null || bookingShareId == null) {
        _parkingPassEvent.update { ParkingPassEvent.ShowCustomError(R.string.revoke_fail_message) }
        return
    }
        when (val response = transferPassUseCase.revokeTransferBooking(bookingId, bookingShareId)) {
            is RequestState.Error -> _parkingPassEvent.update {
                ParkingPassEvent.ShowCustomError(R.string.revoke_fail_message)
            }

            is RequestState.Loading -> {

            }

            is RequestState.Success -> {
                _parkingPassEvent.update {
                    ParkingPassEvent.ShowCustomError(R.string.msg_yourBookingWasSuccessfullyRevoked)
                }
                hideRevokeBookingButton()
                showTransferButton = true
                // Reloads the booking currently held by the view model rather than bookingId; with
                // no booking held nothing reloads.
                booking?.id?.let { loadBooking(it) }

            }
        }
}
