/*
 * Turns a stored vehicle entity into the core VehicleModel. Five fields are copied directly, and
 * the entity's autoPayAuthorized flag becomes expressPayAuthorized in the model.
 */
package com.eldezo.driverApp.data.mapper

import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.data.local.database.user.entity.VehicleEntity
import javax.inject.Inject

class VehicleEntityToVehicleModelMapper @Inject constructor() : ModelMapper<VehicleEntity, VehicleModel> {
    override fun map(model: VehicleEntity): VehicleModel = VehicleModel(
        id = model.id,
        label = model.label,
        isDefault = model.isDefault,
        licensePlateNumber = model.licensePlateNumber,
        licensePlateState = model.licensePlateState,
        expressPayAuthorized = model.autoPayAuthorized
    )
}
