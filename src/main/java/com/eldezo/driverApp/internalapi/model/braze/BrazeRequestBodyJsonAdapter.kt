/*
 * Reads and writes BrazeRequestBody as a JSON object with one "external_ids" string array. Both
 * directions hand the array to an adapter taken from the supplied Moshi, and reading matches names
 * against a prebuilt options table.
 */
package com.eldezo.driverApp.internalapi.model.braze

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrazeRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrazeRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("external_ids")

    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "externalIds")

    override fun fromJson(reader: JsonReader): BrazeRequestBody {
        var externalIds: Array<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here rather than stored, because the field is
                // non-nullable.
                0 -> externalIds = arrayOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("externalIds", "external_ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped, so extra fields in the payload never cause an
                    // error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared in the object, reading fails, since the field has no default.
        return BrazeRequestBody(
            externalIds = externalIds ?: throw Util.missingProperty("externalIds", "external_ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrazeRequestBody?) {
        // This adapter cannot write a null body itself; callers must wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("external_ids")
        arrayOfStringAdapter.toJson(writer, value_.externalIds)
        writer.endObject()
    }

    /**
     * Capacity 38 is exactly the length of "GeneratedJsonAdapter(BrazeRequestBody)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BrazeRequestBody").append(')')
    }
}
