/*
 * Reads and writes Capacity as a JSON object whose only key, maximum, holds a string, using a
 * String adapter from the given Moshi. Unknown keys are skipped; if maximum repeats, the last
 * value wins.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CapacityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Capacity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("maximum")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "maximum")

    /**
     * Sized to the exact output length, 21 + 8 + 1 = 30 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Capacity").append(')')
    }

    override fun fromJson(reader: JsonReader): Capacity {
        var maximum: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here instead of reaching the constructor.
                0 -> maximum = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maximum", "maximum", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null at this point means the key was absent, reported as a missing property.
        return Capacity(
            maximum = maximum ?: throw Util.missingProperty("maximum", "maximum", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Capacity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("maximum")
        stringAdapter.toJson(writer, value_.maximum)
        writer.endObject()
    }
}
