/*
 * Converts NonBookableOption to and from a JSON object with keys "attributes" and "price", using
 * Moshi adapters for a list of Attribute and a string-to-string map. Both fields are required:
 * fromJson skips unknown keys, then fails if either field is absent or null.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class NonBookableOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NonBookableOption>() {
  /**
   * The positions here are the selectName results handled in fromJson: 0 is attributes, 1 is price
   * and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "price")

  private val listOfAttributeAdapter: JsonAdapter<List<Attribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attribute::class.java), emptySet(), "attributes")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          String::class.java), emptySet(), "price")

  /**
   * The capacity of 39 is the exact length of "GeneratedJsonAdapter(NonBookableOption)".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NonBookableOption").append(')')
  }

  override fun fromJson(reader: JsonReader): NonBookableOption {
    var attributes: List<Attribute>? = null
    var price: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              attributes = listOfAttributeAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("attributes", "attributes", reader)
          }
          1 -> {
              // An explicit null price fails immediately, while a missing price is reported only
              // after endObject.
              price = mapOfStringStringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("price", "price", reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    return NonBookableOption(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NonBookableOption?) {
    // A null value is rejected here, so a nullSafe() wrapper is needed to write nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    listOfAttributeAdapter.toJson(writer, value.attributes)
    writer.name("price")
    mapOfStringStringAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
