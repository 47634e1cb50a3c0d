/*
 * Converts Autocomplete to and from JSON, mapping the JSON key autocomplete to places and events
 * to events. Both constructor parameters have defaults, so fromJson records in a bitmask which
 * keys were present. When either key is absent, it calls the defaults constructor through
 * reflection, and the missing list falls back to its empty default.
 */
package com.ixlarix.android.sdk.autocomplete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutocompleteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Autocomplete>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autocomplete",
      "events")

  private val listOfPlaceAdapter: JsonAdapter<List<Place>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Place::class.java), emptySet(), "places")

  private val listOfAutocompleteEventAdapter: JsonAdapter<List<AutocompleteEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AutocompleteEvent::class.java),
      emptySet(), "events")

  /**
   * Caches the reflective constructor. It is volatile so a lookup done on one thread is visible to
   * others; if two threads race, the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<Autocomplete>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Autocomplete").append(')') }

  override fun fromJson(reader: JsonReader): Autocomplete? {
    var places: List<Place>? = null
    var events: List<AutocompleteEvent>? = null
    // Starts with every bit set. Clearing bit 0 marks places as present and clearing bit 1 marks
    // events as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          places = listOfPlaceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("places", "autocomplete", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          events = listOfAutocompleteEventAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("events", "events", reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has every bit set except the low two, which means both keys were read. For
    // example, if only autocomplete is present, mask0 ends at -2, which differs, so the reflective
    // path is taken.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Autocomplete(
          places = places!!,
          events = events!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Autocomplete> = this.constructorRef ?:
          Autocomplete::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Bits still set in mask0 tell the defaults constructor which arguments to replace with
      // their default values. The trailing null fills the marker parameter.
      localConstructor.newInstance(
          places,
          events,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Autocomplete?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autocomplete")
    listOfPlaceAdapter.toJson(writer, value.places)
    writer.name("events")
    listOfAutocompleteEventAdapter.toJson(writer, value.events)
    writer.endObject()
  }
}
