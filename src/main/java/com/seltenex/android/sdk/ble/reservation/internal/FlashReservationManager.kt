/*
 * Opens entrance or exit gates over BLE by mapping each call to a GateType and running one
 * sequence. It builds a gate manager on the main thread, waits briefly, checks Bluetooth and
 * location permission, then tries to open the gate. It then reloads integration tokens and always
 * disconnects the gate manager afterwards.
 */
package com.seltenex.android.sdk.ble.reservation.internal

import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.ble.integration.IntegrationTokenManager
import com.seltenex.android.sdk.ble.internal.GateType
import com.seltenex.android.sdk.ble.internal.createInternalFlashGateManager
import com.seltenex.android.sdk.ble.internal.isBluetoothEnabled
import com.seltenex.android.sdk.ble.internal.isLocationPermissionGranted
import com.seltenex.android.sdk.ble.reservation.ReservationGateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class FlashReservationManager(
    private val integrationTokenManager: IntegrationTokenManager,
) : com.seltenex.android.sdk.ble.reservation.internal.ReservationManager{
    override suspend fun openEntranceGate(
        token: String,
    ): ReservationGateResponse {
        return openGate(GateType.ENTER, token)
    }

    override suspend fun openExitGate(
        token: String,
    ): ReservationGateResponse {
        return openGate(GateType.EXIT, token)
    }

    private suspend fun openGate(
        gateType: GateType,
        token: String,
    ): ReservationGateResponse {
        // Only creation runs on the main dispatcher; the rest of openGate stays on the caller's
        // context.
        val gateManager = withContext(Dispatchers.Main) { createInternalFlashGateManager() }
        // Short pause before checking the preconditions and opening the gate
        return try {
            delay(200)
            val response =
                when {
                    // Checks run in order, so with Bluetooth off a missing location permission is
                    // not reported.
                    !isBluetoothEnabled() -> ReservationGateResponse.BluetoothNotEnabled
                    !isLocationPermissionGranted(Flash.configuration.context) -> ReservationGateResponse.LocationPermissionNotGranted
                    else -> {
                        try {
                            gateManager.openReservationGate(
                                type = gateType,
                                token = token,
                            )
                        } catch (e: Exception) {
                            // Any exception from the open attempt becomes UnknownError and is not
                            // rethrown.
                            ReservationGateResponse.UnknownError
                        }
                    }
                }

            // Runs after every outcome, including failed checks; if it throws, the response is
            // lost but the finally block still runs.
            integrationTokenManager.loadIntegrationTokens()

            response
        } finally {
            // Also runs on cancellation during delay, so the gate connection is released.
            gateManager.cancelAndDisconnect()
        }
    }
}
