/*
 * Reads and writes RouteLocation as a JSON object whose single "latLng" member holds a nested
 * object, and hands that member to the LatLng adapter that Moshi returns. Decoding fails if
 * "latLng" is null or absent, and any other keys are skipped along with their values.
 */
package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RouteLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteLocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latLng")

    private val latLngAdapter: JsonAdapter<LatLng> = moshi.adapter(LatLng::class.java, emptySet(), "latLng")

    override fun fromJson(reader: JsonReader): RouteLocation {
        var latLng: LatLng? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // latLngAdapter must consume the whole nested object, so that the loop resumes at
                // the next key of this object.
                0 -> latLng = latLngAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latLng", "latLng", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RouteLocation(
            latLng = latLng ?: throw Util.missingProperty("latLng", "latLng", reader)
        )
    }

    /**
     * A null value throws; callers that need to write null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RouteLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latLng")
        latLngAdapter.toJson(writer, value_.latLng)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RouteLocation").append(')')
    }
}
