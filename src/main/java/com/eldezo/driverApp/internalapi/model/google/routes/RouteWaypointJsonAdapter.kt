/*
 * Reads and writes RouteWaypoint as a JSON object with one required "location" member. It hands
 * that nested object to the RouteLocation adapter from Moshi, which in turn hands its "latLng"
 * member to the LatLng adapter. Unknown keys are skipped. A null "location" throws at once, while
 * an absent one throws after the object closes.
 */
package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RouteWaypointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteWaypoint>() {
    private val options: JsonReader.Options = JsonReader.Options.of("location")

    private val routeLocationAdapter: JsonAdapter<RouteLocation> = moshi.adapter(RouteLocation::class.java, emptySet(),
            "location")

    override fun fromJson(reader: JsonReader): RouteWaypoint {
        var location: RouteLocation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key repeated in the input keeps its last decoded location.
                0 -> location = routeLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
                        "location", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RouteWaypoint(
            location = location ?: throw Util.missingProperty("location", "location", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RouteWaypoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        routeLocationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the adapter's target type; 35 is only the builder's initial
     * capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RouteWaypoint").append(')')
    }
}
