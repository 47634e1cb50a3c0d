/*
 * Sealed set of vehicle screen events, so a `when` over them can be exhaustive and any new case
 * forces every such handler to change.
 */
package com.eldezo.driverApp.vehicles.ui

import com.eldezo.driverApp.core.model.VehicleModel

sealed interface VehicleEvent {
    data class NavigateToAddVehicle(
        val guestMode: Boolean
    ): VehicleEvent

    data class SelectedVehicle(
        val vehicle: VehicleModel
    ): VehicleEvent

    data object CloseActivity: VehicleEvent

    data object EmptyEvent: VehicleEvent

    data class NavigateToEditVehicle(
        val vehicle: VehicleModel
    ): VehicleEvent
}
