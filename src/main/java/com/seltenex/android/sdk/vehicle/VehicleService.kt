/*
 * Passes each vehicle operation straight to InternalVehicleService and returns its NetworkResponse
 * unchanged, adding no logic of its own. addVehicle and updateVehicle pack their arguments into a
 * VehicleRequestBody, deleteVehicle and getVehicles forward as they are, and setDefaultVehicle
 * sends only a one-entry map.
 */
package com.seltenex.android.sdk.vehicle

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.common.EmptyResponse
import com.seltenex.android.sdk.vehicle.internal.InternalVehicleService
import com.seltenex.android.sdk.vehicle.internal.VehicleRequestBody

/**
 * The internal constructor means only code in this module can create the service and supply the
 * InternalVehicleService it delegates to.
 */
class VehicleService internal constructor(
    private val internalVehicleService: InternalVehicleService
) {

    suspend fun addVehicle(
        licensePlateNumber: String,
        licensePlateState: String? = null,
        label: String? = null,
        isDefault: Boolean? = null
    ): NetworkResponse<Vehicle, ApiError> = internalVehicleService.addVehicle(
        body = VehicleRequestBody(
            licensePlateNumber = licensePlateNumber,
            licensePlateState = licensePlateState,
            label = label,
            isDefault = isDefault
        )
    )

    suspend fun deleteVehicle(
        id: Long
    ): NetworkResponse<EmptyResponse, ApiError> = internalVehicleService.deleteVehicle(id = id)

    suspend fun getVehicles(): NetworkResponse<List<Vehicle>, ApiError> = internalVehicleService.getVehicles()

    /**
     * Unlike setDefaultVehicle, this builds a full VehicleRequestBody and sends it with PUT, so
     * the plate number must always be given even when only the label changes.
     */
    suspend fun updateVehicle(
        id: Long,
        licensePlateNumber: String,
        licensePlateState: String? = null,
        label: String? = null,
        isDefault: Boolean? = null,
        autoPayAuthorized: Boolean? = null
    ): NetworkResponse<Vehicle, ApiError> = internalVehicleService.updateVehicle(
        id = id,
        body = VehicleRequestBody(
            licensePlateNumber = licensePlateNumber,
            licensePlateState = licensePlateState,
            label = label,
            isDefault = isDefault,
            autoPayAuthorized = autoPayAuthorized
        )
    )

    /**
     * Sends a map with the single key "default", for example {"default": true}, to the PATCH
     * endpoint.
     */
    suspend fun setDefaultVehicle(
        id: Long,
        isDefault: Boolean
    ): NetworkResponse<Vehicle, ApiError> =
        internalVehicleService.setDefaultVehicle(id = id, body = mapOf("default" to isDefault))
}
