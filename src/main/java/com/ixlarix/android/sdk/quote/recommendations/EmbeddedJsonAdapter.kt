/*
 * Reads and writes Embedded as a JSON object with the key pw:location, passing the nested value to
 * the Location adapter that the given Moshi supplies. Nothing is required: an absent key and a
 * JSON null both produce an Embedded whose location is null.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.ixlarix.android.sdk.location.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmbeddedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Embedded>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("pw:location")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter(Location::class.java, setOf(), "location")

    /**
     * 30 characters exactly: 21 prefix, 8 name, 1 parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Embedded").append(')')
    }

    override fun fromJson(reader: JsonReader): Embedded {
        var location: Location? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check: the nullable adapter's result, including null, is stored as is.
                0 -> location = nullableLocationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Embedded(
            location = location
        )
    }

    override fun toJson(writer: JsonWriter, value_: Embedded?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key is written even when location is null.
        writer.name("pw:location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
