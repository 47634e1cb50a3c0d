/*
 * Builds a VenueModel from an autocomplete venue, with address1 and postalCode set to empty
 * strings.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.autocomplete.AutocompleteVenue
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.VenueModel

import javax.inject.Inject

class AutocompleteVenueToVenueModelMapper @Inject constructor() :
    ModelMapper<AutocompleteVenue, VenueModel> {
    /**
     * Coordinates are read as index 0 for latitude and index 1 for longitude, and a missing index
     * becomes 0.0, so empty coordinates give (0.0, 0.0); a non-numeric id gives -1.
     */
    override fun map(model: AutocompleteVenue) =
        VenueModel(
            id = model.id.toLongOrNull() ?: -1L,
            name = model.name,
            address1 = "",
            city = model.city,
            state = model.state,
            postalCode = "",
            isEnhancedAirport = model.isEnhancedAirport,
            coordinates = CoordinatesModel(
                latitude = (model.coordinates.getOrNull(0) ?: 0F).toDouble(),
                longitude = (model.coordinates.getOrNull(1) ?: 0F).toDouble()
            )
        )
}
