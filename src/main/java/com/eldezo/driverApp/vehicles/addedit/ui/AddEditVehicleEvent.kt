/*
 * Defines, as a sealed hierarchy, the one-off events of the add/edit vehicle flow, so a `when`
 * over them can cover every case without an else branch.
 */
package com.eldezo.driverApp.vehicles.addedit.ui

import com.eldezo.driverApp.core.model.VehicleModel

sealed class AddEditVehicleEvent {

    data object EmptyEvent : AddEditVehicleEvent()

    data object CloseKeyboard : AddEditVehicleEvent()

    /**
     * Added, updated and deleted events each carry the vehicle they concern.
     */
    data class VehicleAdded(
        val vehicle: VehicleModel
    ) : AddEditVehicleEvent()

    data class VehicleUpdated(
        val vehicle: VehicleModel
    ) : AddEditVehicleEvent()

    data class VehicleDeleted(
        val vehicle: VehicleModel
    ) : AddEditVehicleEvent()

    data object NavigateBack : AddEditVehicleEvent()
}
