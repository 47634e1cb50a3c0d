/*
 * Lets Room store a list of tracking properties in one text column by turning it into JSON and
 * back, using a single Moshi list adapter.
 */
package com.eldezo.driverApp.database.analytics

import androidx.room.TypeConverter

import com.eldezo.driverApp.analytics.TrackingProperty
import com.eldezo.driverApp.core.util.getMoshi
import com.squareup.moshi.Types

class AnalyticsTypeConverters {
    val moshi = getMoshi()
    val type = Types.newParameterizedType(List::class.java, TrackingProperty::class.java)
    val jsonAdapter = moshi.adapter<List<TrackingProperty>>(type)

    @TypeConverter
    fun fromJson(json: String?): List<TrackingProperty>? {
        // A null column value stays null in both directions, so the column may hold SQL NULL.
        return json?.let { jsonAdapter.fromJson(it) }
    }

    @TypeConverter
    fun toJson(trackingProperties: List<TrackingProperty>?): String? {
        return trackingProperties?.let { jsonAdapter.toJson(trackingProperties) }
    }
}
