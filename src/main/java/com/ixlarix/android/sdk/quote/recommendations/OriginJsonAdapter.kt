/*
 * Converts Origin to and from a JSON object with the keys bearing, coordinates, heading and
 * street, passing each value to an adapter taken from the Moshi instance. fromJson gathers the
 * fields into nullable locals as the keys arrive in any order, then builds Origin, and throws if a
 * key was null or absent. toJson writes all four keys in a fixed order.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OriginJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Origin>() {
  /**
   * The positions here are the branch numbers in fromJson, so reordering these names means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bearing", "coordinates",
      "heading", "street")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "bearing")

  /**
   * The element type is the boxed Double, since a List holds objects rather than primitive
   * doubles.
   */
  private val listOfDoubleAdapter: JsonAdapter<List<Double>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Double::class.javaObjectType), emptySet(), "coordinates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Origin").append(')') }

  override fun fromJson(reader: JsonReader): Origin {
    var bearing: Int? = null
    var coordinates: List<Double>? = null
    var heading: String? = null
    var street: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> {
            bearing = intAdapter.fromJson(reader)
            // A JSON null for a required field fails here, before it could be mistaken for an
            // absent key.
            if (bearing == null) {
                throw Util.unexpectedNull("bearing", "bearing", reader)
            }
        }
        1 -> {
            coordinates = listOfDoubleAdapter.fromJson(reader)
            if (coordinates == null) {
                throw Util.unexpectedNull("coordinates", "coordinates", reader)
            }
        }
        2 -> {
            heading = stringAdapter.fromJson(reader)
            if (heading == null) {
                throw Util.unexpectedNull("heading", "heading", reader)
            }
        }
        3 -> {
            street = stringAdapter.fromJson(reader)
            if (street == null) {
                throw Util.unexpectedNull("street", "street", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so the elvis throws a missing-property
    // error. A repeated key keeps its last value.
    return Origin(
        bearing = bearing ?: throw Util.missingProperty("bearing", "bearing", reader),
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader),
        heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
        street = street ?: throw Util.missingProperty("street", "street", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Origin?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bearing")
    intAdapter.toJson(writer, value_.bearing)
    writer.name("coordinates")
    listOfDoubleAdapter.toJson(writer, value_.coordinates)
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.endObject()
  }
}
