/*
 * Reads and writes SpgTicketPreviewRequestBody as a JSON object through Moshi. fromJson stores
 * each recognised key in a local, skips unknown keys, and builds the object only after the closing
 * brace. Missing required fields are therefore reported at the end, while an explicit JSON null
 * for them fails as soon as it is read. toJson writes the three names in a fixed order.
 */
package com.seltenex.android.sdk.ticket.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SpgTicketPreviewRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpgTicketPreviewRequestBody>() {
    /**
     * The index order here drives the when in fromJson: 0 is ticket_encoded_string, 1 is
     * ticket_type and 2 is coupon_code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticket_encoded_string",
        "ticket_type", "coupon_code")

    /**
     * Both required string fields share this adapter. It returns null for a JSON null, and
     * fromJson turns that null into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ticketEncodedString")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "couponCode")

    override fun fromJson(reader: JsonReader): SpgTicketPreviewRequestBody {
        var ticketEncodedString: String? = null
        var ticketType: String? = null
        var couponCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ticketEncodedString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketEncodedString",
                    "ticket_encoded_string", reader)
                1 -> ticketType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketType",
                    "ticket_type", reader)
                // coupon_code may be JSON null. A missing key also leaves it null, so neither case
                // is an error.
                2 -> couponCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the required fields throw
        // missingProperty here. This is a separate error from the unexpectedNull thrown for a
        // value that was present but null.
        return SpgTicketPreviewRequestBody(
            ticketEncodedString = ticketEncodedString ?:
                throw Util.missingProperty("ticketEncodedString", "ticket_encoded_string",
                    reader),
            ticketType = ticketType ?:
                throw Util.missingProperty("ticketType", "ticket_type", reader),
            couponCode = couponCode
        )
    }

    override fun toJson(writer: JsonWriter, value: SpgTicketPreviewRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticket_encoded_string")
        stringAdapter.toJson(writer, value.ticketEncodedString)
        writer.name("ticket_type")
        stringAdapter.toJson(writer, value.ticketType)
        writer.name("coupon_code")
        nullableStringAdapter.toJson(writer, value.couponCode)
        writer.endObject()
    }

    /**
     * The capacity 49 is exactly the length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 27 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SpgTicketPreviewRequestBody").append(')')
    }
}
