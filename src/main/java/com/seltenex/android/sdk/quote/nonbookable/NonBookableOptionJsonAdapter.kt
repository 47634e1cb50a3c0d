/*
 * Moshi adapter that reads and writes NonBookableOption as a JSON object with a single "price"
 * field. That field is a string-to-string map, handled by a delegate adapter taken from the Moshi
 * instance. fromJson matches field names against a prebuilt options table and skips every other
 * field, and toJson writes only "price".
 */
package com.seltenex.android.sdk.quote.nonbookable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NonBookableOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NonBookableOption>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("price")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                String::class.java
            ), emptySet(), "price")

    override fun fromJson(reader: JsonReader): NonBookableOption {
        var price: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "price" and -1 for any other name, whose value is skipped;
            // a repeated "price" key overwrites the earlier map.
            when (reader.selectName(options)) {
                0 -> price = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "price", "price", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "price" fails here, after the whole object is consumed, while an explicit null
        // fails earlier at the delegate call.
        return NonBookableOption(price = price ?: throw
        Util.missingProperty("price", "price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NonBookableOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        mapOfStringStringAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NonBookableOption)"
    }
}
