/*
 * Opens a gate over Bluetooth for a booking and records when the booking has passed a gate.
 * execute reads a stored flag to pick entrance or exit. openGate calls the SDK manager.
 * updateBleGateState sets the flag when the response shows the gate was passed, so the next call
 * for that booking targets the exit gate.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.ble.FlashBleExtension
import com.seltenex.android.sdk.ble.reservation.ReservationBleManager
import com.seltenex.android.sdk.ble.reservation.ReservationGateResponse
import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.data.repository.BookingsRepository

import javax.inject.Inject

class BleOpenGateUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository,
) {

    /**
     * Looked up on every access; first throws NoSuchElementException if no FlashBleExtension is
     * configured.
     */
    private val reservationBleManager: ReservationBleManager
        get() = (Flash.configuration.extensions.first { it is FlashBleExtension } as FlashBleExtension).reservationBleManager

    private suspend fun openGate(isEnter: Boolean, booking: Booking): ReservationGateResponse {
        val response = if (!isEnter) {
            reservationBleManager.openExitGate(booking)
        } else {
            reservationBleManager.openEntranceGate(booking)
        }
        return updateBleGateState(booking.id, response)
    }

    private suspend fun updateBleGateState(bookingId: Long, response: ReservationGateResponse): ReservationGateResponse {
        // AlreadyUsed also counts as passed, so the flag is still set.
        val enteredGate = response is ReservationGateResponse.AlreadyUsed || response is ReservationGateResponse.Success
        if (enteredGate) {
            bookingsRepository.updateBleBookingEnteredGateState(bookingId)
        }
        return response
    }

    suspend fun execute(booking: Booking): ReservationGateResponse {
        // No stored entry means the booking has not passed a gate yet, so the entrance opens.
        val isEnter = !bookingsRepository.hasBleBookingEnteredGate(booking.id)
        return openGate(isEnter = isEnter, booking = booking)
    }
}
