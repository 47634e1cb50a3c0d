/*
 * Keeps the view model's userLocation at the last successful location whose latitude and longitude
 * are both non-null; other states and partial coordinates leave the previous value in place.
 */
package com.eldezo.driverApp.home.search.location

import com.eldezo.driverApp.location.LocationState

import kotlinx.coroutines.flow.FlowCollector

internal class LocationUpdateCollector(
    private val model: SearchLocationViewModel,
) : FlowCollector<LocationState> {
    override suspend fun emit(value: LocationState) {
        if (value is LocationState.Success) {
            val lat = value.location.latitude
            val lng = value.location.longitude
            if (lat != null && lng != null) {
                model.userLocation = value.location
            }
        }
    }
}
