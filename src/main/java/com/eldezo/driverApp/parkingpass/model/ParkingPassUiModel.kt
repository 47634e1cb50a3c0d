/*
 * Immutable state for a parking pass screen. Every property has a default and isLoading starts
 * true, so a bare instance reads as loading; changes go through the data class copy, and equality
 * over all properties lets Compose skip unchanged recompositions.
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable
import com.seltenex.android.sdk.common.Amenity
import com.eldezo.driverApp.baseapp.compose.models.AirportUILegacy
import com.eldezo.driverApp.baseapp.model.STPPlateState
import com.eldezo.driverApp.core.model.ValidationStepModel

/**
 * Several flags and lists are nullable but default to true, false, empty or a fresh object, so
 * null appears only when a caller passes it explicitly.
 */
@Stable
data class ParkingPassUiModel(
    val stpPlateState: STPPlateState? = null,
    val parkingPassHeader: ParkingPassHeader = ParkingPassHeader(),
    val nameOnPassLinkedName: String? = null,
    val entryAndExit: EntryAndExit = EntryAndExit(),
    val parkingPassInfo: ParkingPassInfo = ParkingPassInfo(),
    val showTransfer: Boolean? = true,
    val transfereeEmail: String? = "",
    val knowBeforeYouGoMsg: String? = "",
    val howToFindIt: HowToFindIt = HowToFindIt(),
    val cancellationIsEnabled: Boolean? = true,
    val showCancelBookingButton: Boolean? = true,
    val showRevokeBookingButton: Boolean? = false,
    val steps: List<ValidationStepModel>? = listOf(),
    val amenities: List<Amenity>? = listOf(),
    val cancellableStatusUI: CancellableStatusUI = CancellableStatusUI(),
    val airportUILegacy: AirportUILegacy? = AirportUILegacy(),
    val isLoading: Boolean = true,
    val applyCouponUI: ApplyCouponUI? = null,
    val showScanCodeDialog: Boolean = false,
)
