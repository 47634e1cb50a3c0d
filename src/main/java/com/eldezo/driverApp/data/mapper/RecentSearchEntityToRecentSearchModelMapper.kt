/*
 * Turns a stored recent search into a RecentSearchModel, keeping the search term and rebuilding
 * the embedded place through a private overload of map. Every place field is copied unchanged
 * except coordinates, which go through the injected coordinates mapper.
 */
package com.eldezo.driverApp.data.mapper

import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.RecentSearchModel
import com.eldezo.driverApp.data.local.database.recentsearches.entity.PlaceEmbedded
import com.eldezo.driverApp.data.local.database.recentsearches.entity.RecentSearchEntity

import javax.inject.Inject

class RecentSearchEntityToRecentSearchModelMapper @Inject constructor(
    private val coordinatesMapper: CoordinatesToCoordinatesModelMapper
) : ModelMapper<RecentSearchEntity, RecentSearchModel> {
    override fun map(model: RecentSearchEntity): RecentSearchModel = model.run {
        // The labelled call names the mapper's private map(PlaceEmbedded) overload explicitly,
        // because inside run the receiver is the entity.
        RecentSearchModel(
            place = this@RecentSearchEntityToRecentSearchModelMapper.map(place),
            searchTerm = searchTerm
        )
    }

    private fun map(model: PlaceEmbedded): PlaceModel = model.run {
        PlaceModel(
            id = id,
            resultType = resultType,
            fullName = fullName,
            shortName = shortName,
            coordinates = coordinatesMapper.map(coordinates),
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
