/*
 * Converts LatLngBody to and from a JSON object with the keys lat and lng, using one Moshi double
 * adapter for both fields. fromJson accepts the keys in any order and skips unknown ones. It
 * builds the result only after endObject, so a missing or null coordinate raises an error instead
 * of producing a partial object. toJson refuses a null value rather than writing JSON null.
 */
package com.eldezo.driverApp.baseapp.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatLngBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LatLngBody>()
{
    private val options = JsonReader.Options.of("lat", "lng")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): LatLngBody
    {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options (0 for lat, 1 for lng),
            // or -1 for any other key.
            when (reader.selectName(options)) {
                // If lat appears twice, the later value overwrites the earlier one, so the last
                // occurrence wins.
                0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "lat", reader)
                1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "lng", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LatLngBody(
            latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "lng", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LatLngBody?)
    {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LatLngBody").append(')') }
}
