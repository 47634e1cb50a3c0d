/*
 * Converts Radius to and from a JSON object with the integer keys feet and meters. fromJson
 * accepts the keys in any order and skips unknown ones. It throws when either value is null or
 * missing. toJson writes feet and then meters.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RadiusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Radius>() {
  private val options: JsonReader.Options = JsonReader.Options.of("feet", "meters")

  /**
   * A single Int adapter serves both fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "feet")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Radius").append(')') }

  override fun fromJson(reader: JsonReader): Radius {
    var feet: Int? = null
    var meters: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch 0 is feet and branch 1 is meters, matching the order in options.
      when (reader.selectName(options)) {
        0 -> {
            feet = intAdapter.fromJson(reader)
            if (feet == null) {
                throw Util.unexpectedNull("feet", "feet", reader)
            }
        }
        1 -> {
            meters = intAdapter.fromJson(reader)
            if (meters == null) {
                throw Util.unexpectedNull("meters", "meters", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"feet": 10}, the meters local stays null, so missingProperty is thrown for meters.
    return Radius(
        feet = feet ?: throw Util.missingProperty("feet", "feet", reader),
        meters = meters ?: throw Util.missingProperty("meters", "meters", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Radius?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feet")
    intAdapter.toJson(writer, value_.feet)
    writer.name("meters")
    intAdapter.toJson(writer, value_.meters)
    writer.endObject()
  }
}
