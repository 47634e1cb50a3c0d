/*
 * Converts Logo to and from a JSON object with the keys alt and sizes. The nested object is handed
 * to the Sizes adapter obtained from the Moshi instance. fromJson gathers both values in any key
 * order, skips unknown keys, and constructs the Logo only after endObject, throwing if either key
 * was absent or null.
 */
package com.ixlarix.android.sdk.seller.logo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Logo>() {
    /**
     * Position 0 maps to alt and position 1 to sizes in the selectName switch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alt", "sizes")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "alt")
    private val sizesAdapter: JsonAdapter<Sizes> = moshi.adapter(Sizes::class.java, emptySet(),
            "sizes")

    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Logo").append(')') }

    override fun fromJson(reader: JsonReader): Logo {
        var alt: String? = null
        var sizes: Sizes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alt = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("alt", "alt", reader)
                // The Sizes adapter consumes the whole nested object, which leaves the reader at
                // the next key of this one.
                1 -> sizes = sizesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sizes", "sizes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Logo(
                alt = alt ?: throw Util.missingProperty("alt", "alt", reader),
                sizes = sizes ?: throw Util.missingProperty("sizes", "sizes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Logo?) {
        if (value_ == null) {
            // Null input is rejected here; callers with nullable values wrap the adapter with
            // nullSafe, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alt")
        stringAdapter.toJson(writer, value_.alt)
        writer.name("sizes")
        sizesAdapter.toJson(writer, value_.sizes)
        writer.endObject()
    }
}
