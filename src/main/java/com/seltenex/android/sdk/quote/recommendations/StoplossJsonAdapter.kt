/*
 * Converts Stoploss to and from a JSON object with keys coordinates, distance and radius, all
 * required. fromJson rejects an explicit null as each key is read, and reports a missing key only
 * after the whole object is consumed. Unknown keys are skipped. toJson writes the three keys in a
 * fixed order.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.seltenex.android.sdk.quote.Distance
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoplossJsonAdapter(moshi: Moshi) : JsonAdapter<Stoploss>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "coordinates",
        "distance",
        "radius")

    /**
     * Double::class.javaObjectType gives the boxed element type, since a List can hold only boxed
     * doubles.
     */
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> = moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "coordinates")

    private val distanceAdapter: JsonAdapter<Distance> = moshi.adapter(Distance::class.java, emptySet(), "distance")

    private val radiusAdapter: JsonAdapter<Radius> = moshi.adapter(Radius::class.java, emptySet(), "radius")

    override fun fromJson(reader: JsonReader): Stoploss {
        var stoploss: Stoploss
        reader.beginObject()
        var coordinates: List<Double>? = null
        var distance: Distance? = null
        var radius: Radius? = null
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the options order; -1 marks an unlisted name, whose name and
            // value are both skipped so reading stays aligned.
            when (reader.selectName(options)) {
                0 -> coordinates = this.listOfDoubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("coordinates", "coordinates", reader)
                1 -> distance = this.distanceAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("distance", "distance", reader)
                2 -> radius = this.radiusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("radius", "radius", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its variable null. For
        // {"coordinates":[1.0],"distance":{...}}, the radius check throws missingProperty.
        if (coordinates == null) throw Util.missingProperty("coordinates", "coordinates", reader)
        if (distance == null) throw Util.missingProperty("distance", "distance", reader)
        if (radius == null) throw Util.missingProperty("radius", "radius", reader)
        stoploss = Stoploss(coordinates, distance, radius)
        return stoploss
    }

    override fun toJson(writer: JsonWriter, value: Stoploss?) {
        // A null Stoploss is rejected; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coordinates")
        this.listOfDoubleAdapter.toJson(writer, value.coordinates)
        writer.name("distance")
        this.distanceAdapter.toJson(writer, value.distance)
        writer.name("radius")
        this.radiusAdapter.toJson(writer, value.radius)
        writer.endObject()
    }

    override fun toString(): String {
        // The initial size, 30, matches the length of GeneratedJsonAdapter(Stoploss).
        return java.lang.StringBuilder(30).run {
            append("GeneratedJsonAdapter(").append("Stoploss").append(')')
            toString()
        }
    }
}
