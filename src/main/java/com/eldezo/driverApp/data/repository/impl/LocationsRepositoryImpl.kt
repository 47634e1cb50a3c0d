/*
 * Fetches locations from the locations service by beacon, by location ID or by coordinates, and
 * hands callers each response as a RequestState. Every method builds a QueryParam and calls
 * getLocations with it. It then maps the payload through one of the two mappers (or leaves it
 * unmapped) and converts the result with toRequestState. A throwable from that chain is passed to
 * the crash reporter with false as its second argument and returned as an error state instead of
 * being rethrown. The suspend methods return their result directly, while the Flow variants do the
 * same work inside a flow builder that emits one value per collection.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.location.LocationsService
import com.seltenex.android.sdk.parameters.QueryParam
import com.eldezo.driverApp.core.model.DigitalTicketModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.isSupportedOnDemand
import com.eldezo.driverApp.data.mapper.LocationToDigitalTicketModelMapper
import com.eldezo.driverApp.data.mapper.LocationToLocationModelMapper
import com.eldezo.driverApp.data.repository.LocationsRepository
import com.eldezo.driverApp.data.repository.toRequestState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class LocationsRepositoryImpl @Inject constructor(
    private val locationsService: LocationsService,
    private val crashReporter: CrashReporter,
    private val locationMapper: LocationToLocationModelMapper,
    private val locationToDigitalTicketModelMapper: LocationToDigitalTicketModelMapper
) : LocationsRepository {
    override suspend fun loadBeaconLocation(guid: String): RequestState<List<LocationModel>> {
        val queryParam = QueryParam.Builder()
            .setBeacon(guid)
            .build()
        return try {
            locationsService.getLocations(queryParam)
                .map { it.map(locationMapper::map) }.toRequestState()
        } catch (e: Throwable) {
            // Logging happens before wrapping, so the caller receives the throwable itself in the
            // error state.
            crashReporter.logException(e, false)
            RequestState.error(e)
        }
    }

    override fun loadBeaconLocationFlow(guid: String): Flow<RequestState<Location>> {
        val queryParam = QueryParam.Builder()
            .setBeacon(guid)
            .build()
        // The request runs only when the flow is collected, and again on each new collection,
        // while the query is built once per call of this function.
        return flow {
            emit(
                try {
                    // Only the first location is emitted, unmapped; first() throws on an empty
                    // list.
                    locationsService.getLocations(queryParam)
                        .map { it.first() }.toRequestState()
                } catch (e: Throwable) {
                    crashReporter.logException(e, false)
                    RequestState.error(e)
                }
            )
        }
    }

    override fun loadDtcLocationFlow(guid: String): Flow<RequestState<DigitalTicketModel>> {
        val queryParam = QueryParam.Builder().setBeacon(guid).build()
        return flow {
            emit(
                try {
                    // Every location is mapped before the first is taken, so the mapper runs on
                    // all of them though only one is kept.
                    locationsService.getLocations(queryParam)
                        .map { it.map(locationToDigitalTicketModelMapper::map).first() }.toRequestState()
                } catch (e: Throwable) {
                    crashReporter.logException(e, false)
                    RequestState.error(e)
                }
            )
        }
    }

    /**
     * Same steps as loadBeaconLocation, but the query selects by location ID instead of beacon.
     */
    override suspend fun loadLocation(locationId: String): RequestState<List<LocationModel>> {
        val queryParam = QueryParam.Builder()
            .setLocationId(locationId)
            .build()
        return try {
            locationsService.getLocations(queryParam)
                .map { it.map(locationMapper::map) }.toRequestState()
        } catch (e: Throwable) {
            crashReporter.logException(e, false)
            RequestState.error(e)
        }
    }

    override suspend fun loadNearbyOnDemandLocations(
        latitude: Double,
        longitude: Double
    ): RequestState<List<LocationModel>> {
        val queryParam = QueryParam.Builder()
            .setCoordinates(latitude, longitude)
            .setDistance(1.0)
            .build()
        return try {
            // Filtering runs on the client after mapping, so the list can be empty even when the
            // service returned locations.
            locationsService.getLocations(queryParam)
                .map { it.map(locationMapper::map).filter { it.isSupportedOnDemand() } }.toRequestState()
        } catch (e: Throwable) {
            crashReporter.logException(e, false)
            RequestState.error(e)
        }
    }
}
