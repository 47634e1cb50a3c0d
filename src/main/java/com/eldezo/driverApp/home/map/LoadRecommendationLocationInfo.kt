/*
 * Turns a batch of parking recommendations into location card models, reports that the
 * recommendations drawer opened, and publishes the processed list into the map's display state.
 * Each off-street or street recommendation becomes a LocationUiModel appended to the view model's
 * listOfLocations. That list, together with pinCoordinates, goes through
 * locationRecommendationUseCase, whose result replaces locationListPair in a single update of
 * _mapDisplayState. The drawer opens half expanded and carries the parking probability model
 * derived from the optional probability value.
 */
package com.eldezo.driverApp.home.map

import com.google.common.collect.ImmutableList
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.eldezo.driverApp.core.data.usecase.LocationRecommendationUseCase
import com.eldezo.driverApp.core.model.RecommendationModel
import com.eldezo.driverApp.core.util.extensions.isBookable
import com.eldezo.driverApp.home.recommendations.locationcard.ui.LocationUiModel
import com.eldezo.driverApp.home.recommendations.locationcard.ui.ParkingType
import kotlinx.coroutines.flow.update

internal suspend fun MapViewModel.loadRecommendationLocationInfo(
    recommendationLocations: List<RecommendationModel>,
    recommendationProbability: Int?,
    requestId: String
) {
    // An empty list returns before any tracking, use case call or state change, so the drawer and
    // its contents stay as they were.
    if (recommendationLocations.isEmpty()) return
    for (location in recommendationLocations) {
        when (location) {
            is RecommendationModel.OffStreet -> {
                // Bookability decides whether amenities are looked up at all; a non-bookable
                // location gets an empty amenity list.
                val isBookable = location.quoteModel.isBookable()
                // Drive-up cost is the first non-bookable option's price, or null when there are
                // none. Garage entries use the location's address and its single coordinate as
                // both start and end point.
                listOfLocations.add(
                    LocationUiModel(
                        locationId = location.location.id,
                        quoteId = location.quoteModel.requestId,
                        isBookable = isBookable,
                        locationAddress = location.location.address1,
                        driveUpCost = location.quoteModel.nonBookableOptions.getOrNull(0)?.price,
                        bookableRate = getBookableRate(location),
                        parkingType = ParkingType.GarageParking.type,
                        caption = location.caption,
                        topLevelAmenities = if (isBookable) getTopLevelAmenities(location.quoteModel) else listOf(),
                        quoteModel = location.quoteModel,
                        endCoordinates = location.coordinates,
                        costPercentile = location.pricePercentile,
                        reasons = location.reasons,
                        directions = location.directions,
                        startCoordinates = location.coordinates
                    )
                )
            }
            is RecommendationModel.Street -> {
                // Street entries use the street name as the address, keep separate start and end
                // coordinates, and pass the street segments as map.
                val isBookable = location.quoteModel.isBookable()
                listOfLocations.add(
                    LocationUiModel(
                        locationId = location.location.id,
                        quoteId = location.quoteModel.requestId,
                        isBookable = location.quoteModel.isBookable(),
                        locationAddress = location.streetName,
                        driveUpCost = location.quoteModel.nonBookableOptions.getOrNull(0)?.price,
                        bookableRate = getBookableRate(location),
                        parkingType = ParkingType.StreetParking.type,
                        caption = location.caption,
                        topLevelAmenities = if (isBookable) getTopLevelAmenities(location.quoteModel) else listOf(),
                        quoteModel = location.quoteModel,
                        endCoordinates = location.endCoordinates,
                        costPercentile = location.pricePercentile,
                        reasons = location.reasons,
                        directions = location.directions,
                        startCoordinates = location.coordinates,
                        map = location.segments
                    )
                )
            }
        }
    }
    // When the probability is null or yields no model, the message passed to tracking is null
    // through the safe call.
    val recommendationProbabilityModel = getParkingProbability(recommendationProbability)

    //Tracking Events
    trackRecommendationsDrawer(
        true,
        recommendationLocations.size,
        requestId,
        recommendationProbabilityModel?.message,
    )

    // The use case gets the whole accumulated listOfLocations, including anything already in it
    // before this call, with the dropped pin as the start point.
    val result = locationRecommendationUseCase(
        LocationRecommendationUseCase.Params(
            locations = listOfLocations,
            startCoordinates = pinCoordinates
        )
    )
    // update applies the copy to the current value, so fields of the display state and of
    // recommendationsState not named here keep their values.
    _mapDisplayState.update {
        val recommendation =
            it.recommendationsState.copy(
                showRecommendations = true,
                recommendationState = BottomSheetBehavior.STATE_HALF_EXPANDED,
                locationListPair = ImmutableList.copyOf(result),
                streetParkingProbability = recommendationProbabilityModel
            )
        it.copy(recommendationsState = recommendation)
    }
}
