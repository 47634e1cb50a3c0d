/*
 * Converts a JSON object with an optional "routed" key to and from WalkingDistance, handing that
 * key's value to the DistanceData adapter obtained from Moshi. Reading scans every key, keeps the
 * "routed" value and skips all other keys. Writing emits the "routed" name followed by whatever
 * the DistanceData adapter writes for the value.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.seltenex.android.sdk.quote.DistanceData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WalkingDistanceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WalkingDistance>() {
    private val options: JsonReader.Options = JsonReader.Options.of("routed")

    private val nullableDistanceDataAdapter: JsonAdapter<DistanceData?> =
        moshi.adapter(DistanceData::class.java, emptySet(), "routed")

    override fun fromJson(reader: JsonReader): WalkingDistance {
        var routed: DistanceData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A missing key or a JSON null both leave routed null, and a repeated key
                    // overwrites the earlier value.
                    routed = nullableDistanceDataAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalkingDistance(
            routed = routed,
        )
    }

    override fun toJson(writer: JsonWriter, value_: WalkingDistance?) {
        if (value_ == null) {
            // Callers that may pass null must wrap this adapter with nullSafe() so a null is
            // written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routed")
        nullableDistanceDataAdapter.toJson(writer, value_.routed)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WalkingDistance").append(')')
    }
}
