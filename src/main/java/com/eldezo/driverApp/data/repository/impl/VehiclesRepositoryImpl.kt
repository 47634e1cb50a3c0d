/*
 * Keeps a local vehicle table in step with a remote vehicle service and returns each outcome
 * wrapped in a RequestState. Every write (add, update, set default, delete) calls the service
 * first on the IO dispatcher, changes the DAO only when the response is Success, and then converts
 * that response for the caller. Reads use the local table unless a refresh is forced or the table
 * is empty, in which case they fetch from the service and store the result. Service data is mapped
 * twice, first to entities for storage and then from those entities to models, so the stored rows
 * and the returned models come from the same values. Most methods catch any Throwable and return
 * it as an error state instead of throwing.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.NetworkResponse.Success
import com.seltenex.android.sdk.common.EmptyResponse
import com.seltenex.android.sdk.vehicle.VehicleService
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.local.database.user.VehiclesDao
import com.eldezo.driverApp.data.mapper.VehicleEntityToVehicleModelMapper
import com.eldezo.driverApp.data.mapper.VehicleToVehicleEntityMapper
import com.eldezo.driverApp.data.mapper.mapList
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.data.repository.toRequestState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class VehiclesRepositoryImpl @Inject constructor(
    private val vehiclesDao: VehiclesDao,
    private val vehicleService: VehicleService,
    private val vehicleMapper: VehicleToVehicleEntityMapper,
    private val vehicleEntityMapper: VehicleEntityToVehicleModelMapper,
    private val crashReporter: CrashReporter,
) : VehiclesRepository {

    override suspend fun addVehicle(
        licensePlateNumber: String,
        plateState: String?,
        label: String,
        isDefault: Boolean
    ): RequestState<VehicleModel> {
        return try {
            withContext(IO) {
                val response = vehicleService.addVehicle(
                    licensePlateNumber = licensePlateNumber,
                    licensePlateState = plateState,
                    label = label,
                    isDefault = isDefault
                ).map {
                    // Mapping to an entity inside the response map means response.body is already
                    // an entity when it is inserted below.
                    vehicleMapper.map(it)
                }

                // Only a Success response is cached. Any other response is still converted by
                // toRequestState and returned to the caller.
                if (response is Success) {
                    vehiclesDao.insertVehicle(response.body)
                }
                response.map {
                    vehicleEntityMapper.map(it)
                }.toRequestState()
            }
        } catch (ex: Throwable) {
            // Failures from the service, the DAO or either mapper are reported through
            // crashReporter and then returned as an error state.
            crashReporter.logException(ex, false)
            RequestState.error(ex)
        }
    }

    override suspend fun clearCache() {
        withContext(IO) {
            // There is no try here, so a DAO exception propagates to the caller.
            vehiclesDao.deleteAll()
        }
    }

    override suspend fun deleteVehicle(id: Long): RequestState<EmptyResponse> {
        return try {
            withContext(IO) {
                val response = vehicleService.deleteVehicle(id)

                if (response is Success) {
                    // The cached row is removed only after the service confirms the delete, so a
                    // failed call leaves the local table unchanged.
                    vehiclesDao.delete(id)
                }

                response.toRequestState()
            }
        } catch (ex: Throwable) {
            crashReporter.logException(ex, false)
            RequestState.error(ex)
        }
    }

    override suspend fun loadDefaultVehicle(): RequestState<VehicleModel> {
        return withContext(IO) {
            // Passing true forces a remote fetch, so the default vehicle is picked from fresh
            // service data. An Error keeps its throwable.
            when (val loadResponse = loadVehicles(true)) {
                is RequestState.Error -> RequestState.error(loadResponse.throwable)
                is RequestState.Loading -> RequestState.loading()
                is RequestState.Success -> {
                    // With vehicles [id 9, id 7 marked default], id 7 is returned. If none is
                    // marked default, the first item is used, which after a remote load is the
                    // highest id.
                    val defaultVehicle = loadResponse.data.firstOrNull { it.isDefault }
                    if (defaultVehicle != null) {
                        RequestState.success(defaultVehicle)
                    } else if (loadResponse.data.isNotEmpty()) {
                        RequestState.success(loadResponse.data[0])
                    } else {
                        // An empty vehicle list becomes an error carrying EmptyResultException.
                        RequestState.error(EmptyResultException("No default vehicle"))
                    }
                }
            }
        }
    }

    override suspend fun loadVehicles(forceRefresh: Boolean): RequestState<List<VehicleModel>> {
        return try {
            withContext(IO) {
                if (forceRefresh) {
                    // return@withContext exits only the lambda, and its value becomes the result
                    // of withContext.
                    return@withContext loadVehiclesRemote()
                }
                val vehicles = vehiclesDao.getVehicles().map { vehicleEntity ->
                    vehicleEntityMapper.map(vehicleEntity)
                }
                // An empty cache counts as a miss, so an account with no vehicles goes to the
                // service on every non-forced load.
                if (vehicles.isNotEmpty()) {
                    return@withContext RequestState.success(vehicles)
                }
                loadVehiclesRemote()
            }
        } catch (ex: Throwable) {
            // Unlike the other catch blocks, this one returns the error without reporting it to
            // crashReporter.
            RequestState.error(ex)
        }
    }

    /**
     * A cold flow that calls loadVehicles again on each collection and emits a single state.
     */
    override suspend fun loadVehiclesFlow(forceRefresh: Boolean) =
        flow { emit(loadVehicles(forceRefresh)) }

    /**
     * Reads only the cache, with no remote fallback and no exception handling.
     */
    override suspend fun loadVehiclesLocal(): List<VehicleModel> {
        return withContext(IO) {
            vehiclesDao.getVehicles().map { vehicleEntity ->
                vehicleEntityMapper.map(vehicleEntity)
            }
        }
    }

    override suspend fun loadVehiclesRemote(): RequestState<List<VehicleModel>> {
        return try {
            withContext(IO) {
                val response = vehicleService.getVehicles().map { vehicles ->
                    vehicleMapper.mapList(vehicles).sortedByDescending {
                        it.id
                    }
                }
                if (response is Success) {
                    // The whole sorted entity list goes to the DAO, and only on Success.
                    vehiclesDao.updateVehicles(response.body)
                }
                response.map {
                    vehicleEntityMapper.mapList(it)
                }.toRequestState()
            }
        } catch (ex: Throwable) {
            crashReporter.logException(ex, false)
            RequestState.error(ex)
        }
    }

    override suspend fun setDefaultVehicle(
        id: Long,
        isDefault: Boolean
    ): RequestState<VehicleModel> {
        return try {
            withContext(IO) {
                val response = vehicleService.setDefaultVehicle(id, isDefault).map {
                    vehicleMapper.map(it)
                }
                if (response is Success) {
                    // Only the vehicle returned by the service is written, so other cached rows
                    // keep their stored isDefault values until the next remote load.
                    vehiclesDao.insertVehicle(response.body)
                }
                response.map {
                    vehicleEntityMapper.map(it)
                }.toRequestState()
            }
        } catch (ex: Throwable) {
            crashReporter.logException(ex, false)
            RequestState.error(ex)
        }
    }

    override suspend fun updateVehicle(
        id: Long,
        licensePlateNumber: String,
        plateState: String?,
        label: String,
        isDefault: Boolean,
        autoPayAuthorized: Boolean?
    ): RequestState<VehicleModel> {
        return try {
            withContext(IO) {
                // The arguments are passed by position, so their order must match the service
                // method's parameter order.
                val response = vehicleService.updateVehicle(
                    id,
                    licensePlateNumber,
                    plateState,
                    label,
                    isDefault,
                    autoPayAuthorized
                ).map {
                    vehicleMapper.map(it)
                }
                if (response is Success) {
                    vehiclesDao.insertVehicle(response.body)
                }
                response.map {
                    vehicleEntityMapper.map(it)
                }.toRequestState()
            }
        } catch (ex: Throwable) {
            crashReporter.logException(ex, false)
            RequestState.error(ex)
        }
    }
}
