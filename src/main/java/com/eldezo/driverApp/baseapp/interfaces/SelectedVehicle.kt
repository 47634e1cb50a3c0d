package com.eldezo.driverApp.baseapp.interfaces

import com.eldezo.driverApp.core.model.VehicleModel

/**
 * Implemented by screens that react when the user picks a vehicle.
 */
interface SelectedVehicle {
    /**
     * Mark a vehicle as selected
     */
    fun onVehicleSelected(vehicle: VehicleModel)
}
