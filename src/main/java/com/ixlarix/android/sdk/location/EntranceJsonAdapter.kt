/*
 * Converts between Entrance and a JSON object with a single coordinates field, and hands the float
 * list to an adapter obtained from Moshi. fromJson walks every name in the object, keeps the last
 * coordinates value it sees and skips any other names. It then throws if coordinates never
 * appeared.
 */
package com.ixlarix.android.sdk.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EntranceJsonAdapter(moshi: Moshi) : JsonAdapter<Entrance>() {
    /**
     * selectName returns 0 for coordinates and -1 for any unrecognized name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coordinates")
    private val listOfFloatAdapter: JsonAdapter<List<Float>> = moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
        emptySet(), "coordinates")
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Entrance").append(')')
    }

    override fun fromJson(reader: JsonReader): Entrance {
        var coordinates: List<Float>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is rejected here rather than stored; for example,
                    // {"coordinates": null} throws.
                    coordinates = listOfFloatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates",
                        "coordinates", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with coordinates still null, so a missing-property
        // error is thrown.
        return Entrance(
            coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Entrance?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coordinates")
        // The list is written with the same adapter that reads it, so the output round-trips
        // through fromJson.
        listOfFloatAdapter.toJson(writer, value.coordinates)
        writer.endObject()
    }
}
