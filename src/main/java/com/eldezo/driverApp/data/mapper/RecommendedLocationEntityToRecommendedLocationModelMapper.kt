/*
 * Turns a stored recommended-location row into the app's model. Its text times are parsed into
 * ZonedDateTime values. Its coordinates column, a JSON array written by
 * RecommendedLocationToRecommendedLocationEntityMapper, is decoded through the shared Moshi
 * instance into floats, and the injected coordinates mapper converts those floats.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.Flash
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.RecommendedLocationModel
import com.eldezo.driverApp.data.local.database.user.entity.RecommendedLocationEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 *
 * Maps from RecommendedLocationEntity db entity to RecommendedLocationModel DTO
 *
 */
class RecommendedLocationEntityToRecommendedLocationModelMapper @Inject constructor(
    private val coordinatesMapper: CoordinatesToCoordinatesModelMapper
) : ModelMapper<RecommendedLocationEntity, RecommendedLocationModel> {

    override fun map(model: RecommendedLocationEntity): RecommendedLocationModel {

        // A null imageUrl becomes an empty string. startTime and endTime must be text that
        // ZonedDateTime.parse accepts, or map throws. A null coordinates column gives null
        // coordinates without calling the coordinates mapper.
        return RecommendedLocationModel(
            locationId = model.locationId,
            name = model.name,
            address = model.address,
            imageUrl = model.imageUrl ?: "",
            startTime = ZonedDateTime.parse(model.startTime),
            endTime = ZonedDateTime.parse(model.endTime),
            coordinates = model.coordinates?.let { json ->
                coordinatesMapper.map(fromJsonToList(Float::class.javaObjectType, json))
            }
        )
    }

    /**
     * Decodes with a Moshi adapter for List<T>, so a two-number array gives a two-element list,
     * and a JSON null literal gives an empty list. Callers pass the boxed Float class because list
     * elements are objects.
     */
    private fun <T> fromJsonToList(clazz: Class<T>, from: String): List<T> {
        val type = Types.newParameterizedType(List::class.java, clazz)
        val adapter: JsonAdapter<List<T>> = Flash.moshi.adapter(type)
        return adapter.fromJson(from) ?: emptyList()
    }
}
