/*
 * Immutable header text and flags for a location; it is used by both HeaderUI and
 * FacilityDetailsUI, and its optional fields default to null.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.compose.runtime.Stable

@Stable
data class HeaderInformationUI(
    val locationName: String? = null,
    val walkingDistance: String? = null,
    val seller: String? = null,
    val address: String? = null,
    val facilityChips: List<Int>? = null,
    val showFacilityDetailsButton: Boolean = true,
    val isStp: Boolean = false,
)
