/*
 * Copies an SDK Vehicle into the entity used for local storage. The named arguments are in a
 * different order from the constructor, but all six fields line up by name.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.vehicle.Vehicle
import com.eldezo.driverApp.data.local.database.user.entity.VehicleEntity
import javax.inject.Inject

class VehicleToVehicleEntityMapper @Inject constructor() : ModelMapper<Vehicle, VehicleEntity> {
    override fun map(model: Vehicle): VehicleEntity = VehicleEntity(
        id = model.id,
        label = model.label,
        isDefault = model.isDefault,
        autoPayAuthorized = model.autoPayAuthorized,
        licensePlateNumber = model.licensePlateNumber,
        licensePlateState = model.licensePlateState
    )
}
