/*
 * Lets Room keep a List<TrackingProperty> in one TEXT column by turning it into a JSON array and
 * back. Both directions use a single Moshi adapter built when the converter is constructed, and a
 * null value passes through unchanged either way.
 */
package com.eldezo.driverApp.baseapp.analytics.database

import androidx.room.TypeConverter
import com.eldezo.driverApp.baseapp.analytics.api.model.TrackingProperty
import com.eldezo.driverApp.core.util.getMoshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class AnalyticsTypeConverters {

    val moshi: Moshi = getMoshi()
    val type: ParameterizedType = Types.newParameterizedType(List::class.java, TrackingProperty::class.java)
    private val jsonAdapter: JsonAdapter<List<TrackingProperty>> = moshi.adapter<List<TrackingProperty>>(type)

    /**
     * This can still return null for the JSON literal null. Malformed text makes Moshi throw
     * instead of returning null.
     */
    @TypeConverter
    fun fromJson(json: String?): List<TrackingProperty>? = json?.let { jsonAdapter.fromJson(it) }

    @TypeConverter
    fun toJson(trackingProperties: List<TrackingProperty>?): String? = trackingProperties?.let { jsonAdapter.toJson(it) }
}
