/*
 * Converts SodScanCode to and from a JSON object whose only required key is "format". Other keys
 * are skipped, and a null or absent format throws.
 */
package com.ixlarix.android.sdk.location.ondemand.sod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SodScanCodeJsonAdapter(moshi: Moshi) : JsonAdapter<SodScanCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("format")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "format")

    /**
     * Capacity 33 equals the length of "GeneratedJsonAdapter(SodScanCode)", which is 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SodScanCode").append(')')
    }

    override fun fromJson(reader: JsonReader): SodScanCode {
        var format: String? = null
        reader.beginObject(); while (reader.hasNext()) {
        when (reader.selectName(options)) {
            // An explicit null fails here while reading; a repeated key keeps its last value.
            0 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format", reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
        reader.endObject()
        // A missing key can only be detected once the object is closed, so the missing-property
        // error is raised here.
        return SodScanCode(
            format = format ?: throw Util.missingProperty("format", "format", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SodScanCode?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // The output always has exactly one key, so a round trip drops any unknown keys that
        // reading skipped.
        writer.beginObject()
        writer.name("format")
        stringAdapter.toJson(writer, value_.format)
        writer.endObject()
    }
}
