/*
 * Turns a booking into a gate token and passes entrance or exit requests to
 * FlashReservationManager, always answering with a ReservationGateResponse. Entrance requests
 * first require BLE_FLASH among the integration types; exit requests skip that check.
 */
package com.seltenex.android.sdk.ble.reservation

import com.seltenex.android.sdk.ble.integration.IntegrationTokenManager
import com.seltenex.android.sdk.ble.integration.IntegrationType
import com.seltenex.android.sdk.ble.reservation.internal.FlashReservationManager
import com.seltenex.android.sdk.bookings.Booking

class ReservationBleManager internal constructor(
    private val flashReservationManager: FlashReservationManager,
    private val integrationTokenManager: IntegrationTokenManager,
) {
    /**
     * Yields null when the pass, validation, scan code or code is missing; both callers turn null
     * into OperationNotPermitted.
     */
    private fun Booking.getBleToken(): String? {
        return parkingPass?.validation?.scanCode?.code
    }

    suspend fun openEntranceGate(booking: Booking): ReservationGateResponse {
        if (!integrationTokenManager.integrationTypes.contains(IntegrationType.BLE_FLASH)) {
            return ReservationGateResponse.OperationNotPermitted("Flash integration not enabled")
        }
        val token = booking.getBleToken() ?: return ReservationGateResponse.OperationNotPermitted("Token not found on this booking.")
        return flashReservationManager.openEntranceGate(token)
    }

    /**
     * Unlike openEntranceGate, this does not check that the flash integration is enabled.
     */
    suspend fun openExitGate(booking: Booking): ReservationGateResponse {
        val token = booking.getBleToken() ?: return ReservationGateResponse.OperationNotPermitted("Token not found on this booking.")
        return flashReservationManager.openExitGate(token)
    }
}
