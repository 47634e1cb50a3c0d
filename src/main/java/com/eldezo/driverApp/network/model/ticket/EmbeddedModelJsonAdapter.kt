/*
 * Converts EmbeddedModel to and from JSON with Moshi, passing each of the three pw: fields to a
 * delegate adapter built once from the Moshi instance. Reading accepts the keys in any order and
 * skips unknown ones, but location must be present and non-null. Writing emits all three keys
 * every time.
 */
package com.eldezo.driverApp.network.model.ticket

import com.eldezo.driverApp.network.model.ReceiptModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.location.LocationModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmbeddedModelJsonAdapter(moshi: Moshi) : JsonAdapter<EmbeddedModel>() {

    /**
     * The indices 0, 1 and 2 that selectName returns follow this key order, so changing the order
     * means changing the when branches too.
     */
    private val options = JsonReader.Options.of("pw:location", "pw:booking", "pw:receipt")
    private val locationModelAdapter = moshi.adapter<LocationModel>(
        LocationModel::class.java,
        emptySet(),
        "location"
    )
    private val nullableBookingModelAdapter = moshi.adapter<BookingModel?>(
        BookingModel::class.java,
        emptySet(),
        "booking"
    )
    private val nullableReceiptModelAdapter = moshi.adapter<ReceiptModel?>(
        ReceiptModel::class.java,
        emptySet(),
        "receipt"
    )

    override fun fromJson(reader: JsonReader): EmbeddedModel {
        var location: LocationModel? = null
        var booking: BookingModel? = null
        var receipt: ReceiptModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key or -1; for example, "pw:receipt" gives
            // 2.
            when (reader.selectName(options)) {
                0 -> {
                    location = locationModelAdapter.fromJson(reader)
                    // An explicit JSON null for location is rejected here, so reader.path in the
                    // message points at that value.
                    if (location == null) {
                        throw JsonDataException("Non-null value 'location' was null at ${reader.path}")
                    }
                }
                1 -> booking = nullableBookingModelAdapter.fromJson(reader)
                2 -> receipt = nullableReceiptModelAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key and its whole value are consumed so the loop can move on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check catches objects where the pw:location key never appeared.
        if (location == null) {
            throw JsonDataException("Required property 'location' missing at ${reader.path}")
        }
        return EmbeddedModel(
            location = location,
            booking = booking,
            receipt = receipt
        )
    }

    override fun toJson(writer: JsonWriter, value: EmbeddedModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The booking and receipt names are written even when those values are null.
        writer.name("pw:location")
        locationModelAdapter.toJson(writer, value.location)
        writer.name("pw:booking")
        nullableBookingModelAdapter.toJson(writer, value.booking)
        writer.name("pw:receipt")
        nullableReceiptModelAdapter.toJson(writer, value.receipt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmbeddedModel)"
}
