/*
 * Converts a ParkingPassEmbedded to and from a JSON object with the keys pw:seller, pw:venue,
 * pw:event and pw:add_ons, handing each value to a Moshi adapter built once in the constructor.
 * fromJson collects the values in any key order. It calls the ordinary constructor when pw:add_ons
 * was read, and otherwise the reflective defaults constructor cached in constructorRef. toJson
 * always writes pw:add_ons, so its output reads back through the direct path.
 */
package com.seltenex.android.sdk.bookings.internal

import com.seltenex.android.sdk.bookings.parkingpass.ParkingPassAddOn
import com.seltenex.android.sdk.seller.Seller
import com.seltenex.android.sdk.venueevent.Event
import com.seltenex.android.sdk.venueevent.Venue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ParkingPassEmbeddedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParkingPassEmbedded>() {
    /**
     * selectName returns a key's index in this list, so the branches in fromJson depend on this
     * order. Any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pw:seller",
            "pw:venue", "pw:event", "pw:add_ons")

    private val sellerAdapter: JsonAdapter<Seller> = moshi.adapter<Seller>(Seller::class.java,
            emptySet(), "seller")

    private val nullableVenueAdapter: JsonAdapter<Venue?> = moshi.adapter<Venue?>(Venue::class.java,
            emptySet(), "venue")

    private val nullableEventAdapter: JsonAdapter<Event?> = moshi.adapter<Event?>(Event::class.java,
            emptySet(), "event")

    private val listOfParkingPassAddOnAdapter: JsonAdapter<List<ParkingPassAddOn>> =
            moshi.adapter<List<ParkingPassAddOn>>(Types.newParameterizedType(List::class.java,
            ParkingPassAddOn::class.java), emptySet(), "addOns")

    @Volatile
    private var constructorRef: Constructor<ParkingPassEmbedded>? = null

    override fun fromJson(reader: JsonReader): ParkingPassEmbedded {
        var seller: Seller? = null
        var venue: Venue? = null
        var event: Event? = null
        var addOns: List<ParkingPassAddOn>? = null
        // Each set bit tells the defaults constructor to use that parameter's default, with bit i
        // matching parameter i. Only bit 3 (addOns) is ever cleared, so seller, venue and event
        // are passed exactly as read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    seller = sellerAdapter.fromJson(reader)
                    // An explicit JSON null for pw:seller fails here. A missing key is caught
                    // after the loop instead.
                    if (seller == null) {
                        throw Util.unexpectedNull("seller", "pw:seller", reader)
                    }
                }
                // Venue and event accept JSON null and stay null when their key is absent.
                1 -> venue = nullableVenueAdapter.fromJson(reader)
                2 -> event = nullableEventAdapter.fromJson(reader)
                3 -> {
                    addOns = listOfParkingPassAddOnAdapter.fromJson(reader)
                    if (addOns == null) {
                        throw Util.unexpectedNull("addOns", "pw:add_ons", reader)
                    }
                    // Clears bit 3, turning -1 into 0xfffffff7, the value tested after the loop. A
                    // repeated key only overwrites addOns.
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when pw:add_ons was read, which also guarantees that the !! on addOns below
        // cannot fail.
        if (mask == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ParkingPassEmbedded(
                seller = seller ?: throw Util.missingProperty("seller", "pw:seller", reader),
                venue = venue,
                event = event,
                addOns = addOns!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ParkingPassEmbedded> =
                this.constructorRef ?: ParkingPassEmbedded::class.java.getDeclaredConstructor(Seller::class.java,
                        Venue::class.java, Event::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With bit 3 still set, the constructor ignores the null addOns and uses its default.
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                seller ?: throw Util.missingProperty("seller", "pw:seller", reader),
                venue,
                event,
                addOns,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ParkingPassEmbedded?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pw:seller")
        sellerAdapter.toJson(writer, value.seller)
        writer.name("pw:venue")
        nullableVenueAdapter.toJson(writer, value.venue)
        writer.name("pw:event")
        nullableEventAdapter.toJson(writer, value.event)
        writer.name("pw:add_ons")
        listOfParkingPassAddOnAdapter.toJson(writer, value.addOns)
        writer.endObject()
    }

    /**
     * 41 is the exact length of GeneratedJsonAdapter(ParkingPassEmbedded).
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ParkingPassEmbedded").append(')')
    }
}
