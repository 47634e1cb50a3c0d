/*
 * Declares location lookups keyed by a guid, a location id or coordinates. They mix Flow-returning
 * and suspend calls, and every result is wrapped in RequestState.
 */
package com.eldezo.driverApp.data.repository

import com.seltenex.android.sdk.location.Location
import com.eldezo.driverApp.core.model.DigitalTicketModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.Flow

interface LocationsRepository {

    fun loadDtcLocationFlow(guid: String): Flow<RequestState<DigitalTicketModel>>

    /**
     * Returns a list even for a single guid, so callers must handle zero or several matches.
     */
    suspend fun loadBeaconLocation(guid: String): RequestState<List<LocationModel>>

    suspend fun loadLocation(locationId: String): RequestState<List<LocationModel>>

    fun loadBeaconLocationFlow(guid: String): Flow<RequestState<Location>>

    suspend fun loadNearbyOnDemandLocations(
        latitude: Double,
        longitude: Double
    ): RequestState<List<LocationModel>>
}
