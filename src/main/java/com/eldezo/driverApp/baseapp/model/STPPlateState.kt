/*
 * Sealed plate states crossing two facts: whether a vehicle is known, and whether the time is
 * within or past.
 */
package com.eldezo.driverApp.baseapp.model

sealed class STPPlateState {
    data class NoVehicleWithinTime(val endTime: String) : STPPlateState()
    data class VehicleWithinTime(val plateNumber: String, val endTime: String) : STPPlateState()
    object NoVehiclePastTime : STPPlateState()
    data class VehiclePastTime(val plateNumber: String) : STPPlateState()
}
