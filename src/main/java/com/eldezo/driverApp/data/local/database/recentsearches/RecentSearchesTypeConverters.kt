/*
 * Stores a coordinate list as JSON text for Room and reads it back, with one Moshi adapter for
 * List<Float> built per converter instance.
 */
package com.eldezo.driverApp.data.local.database.recentsearches

import androidx.room.TypeConverter
import com.eldezo.driverApp.core.util.getMoshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class RecentSearchesTypeConverters {
    val moshi: Moshi = getMoshi()
    /**
     * Uses boxed Float as the element type, since list elements are objects.
     */
    private val coordinatesType: ParameterizedType =
        Types.newParameterizedType(List::class.java, Float::class.javaObjectType)
    private val coordinatesJsonAdapter: JsonAdapter<List<Float>> = moshi.adapter(coordinatesType)


    @TypeConverter
    fun fromJson(json: String): List<Float> {
        // The !! throws when the stored text is the JSON literal null.
        return coordinatesJsonAdapter.fromJson(json)!!
    }

    @TypeConverter
    fun toJson(coordinates: List<Float>): String {
        return coordinatesJsonAdapter.toJson(coordinates)
    }
}
