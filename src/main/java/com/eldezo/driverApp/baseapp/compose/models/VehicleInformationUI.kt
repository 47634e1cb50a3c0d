/*
 * Bundles the state of a vehicle information section and the callbacks it raises into one
 * immutable value: flags, the selected vehicle, the available vehicles and the handlers for user
 * actions.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.compose.runtime.Stable

/**
 * Equality also compares the lambda fields, so a copy built with new lambdas is unequal even when
 * the data is the same.
 */
@Stable
data class VehicleInformationUI(
    val isLoading: Boolean = false,
    val isFreeInputEnabled: Boolean = true,
    val isAddVehicleEnabled: Boolean = true,

    val onVehicleLoggedOutClick: () -> Unit = {},

    val selectedVehicle: VehicleInfo? = null,
    val vehiclesList: List<VehicleInfo>? = null,
    val isUserLoggedIn: Boolean = false,

    val isLicensePlateRequired: Boolean = false,
    val showRequiredError: Boolean = false,
    val onSectionShow: (String) -> Unit = {},
    val onLicenseInputClick: () -> Unit = {},

    val onLicenseUpdate: (String) -> Unit = {},
    val onStateSelected: (String) -> Unit = {},
    val onVehicleSelected: (VehicleInfo) -> Unit = {},
    val onNewVehicleClick: () -> Unit = {}
)
