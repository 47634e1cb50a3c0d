/*
 * Reads and writes Itinerary as a JSON object with keys "oneliner", "directions" and "structured",
 * delegating each value to a Moshi adapter. Two constructor parameters have defaults, so fromJson
 * tracks in a bit mask which of them appeared. If both appeared, it calls the constructor
 * directly; otherwise it calls Kotlin's synthetic defaults constructor by reflection so the
 * omitted ones take their defaults. The reflected constructor is cached in a volatile field and
 * reused across calls.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ItineraryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Itinerary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oneliner", "directions",
      "structured")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "oneLiner")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "directions")

  /**
   * This adapter is nullable, so a JSON null for structured is accepted instead of raising an
   * error.
   */
  private val nullableStructuredItineraryAdapter: JsonAdapter<StructuredItinerary?> =
      moshi.adapter(StructuredItinerary::class.java, emptySet(), "structured")

  /**
   * The capacity of 31 is the exact length of "GeneratedJsonAdapter(Itinerary)".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Itinerary").append(')')
  }

  /**
   * Concurrent first calls may each look up the constructor; the volatile write makes a stored one
   * visible to later calls.
   */
  @Volatile
  private var constructorRef: Constructor<Itinerary>? = null

  override fun fromJson(reader: JsonReader): Itinerary {
    var oneLiner: String? = null
    var directions: List<String>? = null
    var structured: StructuredItinerary? = null
    // Bits cleared for each defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              oneLiner = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("oneLiner", "oneliner", reader)
          }
          1 -> {
              directions = listOfStringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("directions", "directions", reader)
              // Bit 1 stands for directions and is cleared only after a non-null list is read, so
              // the directions!! in the direct branch cannot fail.
              mask0 = mask0 and 0x00000002.inv()
          }
          2 -> {
              structured = nullableStructuredItineraryAdapter.fromJson(reader)
              // Bit 2 stands for structured and is cleared even when the JSON value is null, so an
              // explicit null is kept instead of the default.
              mask0 = mask0 and 0x00000004.inv()
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, so this branch runs only when both keys are
    // present. If only directions appears, the mask is 0xFFFFFFFB and the reflective path runs.
    if (mask0 == 0xFFFFFFF9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Itinerary(
          oneLiner = oneLiner ?: throw Util.missingProperty("oneLiner", "oneliner", reader),
          directions = directions!!,
          structured = structured
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Itinerary> = this.constructorRef ?:
          Itinerary::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, StructuredItinerary::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 make the synthetic constructor ignore the passed null and use the
      // default, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          oneLiner ?: throw Util.missingProperty("oneLiner", "oneliner", reader),
          directions,
          structured,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Itinerary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oneliner")
    stringAdapter.toJson(writer, value.oneLiner)
    writer.name("directions")
    listOfStringAdapter.toJson(writer, value.directions)
    writer.name("structured")
    nullableStructuredItineraryAdapter.toJson(writer, value.structured)
    writer.endObject()
  }
}
