/*
 * Reads and writes Embedded as a JSON object whose only known key is pw:location, passing the
 * nested value to Moshi's adapter for Location. Unlike the required-field adapters, fromJson
 * itself never throws for a missing or null location; the result simply holds null.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.seltenex.android.sdk.location.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmbeddedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Embedded>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pw:location")

    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
            emptySet(), "location")

    /**
     * 30 is the exact length of GeneratedJsonAdapter(Embedded).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Embedded").append(')')
    }

    override fun fromJson(reader: JsonReader): Embedded {
        var location: Location? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // No null check here, so an explicit null and an absent key both leave location
                // null.
                0 -> location = nullableLocationAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Embedded(
                    location
                )
    }

    override fun toJson(writer: JsonWriter, value_: Embedded?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pw:location")
        // A null location is handed to the location adapter as it is.
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
