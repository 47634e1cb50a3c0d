/*
 * Reads and writes Attribute as a JSON object with the single string key segment_id, via a String
 * adapter from the given Moshi. The key is mandatory. A JSON null raises an unexpected-null error
 * while reading, absence raises a missing-property error after the object closes, and any other
 * key is skipped.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attribute>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("segment_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "segmentId")

    /**
     * Sized to the exact output length, 21 + 9 + 1 = 31 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Attribute").append(')')
    }

    override fun fromJson(reader: JsonReader): Attribute {
        var segmentId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> segmentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("segmentId", "segment_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // segmentId is still null here only if segment_id never appeared, since a null value
        // already threw in the loop.
        return Attribute(
            segmentId = segmentId ?: throw Util.missingProperty("segmentId", "segment_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Attribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("segment_id")
        stringAdapter.toJson(writer, value_.segmentId)
        writer.endObject()
    }
}
