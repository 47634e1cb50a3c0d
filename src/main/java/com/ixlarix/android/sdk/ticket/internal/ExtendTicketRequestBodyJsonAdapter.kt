/*
 * Converts ExtendTicketRequestBody to and from a JSON object with three required string keys.
 * Reading collects each key into a nullable local and skips unknown keys. The object is built only
 * after the whole JSON object is consumed, so a missing key is reported at that point, while an
 * explicit null is rejected as soon as it is read. Writing emits all three keys in a fixed order.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtendTicketRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ExtendTicketRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("scheduled_end_quote_id", "quote_ids", "type")

    /**
     * One string adapter serves all three properties; the field name passed here only labels
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "scheduledEndQuoteId")

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("ExtendTicketRequestBody").append(')')
        }

    override fun fromJson(reader: JsonReader): ExtendTicketRequestBody {
        var scheduledEndQuoteId: String? = null
        var quoteIds: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 ->
                    scheduledEndQuoteId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "scheduledEndQuoteId",
                            "scheduled_end_quote_id",
                            reader,
                        )
                1 -> quoteIds = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quoteIds", "quote_ids", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"quote_ids":"a","type":"b"} passes through the loop, but scheduledEndQuoteId
        // is still null, so missingProperty is thrown here for scheduled_end_quote_id.
        return ExtendTicketRequestBody(
            scheduledEndQuoteId =
                scheduledEndQuoteId ?: throw Util.missingProperty(
                    "scheduledEndQuoteId",
                    "scheduled_end_quote_id",
                    reader,
                ),
            quoteIds = quoteIds ?: throw Util.missingProperty("quoteIds", "quote_ids", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExtendTicketRequestBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order comes from these calls, not from the order the keys were read in.
        writer.beginObject()
        writer.name("scheduled_end_quote_id")
        stringAdapter.toJson(writer, value_.scheduledEndQuoteId)
        writer.name("quote_ids")
        stringAdapter.toJson(writer, value_.quoteIds)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
