/*
 * Converts Geometry to and from a JSON object with the keys coordinates and type, and hands the
 * nested values to adapters obtained from the Moshi instance. fromJson accepts the keys in any
 * order and skips unknown ones. It throws if either key holds null or never appears. toJson writes
 * both keys in a fixed order and refuses a null Geometry.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GeometryJsonAdapter(moshi: Moshi) : JsonAdapter<Geometry>() {
    /**
     * selectName returns the position of a key in this list, so 0 means coordinates and 1 means
     * type; reordering it requires changing the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coordinates", "type")

    private val listOfListOfDoubleAdapter: JsonAdapter<List<List<Double>>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Double::class.java)), emptySet(), "coordinates")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): Geometry {
        reader.beginObject()
        var coordinates: List<List<Double>>? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here straight away with unexpectedNull, which is
                // distinct from an absent key; absent keys are detected only after endObject.
                0 -> coordinates = listOfListOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty is raised when a key never appeared; if a key appears twice, the later
        // value overwrites the earlier one.
        return Geometry(
            coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Geometry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coordinates")
        listOfListOfDoubleAdapter.toJson(writer, value_.coordinates)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(")
            .append("Geometry")
            .append(')')
            .toString()
    }
}
