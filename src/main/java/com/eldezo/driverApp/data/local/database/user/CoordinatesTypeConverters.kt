/*
 * Converts a List<Double> to and from a JSON array string, so Room can keep coordinates in one
 * text column. UserDatabase registers it.
 */
package com.eldezo.driverApp.data.local.database.user

import androidx.room.TypeConverter

import com.eldezo.driverApp.core.util.getMoshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CoordinatesTypeConverters {

    val moshi: Moshi = getMoshi()

    /**
     * Double::class.javaObjectType gives the boxed Double, matching the element type of a List.
     */
    private val coordinatesType = Types.newParameterizedType(
        List::class.java, Double::class.javaObjectType
    )
    private val coordinatesJsonAdapter: JsonAdapter<List<Double>> = moshi.adapter<List<Double>>(coordinatesType)

    @TypeConverter
    fun fromJson(json: String) = coordinatesJsonAdapter.fromJson(json)!!

    @TypeConverter
    fun toJson(coordinates: List<Double>) = coordinatesJsonAdapter.toJson(coordinates)

}
