/*
 * Adding passes only the guest flag, while editing takes the whole VehicleModel; returning a
 * vehicle and plain closing are separate calls.
 */
package com.eldezo.driverApp.vehicles

import com.eldezo.driverApp.core.model.VehicleModel

/**
 * What the vehicles fragment does for its screen: open the add/edit vehicle screen, hand a chosen
 * vehicle back, close.
 */
interface VehiclesFragmentContract {
    fun launchAddVehicleActivity(isGuestMode: Boolean)
    fun launchEditVehicleActivity(vehicle: VehicleModel)
    fun onReturnVehicleResult(vehicle: VehicleModel)
    fun closeActivity()
}
