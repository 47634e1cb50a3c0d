/*
 * Converts SodScanCodeEntity to and from a JSON object with the single required string key format.
 * Unknown keys are skipped on read, and a missing or null format fails instead of yielding an
 * entity.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SodScanCodeEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SodScanCodeEntity>() {
    /**
     * selectName maps format to 0 and any other key to -1.
     */
    private val options = JsonReader.Options.of(
        "format",
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "format")

    override fun fromJson(reader: JsonReader): SodScanCodeEntity {
        var format: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    {
                        // An explicit null fails here with unexpectedNull. Example:
                        // {"format":null} throws at this line, while {} only fails at
                        // construction.
                        format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "format",
                            "format",
                            reader,
                        )
                    }
            }
        }
        reader.endObject()
        return SodScanCodeEntity(
            format = format ?: throw Util.missingProperty("format", "format", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SodScanCodeEntity?) {
        // A null entity is refused; callers wrap the adapter with nullSafe to write nulls.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("format")
        stringAdapter.toJson(writer, value_.format)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SodScanCodeEntity").append(')')
    }
}
