/*
 * Converts a Stoploss to and from a JSON object whose keys are "coordinates", "distance" and
 * "radius". fromJson reads the keys in any order and hands each value to a sub-adapter that Moshi
 * resolves in the constructor. It ignores keys it does not recognise. It fails when a key holds
 * JSON null or when any of the three keys is absent. toJson always writes all three keys in the
 * same fixed order through the same sub-adapters, and it refuses a null Stoploss.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.ixlarix.android.sdk.quote.Distance
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StoplossJsonAdapter(moshi: Moshi) : JsonAdapter<Stoploss>() {

    /**
     * The order of these names matters: selectName returns 0, 1 or 2 by their position here, and
     * those numbers pick the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coordinates", "distance", "radius")

    /**
     * javaObjectType gives the boxed Double, which list elements need; the trailing name is the
     * property Moshi reports in its errors.
     */
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> = moshi.adapter<List<Double>>(
        Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
        emptySet(), "coordinates"
    )

    private val distanceAdapter: JsonAdapter<Distance> = moshi.adapter<Distance>(Distance::class.java,
        emptySet(), "distance")

    private val radiusAdapter: JsonAdapter<Radius> = moshi.adapter<Radius>(Radius::class.java, emptySet(),
        "radius")

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Stoploss").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Stoploss {
        var coordinates: List<Double>? = null
        var distance: Distance? = null
        var radius: Radius? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options.
            when (reader.selectName(options)) {
                // A key whose value is JSON null fails here with unexpectedNull; a key that is
                // absent is caught later by missingProperty.
                0 -> coordinates = listOfDoubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                1 -> distance = distanceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("distance", "distance", reader)
                2 -> radius = radiusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("radius", "radius", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // If a key appears twice, the later value has already overwritten the earlier one.
        reader.endObject()
        // If any key never appeared, the matching local is still null and construction throws; for
        // example, an object with no "radius" key fails at the radius check.
        return Stoploss(
            coordinates = if (coordinates != null) {
                coordinates
            } else {
                throw Util.missingProperty("coordinates", "coordinates", reader)
            },
            distance = if (distance != null) {
                distance
            } else {
                throw Util.missingProperty("distance", "distance", reader)
            },
            radius = if (radius != null) {
                radius
            } else {
                throw Util.missingProperty("radius", "radius", reader)
            }
        )
    }

    override fun toJson(writer: JsonWriter, value_: Stoploss?) {
        // Null values are only supported when this adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coordinates")
        listOfDoubleAdapter.toJson(writer, value_.coordinates)
        writer.name("distance")
        distanceAdapter.toJson(writer, value_.distance)
        writer.name("radius")
        radiusAdapter.toJson(writer, value_.radius)
        writer.endObject()
    }
}
