/*
 * Gate UI flags where, by default, both banners show, the gate is enabled and the open button is
 * hidden.
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable

@Stable
data class BLEGateInfo(
    val showLocationBanner: Boolean = true,
    val showBluetoothBanner: Boolean = true,
    val showOpenGateButton: Boolean = false,
    val isGateEnabled: Boolean = true,
)
