/*
 * Holds immutable per-pass display data; every property has a default, so ParkingPassInfo() builds
 * an empty pass and updates go through copy().
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable

@Stable
data class ParkingPassInfo(
    val parkingPassNumber: String? = "",
    val tokenString:  String? = "",
    val confirmationMessage: ConfirmationMessage? = ConfirmationMessage(),
    val licensePlate: Pair<Int?, String?> = Pair(null, null),
    val pricingCode: String? = null,
    val passValue: String = "",
    val isPrintRequired: Boolean = false,
    val parkingDescriptors: ParkingDescriptors? = ParkingDescriptors(),
    val showAttendantNote: Boolean = false,
    val showScanCodeButton: Boolean = false,
    val spaceIdentifier: String? = null,
    val showAddVehicle: Boolean = false,
    val showEditVehicle: Boolean = false,
    val isVehicleLoading: Boolean = false,
    val openAndPrintInBrowserUrl: String = "",
    val bleGateInfo: BLEGateInfo = BLEGateInfo()
)
