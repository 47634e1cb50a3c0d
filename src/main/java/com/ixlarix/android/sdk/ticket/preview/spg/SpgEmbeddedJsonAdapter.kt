/*
 * Reads and writes SpgEmbedded as a JSON object with the keys pw:location, pw:booking and
 * pw:receipt, handing each value to an adapter obtained from the given Moshi instance. fromJson
 * accepts the keys in any order and skips unknown ones. It builds the object only after the
 * closing brace, which is where a missing location is caught.
 */
package com.ixlarix.android.sdk.ticket.preview.spg

import com.ixlarix.android.sdk.bookings.Booking
import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.ticket.receipt.Receipt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpgEmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<SpgEmbedded>() {
    /**
     * selectName returns the index in this list, so the when branches 0, 1 and 2 in fromJson
     * depend on this exact order.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "pw:location",
            "pw:booking",
            "pw:receipt",
        )

    private val locationAdapter: JsonAdapter<Location> = moshi.adapter<Location>(
        Location::class.java,
        emptySet(),
        "location",
    )

    private val nullableBookingAdapter: JsonAdapter<Booking?> = moshi.adapter<Booking?>(
        Booking::class.java,
        emptySet(),
        "booking",
    )

    private val nullableReceiptAdapter: JsonAdapter<Receipt?> = moshi.adapter<Receipt?>(
        Receipt::class.java,
        emptySet(),
        "receipt",
    )

    /**
     * Capacity 33 is the exact length of the result: 21 for the prefix, 11 for SpgEmbedded and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SpgEmbedded").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SpgEmbedded {
        var location: Location? = null
        var booking: Booking? = null
        var receipt: Receipt? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                // pw:location must not be null.
                location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "location",
                        "pw:location",
                        reader,
                    )
                }
                // Booking and receipt accept an explicit JSON null, and a repeated key simply
                // overwrites the earlier value.
                1 -> {
                    booking = nullableBookingAdapter.fromJson(reader)
                }
                2 -> {
                    receipt = nullableReceiptAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen fails here with missingProperty, whereas a key present with
        // null already failed with unexpectedNull.
        return SpgEmbedded(
            location = location ?: throw Util.missingProperty(
                "location",
                "pw:location",
                reader,
            ),
            booking = booking,
            receipt = receipt,
        )
    }

    /**
     * Every key is written in the same fixed order, whichever keys the parsed input had.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: SpgEmbedded?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("pw:location")
        locationAdapter.toJson(writer, value.location)
        writer.name("pw:booking")
        nullableBookingAdapter.toJson(writer, value.booking)
        writer.name("pw:receipt")
        nullableReceiptAdapter.toJson(writer, value.receipt)
        writer.endObject()
    }
}
