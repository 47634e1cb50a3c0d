/*
 * Converts Capacity to and from a JSON object with the single key maximum, read and written as a
 * string. Other keys are skipped. Because maximum is required, fromJson throws when it is missing
 * or null rather than returning a partial Capacity.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CapacityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Capacity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("maximum")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "maximum")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Capacity").append(')')
    }

    override fun fromJson(reader: JsonReader): Capacity {
        var maximum: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws here at once, before any later keys are read.
                0 -> maximum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximum", "maximum", reader)
            }
        }
        reader.endObject()
        // maximum is still null here only when the key never appeared, and that raises a
        // missing-property error.
        return Capacity(
                    maximum ?: throw Util.missingProperty("maximum", "maximum", reader)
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
