/*
 * Reacts to location updates by storing a usable location on the presenter and reloading nearby
 * options, while ignoring non-success states.
 */
package com.eldezo.driverApp.home

import com.eldezo.driverApp.location.LocationState
import kotlinx.coroutines.flow.FlowCollector

internal class LocationStateCollector(private val presenter: HomePresenter) : FlowCollector<LocationState> {

    override suspend fun emit(value: LocationState) {
        when (value) {
            is LocationState.Success -> {
                // A success with either coordinate null is dropped, so the previous location and
                // loaded data stay in place.
                if (value.location.latitude != null && value.location.longitude != null) {
                    presenter.userLocation = value.location
                    presenter.frictionFreeAndCompositeDisposable.clear()
                    presenter.run {
                        // The static flag picks one loader: on-demand locations when enabled,
                        // curated options otherwise.
                        if (staticFeatureFlags.isFrictionFreeEnabled) {
                            loadOnDemandLocations()
                        } else {
                            loadCuratedOptions()
                        }
                    }
                }
            }
            else -> { /* no-op */
            }
        }
    }
}
