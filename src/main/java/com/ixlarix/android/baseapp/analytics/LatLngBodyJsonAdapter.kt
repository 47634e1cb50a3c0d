/*
 * Converts LatLngBody to and from a JSON object with numeric lat and lng members, using one Moshi
 * adapter for primitive double for both numbers. fromJson keeps each field in a nullable local
 * while it walks the object and builds the body only after the object is closed, so the keys can
 * come in any order.
 */
package com.ixlarix.android.baseapp.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatLngBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatLngBody>() {
    /**
     * selectName returns these positions, 0 for lat and 1 for lng, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "latitude")

    /**
     * A capacity of 32 fits the label exactly: 21 characters for the prefix, 10 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LatLngBody").append(')') }

    override fun fromJson(reader: JsonReader): LatLngBody {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for lat fails at once, and a repeated key overwrites the earlier
                // value.
                0 -> latitude = this.doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("latitude", "lat", reader)
                1 -> longitude = this.doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("longitude", "lng", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which raises a missing-property error;
        // for example, {"lat":1.5} fails on longitude.
        return LatLngBody(
            latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "lng", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LatLngBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        this.doubleAdapter.toJson(writer, value_.latitude)
        writer.name("lng")
        this.doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
