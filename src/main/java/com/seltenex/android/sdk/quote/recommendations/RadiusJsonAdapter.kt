/*
 * Converts Radius to and from a JSON object with the integer keys feet and meters. fromJson
 * collects both values, skips unknown keys, and fails if either key is missing or null. toJson
 * writes both keys in a fixed order.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RadiusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Radius>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feet",
            "meters")

    /**
     * A single Int adapter serves both fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "feet")

    override fun fromJson(reader: JsonReader): Radius {
        var feet: Int? = null
        var meters: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for feet, 1 for meters and -1 for any other name. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    feet = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("feet", "feet", reader)

                1 ->
                    meters = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("meters", "meters", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader lined up on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"feet": 10}, the loop leaves meters null, so missingProperty is thrown for
        // meters.
        return Radius(
                feet = feet ?:
                        throw Util.missingProperty("feet", "feet", reader),
                meters = meters ?:
                        throw Util.missingProperty("meters", "meters", reader)
        )
    }

    /**
     * Writes feet, then meters, always as an object with both keys.
     */
    override fun toJson(writer: JsonWriter, value: Radius?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feet")
        intAdapter.toJson(writer, value.feet)
        writer.name("meters")
        intAdapter.toJson(writer, value.meters)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Radius").append(')')
    }
}
