/*
 * Pairs each recommended location with a walking-duration text from the directions repository,
 * running on the IO dispatcher. Locations are handled one at a time in input order, so the result
 * has the same size and order as the input list. If the start or end coordinates are missing, or
 * the repository flow emits no Success, that location gets an empty duration string.
 */
package com.eldezo.driverApp.core.data.usecase

import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.DirectionsRepository
import com.eldezo.driverApp.home.recommendations.locationcard.ui.LocationUiModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationRecommendationUseCase @Inject constructor(
    private val directionsRepository: DirectionsRepository
) {
    data class Params(
        val locations: List<LocationUiModel>,
        val startCoordinates: CoordinatesModel?
    )

    suspend operator fun invoke(params: Params): List<Pair<LocationUiModel, String>> = withContext(Dispatchers.IO) {
        return@withContext mutableListOf<Pair<LocationUiModel, String>>().apply {
            params.locations.forEach { location ->
                add(retrieveWalkingDurationFromLocation(location, params.startCoordinates, location.endCoordinates))
            }
        }
    }

    private suspend fun retrieveWalkingDurationFromLocation(
        locationUiModel: LocationUiModel,
        startCoordinates: CoordinatesModel?,
        endCoordinates: CoordinatesModel?
    ): Pair<LocationUiModel, String> {
        // The empty string is kept when coordinates are null or no Success arrives.
        var result = Pair(locationUiModel, "")
        if (startCoordinates != null && endCoordinates != null) {
            // collect suspends until the flow completes; loading or error states leave the result
            // unchanged, and the text is the Success data's string form.
            directionsRepository.loadWalkingDuration(startCoordinates, endCoordinates).collect { requestWalkingDuration ->
                if (requestWalkingDuration is RequestState.Success) {
                    // The last Success emitted wins.
                    result = Pair(locationUiModel, "${requestWalkingDuration.data}")
                }
            }
        }
        return result
    }
}
