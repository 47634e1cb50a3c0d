/*
 * Turns a list of floats into JSON text and back, so Room can store coordinates in one column.
 */
package com.eldezo.driverApp.database.autocomplete

import androidx.room.TypeConverter

import com.eldezo.driverApp.core.util.getMoshi
import com.squareup.moshi.Types

class RecentSearchesTypeConverters {
    val moshi = getMoshi()

    /**
     * javaObjectType gives boxed Float, because a List holds objects, not primitive floats.
     */
    val coordinatesType = Types.newParameterizedType(List::class.java, Float::class.javaObjectType)
    val coordinatesJsonAdapter = moshi.adapter<List<Float>>(coordinatesType)

    @TypeConverter
    fun fromJson(json: String): List<Float> {
        // JSON text null parses to null, and the !! then throws.
        return coordinatesJsonAdapter.fromJson(json)!!
    }

    @TypeConverter
    fun toJson(coordinates: List<Float>): String {
        return coordinatesJsonAdapter.toJson(coordinates)
    }
}
