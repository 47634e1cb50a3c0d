/*
 * Converts between JSON and SpgEmbedded, mapping the pw:-prefixed keys to its three properties.
 * fromJson walks the object's keys once and dispatches each value by its index in options to a
 * per-type adapter taken from the Moshi instance. Only after the object closes does it check for
 * the required location and build the result. toJson always writes all three keys in a fixed
 * order.
 */
package com.seltenex.android.sdk.ticket.preview.spg

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.receipt.Receipt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SpgEmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<SpgEmbedded>() {
    /**
     * selectName returns a position in this list, and the 0, 1 and 2 branches in fromJson match on
     * it. Reordering these names would send values to the wrong adapter.
     */
    private val options
            : JsonReader.Options = JsonReader.Options.of(
            "pw:location",
            "pw:booking",
            "pw:receipt")

    private val locationAdapter: JsonAdapter<Location> =
            moshi.adapter(Location::class.java, emptySet(), "location")

    private val nullableBookingAdapter: JsonAdapter<Booking?> =
            moshi.adapter(Booking::class.java, emptySet(), "booking")

    private val nullableReceiptAdapter: JsonAdapter<Receipt?> =
            moshi.adapter(Receipt::class.java, emptySet(), "receipt")

    override fun fromJson(reader: JsonReader): SpgEmbedded {
        reader.beginObject()

        var location: Location? = null
        var booking: Booking? = null
        var receipt: Receipt? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Location may be missing until the end, but an explicit JSON null for it fails
                // here at once.
                0 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
                        "pw:location", reader)
                // Booking and receipt treat null and absence alike. If a key appears twice, the
                // last value wins.
                1 -> booking = nullableBookingAdapter.fromJson(reader)
                2 -> receipt = nullableReceiptAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing pw:location is reported only here, after every key has been read.
        return SpgEmbedded(
                location = location ?: throw Util.missingProperty("location", "pw:location", reader),
                booking = booking,
                receipt = receipt)
    }

    override fun toJson(writer: JsonWriter, value_: SpgEmbedded?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pw:location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("pw:booking")
        // Booking and receipt are passed to their adapters even when null, which is why those
        // adapters are typed nullable.
        nullableBookingAdapter.toJson(writer, value_.booking)
        writer.name("pw:receipt")
        nullableReceiptAdapter.toJson(writer, value_.receipt)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SpgEmbedded").append(')')
    }
}
