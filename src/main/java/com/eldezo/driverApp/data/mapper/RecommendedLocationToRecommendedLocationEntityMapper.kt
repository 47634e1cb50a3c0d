/*
 * Flattens an SDK recommended location into a database row. The location's id, name, first address
 * line and times are copied. One photo URL is picked from the location's photos. The first
 * entrance's coordinate list is stored as a JSON array string through the shared Moshi instance,
 * the form RecommendedLocationEntityToRecommendedLocationModelMapper decodes.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.account.RecommendedLocation
import com.seltenex.android.sdk.location.Location
import com.eldezo.driverApp.data.local.database.user.entity.RecommendedLocationEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import javax.inject.Inject

/**
 *
 * Maps from RecommendedLocation Flash sdk entity to RecommendedLocationEntity db entity
 *
 */
class RecommendedLocationToRecommendedLocationEntityMapper @Inject constructor() :
    ModelMapper<RecommendedLocation, RecommendedLocationEntity> {

    override fun map(model: RecommendedLocation): RecommendedLocationEntity {
        // Only the first entrance is looked at, so coordinates of any later entrances are not
        // stored.
        val entrance = model.location.entrances.firstOrNull()
        return RecommendedLocationEntity(
            locationId = model.location.id,
            name = model.location.name,
            address = model.location.address1,
            imageUrl = getDefaultPhotoUrl(model.location),
            startTime = model.startTime,
            endTime = model.endTime,
            coordinates = entrance?.coordinates?.let {
                // Runs only when the first entrance has coordinates, so first() cannot throw here.
                // With no entrance or no coordinates the column holds null.
                fromListToJson(clazz = Float::class.javaObjectType, from = model.location.entrances.first().coordinates)
            }
        )
    }

    /**
     * Builds a Moshi adapter for List<T> from the element class and writes the list as one JSON
     * array. An empty list gives an empty array, not null.
     */
    private fun <T> fromListToJson(clazz: Class<T>, from: List<T>): String {
        val type = Types.newParameterizedType(List::class.java, clazz)
        val adapter: JsonAdapter<List<T>> = Flash.moshi.adapter(type)
        return adapter.toJson(from)
    }

    /**
     * Prefers the photo at position 0; if none has that position, it takes the first photo in the
     * list. For example, photos at positions 2 and 0 yield the second photo's URL, and photos at
     * positions 3 and 5 yield the first. It returns null when there are no photos or the chosen
     * photo has no hubFrontPage size.
     */
    private fun getDefaultPhotoUrl(location: Location): String? {
        var photo = location.photos.find { it.position == 0 }
        if (photo == null && location.photos.isNotEmpty()) {
            photo = location.photos[0]
        }
        return photo?.sizes?.hubFrontPage?.url
    }

}
