/*
 * Bundles the vehicle size choices, the current pick and a required-error flag with callbacks that
 * default to no-ops.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.compose.runtime.Stable

@Stable
data class VehicleSizeOptionsUI(
    val selectedVehicleSize: VehicleSizeOption? = null,
    val vehicleSizeOptions: List<VehicleSizeOption> = emptyList(),
    val showRequiredError: Boolean = false,
    val onSectionShow: (String) -> Unit = {},
    val onVehicleSizeSelected: (VehicleSizeOption) -> Unit = {},
)
