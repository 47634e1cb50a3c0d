/*
 * Converts an SDK location into the app's LocationModel. Coordinates, on-demand integrations and
 * time periods go to injected mappers, while text, photos, rating and disclaimers are flattened
 * here. Two private map overloads handle the rating summary and the disclaimer list, and Kotlin
 * picks between them and the public map by argument type.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.location.RatingSummary
import com.eldezo.driverApp.core.model.LocationModel
import javax.inject.Inject

class LocationToLocationModelMapper
@Inject constructor(
    private val coordinatesMapper: CoordinatesToCoordinatesModelMapper,
    private val onDemandIntegrationsModelMapper: OnDemandIntegrationsToOnDemandIntegrationsModelMapper,
    private val timePeriodsModelMapper: TimePeriodsToTimePeriodsModelMapper
) : ModelMapper<Location, LocationModel> {

    // Coordinates come only from the first entrance, and with no entrances the pair [0.0, 0.0]
    // goes to the coordinates mapper. Blank descriptions become null, and photos are sorted by
    // position before each gallery URL is taken.
    override fun map(model: Location): LocationModel =
        LocationModel(
            id = model.id,
            name = model.name,
            address = model.address1,
            aboutFacility = model.description?.takeIf { it.isNotBlank() },
            coordinates =
                coordinatesMapper.map(
                    model.entrances.firstOrNull()?.coordinates ?: listOf(0.0f, 0.0f)
                ),
            state = model.state,
            country = model.country,
            currencyCode = model.currency,
            hoursOfOperation = model.hours.joinToString(System.lineSeparator()),
            photos = model.photos.sortedBy { photo -> photo.position }.map { photo -> photo.sizes.gallery.url },
            rating = map(model.ratingSummary),
            timezone = model.timezone,
            ratingCount = model.ratingSummary.ratingCount,
            isBookingExtensionSupported = model.isBookingExtensionSupported,
            onDemandIntegrations = onDemandIntegrationsModelMapper.map(model.onDemandIntegrations),
            onDemandDisclaimers = map(model.onDemandDisclaimers),
            directions = model.directions,
            operatingHours = timePeriodsModelMapper.map(model.operatingHours)
        )

    // Returns null for a missing summary or one with a rating count of 0, so no average is
    // reported even if averageRating holds a value.
    private fun map(model: RatingSummary?): Float? =
        model?.takeIf { it.ratingCount != 0 }?.averageRating

    private fun map(model: List<String>?): String? =
        buildString {
            model?.forEach { disclaimer ->
                if (isNotBlank()) {
                    append(System.lineSeparator())
                    append(System.lineSeparator())
                }

                append(disclaimer)
            }
        }.takeIf { it.isNotBlank() }
}
