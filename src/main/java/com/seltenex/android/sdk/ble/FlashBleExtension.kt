/*
 * Wires up the BLE extension when initialize runs: it builds a token manager over the integration
 * database, starts its init on the library coroutine scope, then builds the reservation manager on
 * top of it. Both managers are lateinit, so reading them before initialize throws.
 */
package com.seltenex.android.sdk.ble

import android.content.Context
import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.FlashExtension
import com.seltenex.android.sdk.ble.integration.IntegrationTokenManager
import com.seltenex.android.sdk.ble.integration.IntegrationType
import com.seltenex.android.sdk.ble.integration.internal.database.FlashIntegrationDatabase
import com.seltenex.android.sdk.ble.reservation.ReservationBleManager
import com.seltenex.android.sdk.ble.reservation.internal.FlashReservationManager
import kotlinx.coroutines.launch

class FlashBleExtension(
    private val context: Context,
    private val integrationTypes: List<IntegrationType>
) : FlashExtension {

    lateinit var integrationTokenManager: IntegrationTokenManager

    lateinit var reservationBleManager: ReservationBleManager

    override fun initialize() {
        integrationTokenManager = IntegrationTokenManager(
            FlashIntegrationDatabase.getInstance(context),
            integrationTypes
        )

        // init runs in the background, so reservationBleManager is created before token loading
        // may have finished.
        Flash.configuration.libraryCoroutineScope.launch {
            integrationTokenManager.init()
        }

        reservationBleManager = ReservationBleManager(
            FlashReservationManager(integrationTokenManager),
            integrationTokenManager
        )
    }
}
