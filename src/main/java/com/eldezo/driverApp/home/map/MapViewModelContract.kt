/*
 * Declares the view-model surface that the map screen depends on. It exposes three state flows
 * that the screen collects to render the map, events and recommendation positioning. It also
 * declares the callbacks the screen calls on marker taps, camera moves, map taps, recommendation
 * picks and snackbar dismissal.
 */
package com.eldezo.driverApp.home.map

import com.eldezo.driverApp.home.map.models.MapDisplayEvent
import com.eldezo.driverApp.home.map.models.MapDisplayState
import com.eldezo.driverApp.home.map.models.MarkerModel
import com.eldezo.driverApp.home.map.models.RecommendationsPositionState
import com.eldezo.driverApp.home.recommendations.locationcard.ui.LocationUiModel
import com.google.android.gms.maps.Projection
import kotlinx.coroutines.flow.StateFlow

/**
 * What MapScreen reads from the map view model: the display state, the filter map and the map
 * callbacks.
 */
interface MapViewModelContract {
    val mapDisplayState: StateFlow<MapDisplayState>
    val mapDisplayEvent: StateFlow<MapDisplayEvent>
    /**
     * Nullable, so callers must handle the case where no filter map is available.
     */
    val allInFilter: Map<String, Set<String>>?

    val recommendationsPositionState: StateFlow<RecommendationsPositionState>

    fun onMarkerClick(marker: MarkerModel)
    /**
     * The projection is nullable, so implementations must cope with a move reported without one.
     */
    fun onMapMoved(projection: Projection?, zoom: Float, isGesture: Boolean)
    fun recommendationLocationClicked(location: LocationUiModel, walkingTime: String, position: Int)
    fun onMapClick()
    fun dismissSnackbarError()
}
