/*
 * Turns a RecentSearchModel into the entity stored for recent searches, flattening its place into
 * a PlaceEmbedded through a private overload of map. All place fields are copied unchanged apart
 * from coordinates, which become a list.
 */
package com.eldezo.driverApp.data.mapper

import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.RecentSearchModel
import com.eldezo.driverApp.data.local.database.recentsearches.entity.PlaceEmbedded
import com.eldezo.driverApp.data.local.database.recentsearches.entity.RecentSearchEntity

import javax.inject.Inject

class RecentSearchModelToRecentSearchEntityMapper @Inject constructor() :
    ModelMapper<RecentSearchModel, RecentSearchEntity> {

    override fun map(model: RecentSearchModel): RecentSearchEntity = RecentSearchEntity(
        place = map(model.place),
        searchTerm = model.searchTerm
    )

    private fun map(model: PlaceModel): PlaceEmbedded = model.run {
        // Coordinates are stored as a two-item list, latitude first and longitude second, each
        // narrowed from Double to Float; near 37 degrees a Float steps by about 0.000004, so finer
        // digits are lost.
        PlaceEmbedded(
            id = id,
            resultType = resultType,
            fullName = fullName,
            shortName = shortName,
            coordinates = listOf(
                coordinates.latitude.toFloat(),
                coordinates.longitude.toFloat()
            ),
            slug = slug,
            address = address,
            city = city,
            state = state,
            postalCode = postalCode,
            country = country,
            timezone = timezone,
            mustResolve = mustResolve
        )
    }
}
