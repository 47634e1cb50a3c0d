/*
 * Declares vehicle storage for the account: a local read, a remote read, and combined reads whose
 * forceRefresh defaults to true. It also declares add, update, delete and set-default calls that
 * return RequestState.
 */
package com.eldezo.driverApp.data.repository

import com.seltenex.android.sdk.common.EmptyResponse
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.Flow

interface VehiclesRepository {

    suspend fun clearCache()

    suspend fun loadDefaultVehicle(): RequestState<VehicleModel>

    /**
     * The local read returns a plain list with no RequestState wrapper, so it carries no loading
     * or error state.
     */
    suspend fun loadVehiclesLocal(): List<VehicleModel>
    suspend fun loadVehiclesRemote(): RequestState<List<VehicleModel>>
    suspend fun loadVehicles(
        forceRefresh: Boolean = true,
    ): RequestState<List<VehicleModel>>
    suspend fun loadVehiclesFlow(
        forceRefresh: Boolean = true,
    ): Flow<RequestState<List<VehicleModel>>>

    suspend fun setDefaultVehicle(
        id: Long,
        isDefault: Boolean,
    ): RequestState<VehicleModel>


    suspend fun deleteVehicle(
        id: Long,
    ): RequestState<EmptyResponse>


    suspend fun addVehicle(
        licensePlateNumber: String,
        plateState: String?,
        label: String,
        isDefault: Boolean
    ): RequestState<VehicleModel>

    /**
     * Unlike addVehicle, this takes an optional autoPayAuthorized flag that defaults to null.
     */
    suspend fun updateVehicle(
        id: Long,
        licensePlateNumber: String,
        plateState: String?,
        label: String,
        isDefault: Boolean,
        autoPayAuthorized : Boolean? = null,
    ): RequestState<VehicleModel>



}
