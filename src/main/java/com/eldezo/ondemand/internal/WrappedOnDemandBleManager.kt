/*
 * Wraps an OnDemandBleManager and checks conditions through the repository before opening gates.
 * Token lookup goes straight to the delegate. Both gate-opening calls first check Bluetooth and
 * then location permission. If either check fails, the call returns the matching
 * OnDemandGateResponse without calling the delegate.
 */
package com.eldezo.ondemand.internal

import com.eldezo.ondemand.OnDemandGateResponse
import com.eldezo.ondemand.ble.ondemand.OnDemandBleManager
import com.eldezo.ondemand.data.OnDemandRepository

internal class WrappedOnDemandBleManager(
    private val delegate: OnDemandBleManager,
    private val onDemandRepository: OnDemandRepository
) : OnDemandBleManager() {
    override suspend fun getEntranceGateToken(): String? =
        delegate.getEntranceGateToken()

    override suspend fun openEntranceGate(): OnDemandGateResponse {
        // Bluetooth is checked first, so with both Bluetooth and permission missing the caller
        // gets BluetoothNotEnabled.
        return when {
            onDemandRepository.isBluetoothEnabled().not() -> OnDemandGateResponse.BluetoothNotEnabled
            onDemandRepository.isLocationPermissionGranted().not() -> OnDemandGateResponse.LocationPermissionNotGranted
            else -> delegate.openEntranceGate()
        }
    }

    override suspend fun openExitGate(ticketId: Long): OnDemandGateResponse {
        return when {
            onDemandRepository.isBluetoothEnabled().not() -> OnDemandGateResponse.BluetoothNotEnabled
            onDemandRepository.isLocationPermissionGranted().not() -> OnDemandGateResponse.LocationPermissionNotGranted
            else -> delegate.openExitGate(ticketId)
        }
    }
}
