/*
 * Converts an autocomplete Place from the SDK into the app's PlaceModel. All fields are copied
 * directly except coordinates, which go to the injected CoordinatesToCoordinatesModelMapper, so
 * changes to coordinate conversion belong in that mapper.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.autocomplete.Place
import com.eldezo.driverApp.core.model.PlaceModel
import javax.inject.Inject

/**
 * The coordinates mapper arrives through injection, and map calls it once per place with
 * model.coordinates as is.
 */
class PlaceToPlaceModelMapper @Inject constructor(
    private val coordinatesMapper: CoordinatesToCoordinatesModelMapper
) : ModelMapper<Place, PlaceModel> {

    override fun map(model: Place): PlaceModel {
        // Every field keeps its name; only coordinates go through their mapper.
        return PlaceModel(
            id = model.id,
            resultType = model.resultType,
            fullName = model.fullName,
            shortName = model.shortName,
            coordinates = coordinatesMapper.map(model.coordinates),
            slug = model.slug,
            address = model.address,
            city = model.city,
            state = model.state,
            postalCode = model.postalCode,
            country = model.country,
            timezone = model.timezone,
            mustResolve = model.mustResolve,
        )
    }

}
