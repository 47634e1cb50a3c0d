/*
 * Converts Geometry to and from a JSON object with keys "coordinates" and "type", using Moshi
 * adapters for the nested list and the string. fromJson collects each field as it appears and
 * skips unknown keys. It builds the object only after the JSON object ends, so key order does not
 * matter.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class GeometryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Geometry>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is coordinates, 1 is type and -1
   * is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coordinates",
      "type")

  private val listOfListOfDoubleAdapter: JsonAdapter<List<List<Double>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Double::class.javaObjectType)), emptySet(), "coordinates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The capacity of 30 is the exact length of "GeneratedJsonAdapter(Geometry)".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Geometry").append(')')
  }

  override fun fromJson(reader: JsonReader): Geometry {
    var coordinates1: List<List<Double>>? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              // An explicit JSON null fails here with unexpectedNull, while an absent key fails
              // only after endObject as a missing property.
              coordinates1 = listOfListOfDoubleAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("coordinates", "coordinates", reader)
          }
          1 -> {
              type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                      reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    return Geometry(
        coordinates = coordinates1 ?: throw Util.missingProperty("coordinates", "coordinates",
                reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Geometry?) {
    // A null value is rejected, so callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coordinates")
    listOfListOfDoubleAdapter.toJson(writer, value.coordinates)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
