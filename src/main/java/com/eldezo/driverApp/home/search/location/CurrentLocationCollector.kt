/*
 * Triggers a current-location search on the view model for each emitted location that passes
 * isValid, always passing the string fixed at construction; other locations are dropped.
 */
package com.eldezo.driverApp.home.search.location

import com.eldezo.driverApp.location.UserLocationModel
import com.eldezo.driverApp.location.isValid

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentLocationCollector(
    private val model: SearchLocationViewModel,
    private val currentLocationString: String,
) : FlowCollector<UserLocationModel> {
    override suspend fun emit(value: UserLocationModel) {
        if (value.isValid()) {
            model.searchCurrentLocation(currentLocationString)
        }
    }
}
