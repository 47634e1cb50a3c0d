/*
 * Converts WalkingDistance to and from JSON with Moshi by delegating routed to a DistanceData
 * adapter. The property has no default value, so fromJson needs no mask or reflection: a missing
 * key simply yields null.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.ixlarix.android.sdk.quote.DistanceData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WalkingDistanceJsonAdapter(moshi: Moshi) : JsonAdapter<WalkingDistance>() {
    private val options: JsonReader.Options = JsonReader.Options.of("routed")

    /**
     * routed is used only in Moshi's error messages for this adapter.
     */
    private val nullableDistanceDataAdapter: JsonAdapter<DistanceData?> =
        moshi.adapter(DistanceData::class.java, emptySet(), "routed")

    override fun toString(): String {
        // 37 is 21 prefix characters plus 15 for WalkingDistance plus the closing parenthesis.
        val value__ = 37
        val sb__ = StringBuilder(value__)
        sb__.append("GeneratedJsonAdapter(").append("WalkingDistance").append(')')
        return sb__.toString()
    }

    override fun fromJson(reader: JsonReader): WalkingDistance {
        // The value stays null when routed is absent, which the non-default constructor accepts
        // because the type is nullable.
        var routed: DistanceData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                JsonReader.Options.NAME_UNMATCHED -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> routed = nullableDistanceDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The normal constructor is used for every input, whether or not routed appeared.
        return WalkingDistance(
            routed = routed
        )
    }

    override fun toJson(writer: JsonWriter, value: WalkingDistance?) {
        // Writing a null WalkingDistance throws here; wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routed")
        nullableDistanceDataAdapter.toJson(writer, value.routed)
        writer.endObject()
    }
}
