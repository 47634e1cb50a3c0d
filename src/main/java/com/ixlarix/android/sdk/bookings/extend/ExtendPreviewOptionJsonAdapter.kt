/*
 * Converts ExtendPreviewOption to and from JSON by delegating the preview and quote values to
 * Moshi adapters for Preview and Quote. fromJson collects both values while skipping unknown names
 * and builds the option only after the object ends. toJson writes both keys in a fixed order.
 */
package com.ixlarix.android.sdk.bookings.extend

import com.ixlarix.android.sdk.bookings.Preview
import com.ixlarix.android.sdk.quote.Quote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtendPreviewOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ExtendPreviewOption>() {
    /**
     * selectName returns 0 for preview, 1 for quote and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preview", "quote")
    private val previewAdapter: JsonAdapter<Preview> = moshi.adapter<Preview>(Preview::class.java,
        emptySet(), "preview")
    private val quoteAdapter: JsonAdapter<Quote> = moshi.adapter<Quote>(Quote::class.java,
        emptySet(), "quote")

    override fun toString(): String = "GeneratedJsonAdapter(ExtendPreviewOption)"

    override fun fromJson(reader: JsonReader): ExtendPreviewOption {
        reader.beginObject()
        var preview: Preview? = null
        var quote: Quote? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null preview or quote fails immediately with unexpectedNull,
                // naming the field and the reader's path.
                0 -> preview =
                        previewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview",
                            "preview", reader)
                // If a key repeats, the later value overwrites the earlier one.
                1 -> quote = quoteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quote",
                    "quote", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent from the object fails here with missingProperty instead; for
        // example, an object holding only preview throws for quote.
        return ExtendPreviewOption(
                preview = preview ?: throw Util.missingProperty("preview", "preview", reader),
                quote = quote ?: throw Util.missingProperty("quote", "quote", reader)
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
