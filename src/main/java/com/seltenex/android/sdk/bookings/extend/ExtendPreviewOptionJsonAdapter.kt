/*
 * Reads and writes ExtendPreviewOption as a JSON object with the keys preview and quote, handing
 * each value to the adapter Moshi supplies for its type. Both fields are required and neither has
 * a default. So, unlike the ExtendPreview adapter, it needs no default mask or reflected
 * constructor, and it builds the object with a direct constructor call.
 */
package com.seltenex.android.sdk.bookings.extend

import com.seltenex.android.sdk.bookings.Preview
import com.seltenex.android.sdk.quote.Quote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ExtendPreviewOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtendPreviewOption>() {
    /**
     * Position 0 maps to preview and position 1 maps to quote in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preview", "quote")

    private val previewAdapter: JsonAdapter<Preview> = moshi.adapter(Preview::class.java,
            emptySet(), "preview")

    private val quoteAdapter: JsonAdapter<Quote> = moshi.adapter(Quote::class.java, emptySet(),
            "quote")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ExtendPreviewOption").append(')') }

    override fun fromJson(reader: JsonReader): ExtendPreviewOption {
        var preview: Preview? = null
        var quote: Quote? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a JSON null value fails here with unexpectedNull.
                0 -> preview = previewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview",
                        "preview", reader)
                1 -> quote = quoteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quote",
                        "quote", reader)
                -1 -> {
                    // Unrecognised keys are consumed name first, then value, so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that were never read reach this point as null and fail with missingProperty; a
        // duplicate key keeps its last value.
        return ExtendPreviewOption(
            preview ?: throw Util.missingProperty("preview", "preview", reader),
            quote ?: throw Util.missingProperty("quote", "quote", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtendPreviewOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("preview")
        previewAdapter.toJson(writer, value_.preview)
        writer.name("quote")
        quoteAdapter.toJson(writer, value_.quote)
        writer.endObject()
    }
}
