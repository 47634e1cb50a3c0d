/*
 * Reads and writes ParkingPassEmbedded as a JSON object with pw:seller, pw:venue, pw:event and
 * pw:add_ons keys, using a per-type adapter for each value, taken from Moshi at construction.
 * fromJson accepts the keys in any order and skips unknown ones. It then builds the object through
 * the primary constructor, or, when pw:add_ons was absent, through a reflectively found
 * constructor that applies the declared empty-list default. toJson always writes all four keys in
 * a fixed order.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.ixlarix.android.sdk.bookings.parkingpass.ParkingPassAddOn
import com.ixlarix.android.sdk.seller.Seller
import com.ixlarix.android.sdk.venueevent.Event
import com.ixlarix.android.sdk.venueevent.Venue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ParkingPassEmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingPassEmbedded>() {
    /**
     * selectName returns the key's position in this list, 0 to 3, which picks the branch in
     * fromJson. It returns -1 for a key not in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pw:seller", "pw:venue",
            "pw:event", "pw:add_ons")

    private val sellerAdapter: JsonAdapter<Seller> = moshi.adapter(Seller::class.java,
            emptySet(), "seller")

    private val nullableVenueAdapter: JsonAdapter<Venue?> = moshi.adapter(Venue::class.java,
            emptySet(), "venue")

    private val nullableEventAdapter: JsonAdapter<Event?> = moshi.adapter(Event::class.java,
            emptySet(), "event")

    /**
     * Built as a parameterized List type so that each element is read and written with the
     * ParkingPassAddOn adapter.
     */
    private val listOfParkingPassAddOnAdapter: JsonAdapter<List<ParkingPassAddOn>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ParkingPassAddOn::class.java),
            emptySet(), "addOns")

    public override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(").append("ParkingPassEmbedded")
            .append(')').toString()

    @Volatile
    private var constructorRef: Constructor<ParkingPassEmbedded>? = null

    public override fun fromJson(reader: JsonReader): ParkingPassEmbedded {
        // Starts with all bits set, where a set bit marks a constructor parameter that should take
        // its declared default. Bit 3 belongs to the fourth parameter, addOns.
        var mask0 = -1
        var seller: Seller? = null
        var venue: Venue? = null
        var event: Event? = null
        var addOns: List<ParkingPassAddOn>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A seller key whose value is JSON null fails here at once. A seller key that
                    // is missing entirely fails later through missingProperty.
                    seller = sellerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seller",
                            "pw:seller", reader)
                }
                1 -> {
                    venue = nullableVenueAdapter.fromJson(reader)
                }
                2 -> {
                    event = nullableEventAdapter.fromJson(reader)
                }
                3 -> {
                    addOns = listOfParkingPassAddOnAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("addOns", "pw:add_ons", reader)
                    // Clears bit 3: -1 and 0xfffffff7 gives -9, which records that addOns was
                    // supplied.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -9 means addOns was read, so the cast sees a non-null list and the primary
        // constructor can be used.
        if (mask0 == -9) {
            return ParkingPassEmbedded(
                seller = seller ?: throw Util.missingProperty("seller", "pw:seller", reader),
                venue = venue,
                event = event,
                addOns = addOns as List<ParkingPassAddOn>
            )
        } else {
            // Otherwise bit 3 is still set. The constructor taking an extra int mask and a marker
            // parameter then fills addOns with its empty-list default.
            val localConstructor = this.constructorRef ?:
                    ParkingPassEmbedded::class.java.getDeclaredConstructor(Seller::class.java,
                    Venue::class.java, Event::class.java, List::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask is passed so the constructor knows which defaults to apply. The trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                seller ?: throw Util.missingProperty("seller", "pw:seller", reader),
                venue,
                event,
                addOns,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ParkingPassEmbedded?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pw:seller")
        sellerAdapter.toJson(writer, value_.seller)
        writer.name("pw:venue")
        nullableVenueAdapter.toJson(writer, value_.venue)
        writer.name("pw:event")
        nullableEventAdapter.toJson(writer, value_.event)
        writer.name("pw:add_ons")
        listOfParkingPassAddOnAdapter.toJson(writer, value_.addOns)
        writer.endObject()
    }
}
