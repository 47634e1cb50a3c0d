/*
 * Holds immutable header display data for a parking pass; every property has a default, so
 * ParkingPassHeader() yields a blank header and updates go through copy().
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable

@Stable
data class ParkingPassHeader(
    val isNewPass: Boolean? = false,
    val isPrintRequired: Boolean = false,
    val facilityColors: FacilityColors = FacilityColors(),
    val locationName: String? = "",
    val address: String = "",
    val operatedBy: String? = "",
    val spaceBookedMessage: SpaceBookedMessage? = SpaceBookedMessage(),
    val extendedMessage: Int? = null
)
