/*
 * Converts Logo to and from JSON through Moshi. fromJson reads alt as a required string and sizes
 * through a nullable Sizes adapter, skips unknown keys, and builds Logo after the object closes.
 * toJson writes alt, then sizes.
 */
package com.seltenex.android.sdk.seller.logo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoJsonAdapter(moshi: Moshi) : JsonAdapter<Logo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alt", "sizes")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "alt")
    private val nullableSizesAdapter: JsonAdapter<Sizes?> =
        moshi.adapter(Sizes::class.java, emptySet(), "sizes")

    override fun fromJson(reader: JsonReader): Logo {
        var alt: String? = null
        var sizes: Sizes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt",
                        reader)
                // A JSON null or an absent sizes key both leave sizes null without error.
                1 -> sizes = nullableSizesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only alt is required, and a missing alt key throws once the whole object has been read.
        return Logo(
            alt = alt ?: throw Util.missingProperty("alt", "alt", reader),
            sizes = sizes
        )
    }

    /**
     * A null Logo is rejected here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Logo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alt")
        stringAdapter.toJson(writer, value_.alt)
        writer.name("sizes")
        nullableSizesAdapter.toJson(writer, value_.sizes)
        writer.endObject()
    }

    /**
     * Capacity 26 matches GeneratedJsonAdapter(Logo): 21 + 4 + 1 characters.
     */
    override fun toString(): String =
        buildString(26) {
            append("GeneratedJsonAdapter(").append("Logo").append(')') } }
