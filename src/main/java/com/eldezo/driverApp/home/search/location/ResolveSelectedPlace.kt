/*
 * Resolves a chosen place through the repository and records it as a recent search, or emits the
 * default error if resolution fails; other states are ignored.
 */
package com.eldezo.driverApp.home.search.location

import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.util.RequestState

internal class ResolveSelectedPlace(
    private val model: SearchLocationViewModel,
    private val place: PlaceModel,
) {
    suspend fun resolve() {
        when (val location = model.autoCompleteRepository.resolveLocation(place)) {
            is RequestState.Success<PlaceModel> -> {
                // Only coordinates and postal code come from the resolved result; every other
                // field keeps the chosen place's value.
                val placeModel = place.copy(
                    coordinates = location.data.coordinates,
                    postalCode = location.data.postalCode,
                    isCurrentLocation = false,
                )
                model.addSelectedRecentSearch(placeModel)
            }

            is RequestState.Error -> model._showError.emit(AppError.DefaultError)
            else -> Unit
        }
    }
}
