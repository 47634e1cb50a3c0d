package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.vehicle.Vehicle
import com.eldezo.driverApp.core.model.VehicleModel
import javax.inject.Inject

/**
 * Copies an SDK vehicle into the core model, carrying autopay authorization over as Express Pay.
 */
class VehicleToVehicleModelMapper @Inject constructor() : ModelMapper<Vehicle, VehicleModel> {
    override fun map(model: Vehicle): VehicleModel = VehicleModel(
        id = model.id,
        label = model.label,
        isDefault = model.isDefault,
        licensePlateNumber = model.licensePlateNumber,
        licensePlateState = model.licensePlateState,
        expressPayAuthorized = model.autoPayAuthorized
    )
}
