/*
 * Feeds location updates into MapViewModel. Each successful fix with both coordinates becomes
 * userLocation, but coordinates is seeded only while it is still null, so a later fix never moves
 * a point that is already set.
 */
package com.eldezo.driverApp.home.map

import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.location.LocationState
import kotlinx.coroutines.flow.FlowCollector

internal class MapViewModelLoadCurrentLocationCollector(
    private val viewModel: MapViewModel
) : FlowCollector<LocationState> {

    override suspend fun emit(value: LocationState) {
        if (value !is LocationState.Success) return
        // Fixes missing either coordinate are dropped here, so the 0.0 fallbacks below never
        // apply.
        if (value.location.latitude == null || value.location.longitude == null) return
        viewModel.userLocation = value.location
        if (viewModel.coordinates == null) {
            viewModel.coordinates = CoordinatesModel(
                value.location.latitude ?: 0.0,
                value.location.longitude ?: 0.0
            )
        }
    }
}
