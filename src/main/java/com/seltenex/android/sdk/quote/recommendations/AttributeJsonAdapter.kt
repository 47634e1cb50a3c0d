/*
 * Maps Attribute to and from a JSON object whose only recognized key is segment_id. Since
 * segmentId has no default, fromJson fails when the key is missing or null instead of building a
 * partial object. toJson writes the key every time.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attribute>() {
    private val options: JsonReader.Options = JsonReader.Options.of("segment_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "segmentId")

    /**
     * 31 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Attribute").append(')')
    }

    override fun fromJson(reader: JsonReader): Attribute {
        var segmentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> segmentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segmentId", "segment_id", reader)
            }
        }
        reader.endObject()
        // A segment_id that never appeared leaves segmentId null, so a missing-property error is
        // thrown. If the key repeats, the last value read is kept.
        return Attribute(
                    segmentId ?: throw Util.missingProperty("segmentId", "segment_id", reader)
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
