/*
 * Reads and writes a SodScanCode as a JSON object whose only recognised key is "format", using a
 * String adapter obtained from the given Moshi instance. fromJson walks the object once and keeps
 * the last "format" value seen, and toJson always writes that single key.
 */
package com.seltenex.android.sdk.location.ondemand.sod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonReader and JsonWriter which handle [SodScanCode] instances.
 * 
 * @param moshi a moshi instance.
 * 
 * @constructor builds a new instance
 */
class SodScanCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SodScanCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),"format")

    override fun fromJson(reader: JsonReader): SodScanCode {
        var format: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "format" and -1 for any other key; other keys are skipped
            // along with their values, so extra fields in the payload do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format", reader)
                else -> {}
            }
        }
        reader.endObject()
        // A JSON null for "format" fails when the key is read, while an object with no "format"
        // key at all, such as {}, fails here with a missing-property error.
        return SodScanCode(
            format = format ?: throw Util.missingProperty("format", "format", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SodScanCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("format")
        stringAdapter.toJson(writer, value_.format)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "SodScanCode" + ")")
}
