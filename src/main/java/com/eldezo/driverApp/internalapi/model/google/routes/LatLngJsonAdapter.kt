/*
 * Converts JSON objects with "latitude" and "longitude" number members to and from LatLng through
 * Moshi. fromJson matches each key against the options table, reads matched values with one shared
 * double adapter, and builds the LatLng only after the object closes, so both members must be
 * present and non-null. toJson writes the same two keys in a fixed order.
 */
package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatLngJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatLng>() {
    /**
     * The indices drive the when in fromJson: 0 is latitude and 1 is longitude, so reordering this
     * list changes which variable receives each value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
        "latitude")

    override fun fromJson(reader: JsonReader): LatLng {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        // A key seen twice keeps its last value. A JSON null throws at once, while an absent key
        // is only caught after the loop.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude",
                        reader)
                1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LatLng(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LatLng?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("LatLng").append(')')
    }
}
