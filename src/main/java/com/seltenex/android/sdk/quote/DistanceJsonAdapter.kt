/*
 * Maps Distance to and from a JSON object whose routed and straight_line keys each hold a
 * DistanceData. Both keys are handled by one nullable DistanceData adapter. Both fields are
 * optional, and a missing key leaves its field null.
 */
package com.seltenex.android.sdk.quote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DistanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Distance>() {

    /**
     * Position 0 maps to routed and position 1 to straight_line in fromJson, so the snake_case key
     * fills the camelCase property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("routed", "straight_line")

    private val nullableDistanceDataAdapter: JsonAdapter<DistanceData?> =
        moshi.adapter(DistanceData::class.java, emptySet(), "routed")

    override fun fromJson(reader: JsonReader): Distance {
        var routed: DistanceData? = null
        var straightLine: DistanceData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> routed = nullableDistanceDataAdapter.fromJson(reader)
                1 -> straightLine = nullableDistanceDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Distance(
            routed = routed,
            straightLine = straightLine
        )
    }

    override fun toJson(writer: JsonWriter, value_: Distance?) {
        // Only a null Distance is rejected here; null routed or straightLine values are passed on
        // to the inner adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routed")
        nullableDistanceDataAdapter.toJson(writer, value_.routed)
        writer.name("straight_line")
        nullableDistanceDataAdapter.toJson(writer, value_.straightLine)
        writer.endObject()
    }

    /**
     * Capacity 30 matches the 30 characters of GeneratedJsonAdapter(Distance).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Distance").append(')')
    }
}
