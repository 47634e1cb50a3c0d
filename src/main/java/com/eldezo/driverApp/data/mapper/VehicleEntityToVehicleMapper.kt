/*
 * Copies a stored vehicle entity into the SDK Vehicle one field at a time, with no renaming. The
 * autopay flag carries over under the same name.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.vehicle.Vehicle
import com.eldezo.driverApp.data.local.database.user.entity.VehicleEntity
import javax.inject.Inject

class VehicleEntityToVehicleMapper @Inject constructor() : ModelMapper<VehicleEntity, Vehicle> {
    override fun map(model: VehicleEntity): Vehicle = Vehicle(
        id = model.id,
        label = model.label,
        isDefault = model.isDefault,
        licensePlateNumber = model.licensePlateNumber,
        licensePlateState = model.licensePlateState,
        autoPayAuthorized = model.autoPayAuthorized
    )
}
