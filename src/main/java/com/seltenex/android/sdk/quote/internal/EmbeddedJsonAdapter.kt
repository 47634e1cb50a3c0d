/*
 * Converts Embedded to and from JSON with Moshi, handing each of the five "pw:" keys to an adapter
 * for its own type. fromJson accepts the keys in any order, skips unknown ones and clears one bit
 * of a mask per key it reads. If all five keys were present, it calls the constructor directly.
 * Otherwise it calls the Kotlin default-argument constructor by reflection, so absent fields take
 * the defaults declared in Embedded. toJson writes all five keys in a fixed order.
 */
package com.seltenex.android.sdk.quote.internal

import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.quote.recommendations.StreetParking
import com.seltenex.android.sdk.quote.street.Streets
import com.seltenex.android.sdk.venueevent.Event
import com.seltenex.android.sdk.venueevent.Venue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EmbeddedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Embedded>() {
  /**
   * The position of each name here is the index selectName returns, so cases 0 to 4 in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pw:location", "pw:event",
      "pw:venue", "pw:streets", "pw:street_parking")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java, emptySet(),
      "location")

  private val nullableEventAdapter: JsonAdapter<Event?> = moshi.adapter(Event::class.java, emptySet(),
      "event")

  private val nullableVenueAdapter: JsonAdapter<Venue?> = moshi.adapter(Venue::class.java, emptySet(),
      "venue")

  private val listOfStreetsAdapter: JsonAdapter<List<Streets>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Streets::class.java), emptySet(),
      "streets")

  private val nullableStreetParkingAdapter: JsonAdapter<StreetParking?> =
      moshi.adapter(StreetParking::class.java, emptySet(), "streetParking")

  /**
   * Caches the reflective constructor after first use; two threads racing may each look it up
   * once, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<Embedded>? = null

  override fun fromJson(reader: JsonReader): Embedded {
    var location: Location? = null
    var event: Event? = null
    var venue: Venue? = null
    var streets: List<Streets>? = null
    var streetParking: StreetParking? = null
    // Starts with every bit set. Location clears 0x1, event 0x2, venue 0x4, streets 0x8 and
    // street_parking 0x10, so seeing all five leaves 0xffffffe0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // pw:location
          location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
              "pw:location", reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          // pw:event
          event = nullableEventAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          // pw:venue
          venue = nullableVenueAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          // pw:streets
          streets = listOfStreetsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streets",
              "pw:streets", reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          // pw:street_parking
          streetParking = nullableStreetParkingAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only pw:location leaves the mask at 0xfffffffe, which does not
    // match, so the reflective path runs and the still-set bits mark event, venue, streets and
    // streetParking for their defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      return Embedded(
          location!!,
          event,
          venue,
          streets!!,
          streetParking
      )
    } else {
      // The parameter list matches the default-argument constructor Kotlin emits: the five
      // properties, an int bit mask and a DefaultConstructorMarker.
      val localConstructor: Constructor<Embedded> = this.constructorRef ?:
          Embedded::class.java.getDeclaredConstructor(Location::class.java, Event::class.java,
          Venue::class.java, List::class.java, StreetParking::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Null or unset arguments whose mask bit is still set are replaced by the declared defaults
      // inside that constructor; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          location,
          event,
          venue,
          streets,
          streetParking,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Embedded?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Even a null event, venue or street parking is handed to its adapter, so whether the key
    // appears with a null value depends on the nested adapter and the writer's settings.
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

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Embedded").append(')') }
}
