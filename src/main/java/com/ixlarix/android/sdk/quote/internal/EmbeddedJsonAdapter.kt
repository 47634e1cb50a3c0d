/*
 * Converts between JSON objects and Embedded values with Moshi, using the keys pw:location,
 * pw:event, pw:venue, pw:streets and pw:street_parking. Each key gets a field adapter from Moshi
 * at construction. fromJson matches names against the options table, reads each value through its
 * adapter and clears one mask bit per key seen. If all five keys were present, the primary
 * constructor is called; otherwise a reflective constructor takes the mask and applies Embedded's
 * defaults for the missing keys. pw:location and pw:streets reject an explicit JSON null, while
 * the other three accept it.
 */
package com.ixlarix.android.sdk.quote.internal

import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.quote.recommendations.StreetParking
import com.ixlarix.android.sdk.quote.street.Streets
import com.ixlarix.android.sdk.venueevent.Event
import com.ixlarix.android.sdk.venueevent.Venue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<Embedded>() {
    override fun toString(): String {
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("Embedded").append(')')
        return sb.toString()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("pw:location", "pw:event",
            "pw:venue", "pw:streets", "pw:street_parking")

    private val locationAdapter: JsonAdapter<Location> =
            moshi.adapter<Location>(Location::class.java, emptySet(), "location")

    private val nullableEventAdapter: JsonAdapter<Event?> = moshi.adapter<Event?>(Event::class.java,
            emptySet(), "event")

    private val nullableVenueAdapter: JsonAdapter<Venue?> = moshi.adapter<Venue?>(Venue::class.java,
            emptySet(), "venue")

    private val listOfStreetsAdapter: JsonAdapter<List<Streets>> =
            moshi.adapter<List<Streets>>(Types.newParameterizedType(List::class.java,
            Streets::class.java), emptySet(), "streets")

    private val nullableStreetParkingAdapter: JsonAdapter<StreetParking?> =
            moshi.adapter<StreetParking?>(StreetParking::class.java, emptySet(), "streetParking")

    @Volatile
    private var constructorRef: Constructor<Embedded>? = null

    override fun fromJson(reader: JsonReader): Embedded {
        // Bits 0 to 4 map to location, event, venue, streets and streetParking, in constructor
        // order. Reading a key clears its bit even when the value read is null, so an explicit
        // null overrides the default.
        var mask = -1
        var location: Location? = null
        var event: Event? = null
        var venue: Venue? = null
        var streets: List<Streets>? = null
        var streetParking: StreetParking? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "pw:location", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    event = nullableEventAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    venue = nullableVenueAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    streets = listOfStreetsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streets", "pw:streets", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    streetParking = nullableStreetParkingAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning every key appeared. location
        // and streets cannot be null here, because their branches throw on null.
        if (mask == 0xffffffe0.toInt()) {
            // All parameters with default values were present
            return Embedded(location as Location,
                    event, venue, streets as List<Streets>, streetParking)
        }

        // Some defaults are needed, so go through the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: Embedded::class.java.getDeclaredConstructor(Location::class.java, Event::class.java, Venue::class.java, List::class.java, StreetParking::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A bit that is still set makes the constructor ignore the passed argument and use the
        // default. For example, input with only pw:location and pw:streets ends with mask
        // 0xfffffff6, so event, venue and streetParking take their null defaults. A missing
        // pw:location passes null with bit 0 set, which yields emptyLocation.
        return localConstructor.newInstance(*arrayOf(
                location,
                event,
                venue,
                streets,
                streetParking,
                mask,
                null))
    }

    /**
     * Writes all five keys in constructor order on every call, with event, venue and streetParking
     * going through the nullable adapters. A null Embedded throws, so nullable output needs
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Embedded?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pw:location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("pw:event")
        nullableEventAdapter.toJson(writer, value_.event)
        writer.name("pw:venue")
        nullableVenueAdapter.toJson(writer, value_.venue)
        writer.name("pw:streets")
        listOfStreetsAdapter.toJson(writer, value_.streets)
        writer.name("pw:street_parking")
        nullableStreetParkingAdapter.toJson(writer, value_.streetParking)
        writer.endObject()
    }
}
