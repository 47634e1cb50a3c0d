/*
 * Builds an SDK Location from the lighter LocationModel, which has a single address line,
 * coordinates and photo URLs instead of full address and photo data. Fields with no source get
 * fixed values: empty strings for city, state and postal code, and null for the others. The
 * coordinates become one Entrance whose list holds latitude first, then longitude. Photo URLs go
 * through the private List<String>.map extension below, and on-demand integrations go through the
 * injected mapper.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.Entrance
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.location.photo.Photo
import com.seltenex.android.sdk.location.photo.PhotoSize
import com.seltenex.android.sdk.location.photo.PhotoSizes
import com.eldezo.driverApp.core.model.LocationModel
import javax.inject.Inject

/**
 * Maps [LocationModel] model to [Location] model.
 * (Seltenex android sdk model)
 */
class LocationModelToLocationMapper @Inject constructor(
    private val onDemandIntegrationsMapper: OnDemandIntegrationsModelToOnDemandIntegrationsMapper
) : ModelMapper<LocationModel, Location> {
    /**
     * Arguments such as ratingSummary, hours, operatingHours and embedded are left out, so
     * Location's default values fill them. Latitude and longitude are narrowed from Double to
     * Float. The single optional disclaimer becomes a one-item list, for example "Fees apply"
     * becomes ["Fees apply"], and null becomes an empty list.
     */
    override fun map(model: LocationModel): Location = Location(
        id = model.id,
        name = model.name,
        address1 = model.address,
        address2 = null,
        currency = model.currencyCode,
        entrances = listOf(
            Entrance(
                coordinates = listOf(
                    model.coordinates.latitude.toFloat(),
                    model.coordinates.longitude.toFloat(),
                )
            )
        ),
        photos = model.photos.map(),
        city = "",
        state = "",
        country = null,
        postalCode = "",
        timezone = model.timezone,
        description = null,
        scanFormat = null,
        validationMethod = null,
        directions = null,
        onDemandIntegrations = onDemandIntegrationsMapper.map(model.onDemandIntegrations),
        onDemandDisclaimers = model.onDemandDisclaimers?.let { listOf(it) } ?: emptyList(),
    )

    /**
     * This takes no arguments, so it does not clash with the standard map that takes a lambda.
     * Each photo's position is its list index, so ["a", "b"] gives positions 0 and 1.
     */
    private fun List<String>.map(): List<Photo> = mapIndexed { index, url ->
        val photoSize = PhotoSize(
            width = 0,
            height = 0,
            url = url,
        )
        // Only a URL is known, so the same zero-sized PhotoSize fills the gallery, hub front page
        // and logo slots.
        Photo(
            position = index,
            sizes = PhotoSizes(
                gallery = photoSize,
                hubFrontPage = photoSize,
                logo = photoSize,
            )
        )
    }

}
