/*
 * A Moshi adapter that reads and writes Route objects with "distance" and "duration" numbers,
 * using the Moshi adapters for the primitive double and float types. Reading collects each field
 * into a nullable local and then builds the Route, so the keys may come in any order. A JSON null
 * for either key throws unexpectedNull, and a missing key throws missingProperty. Keys it does not
 * know are skipped, so {"distance": 1200.5, "duration": 300, "weight": 5} gives Route(1200.5,
 * 300.0f).
 */
package com.eldezo.driverApp.internalapi.model.mapbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RouteJsonAdapter(moshi: Moshi) : JsonAdapter<Route>() {
    private val options: JsonReader.Options = JsonReader.Options.of("distance", "duration")
    private val distanceAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaPrimitiveType, setOf<Annotation>(), "distance")
    private val durationAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaPrimitiveType, setOf<Annotation>(), "duration")

    override fun fromJson(reader: JsonReader): Route {
        reader.beginObject()
        var distance: Double? = null
        var duration: Float? = null
        while (reader.hasNext()) {
            // Index 0 is "distance" and 1 is "duration", in the order given to Options.of; a
            // repeated key keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> distance = distanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "distance", reader)
                1 -> duration = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are checked before the Route is built, so a partial object like {"distance":
        // 10} throws missingProperty for "duration".
        return Route(
            distance ?: throw Util.missingProperty("distance", "distance", reader),
            duration ?: throw Util.missingProperty("duration", "duration", reader)
        )
    }

    /**
     * Writes distance before duration, and a null value must be handled by nullSafe before
     * reaching this method.
     */
    override fun toJson(writer: JsonWriter, value_: Route?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distance")
        distanceAdapter.toJson(writer, value_.distance)
        writer.name("duration")
        durationAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "Route" + ")"
}
