/*
 * Reacts to the walking route request for a tapped marker by updating the map's display state. On
 * success it stores the selected marker, decodes the route polyline into points and shows the
 * walking minutes on the location card. On error it does the same without a route and with no
 * duration. Any other request state changes nothing.
 */
package com.eldezo.driverApp.home.map

import com.google.common.collect.ImmutableList
import com.google.maps.android.PolyUtil
import com.eldezo.driverApp.core.model.WalkingRouteModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.home.map.models.MarkerModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class MarkerWalkingRouteCollector<T>(
    private val viewModel: MapViewModel,
    private val selected: MarkerModel,
    private val marker: MarkerModel
) : FlowCollector<RequestState<WalkingRouteModel>> {
    /**
     * Both handled branches set selectedMarker before the update and publish an immutable snapshot
     * of markersList, so later edits to the view model's list don't change the published state.
     */
    override suspend fun emit(value: RequestState<WalkingRouteModel>) {
        when (value) {
            is RequestState.Success -> {
                viewModel.selectedMarker = selected
                viewModel._mapDisplayState.update {
                    // The duration is passed as text, so a 7 minute walk gives "7" to
                    // getLocationCard.
                    it.copy(
                        mapState = it.mapState.copy(
                            markersList = ImmutableList.copyOf(viewModel.markersList),
                            walkingRoute = PolyUtil.decode(value.data.encodedPolyline)
                        ),
                        locationCard = viewModel.getLocationCard(marker.quote, value.data.durationInMinutes.toString())
                    )
                }
            }
            is RequestState.Error -> {
                viewModel.selectedMarker = selected
                viewModel._mapDisplayState.update {
                    it.copy(
                        mapState = it.mapState.copy(
                            markersList = ImmutableList.copyOf(viewModel.markersList)
                        ),
                        locationCard = viewModel.getLocationCard(marker.quote, null)
                    )
                }
            }
            else -> {
                // No-op
            }
        }
    }

}
