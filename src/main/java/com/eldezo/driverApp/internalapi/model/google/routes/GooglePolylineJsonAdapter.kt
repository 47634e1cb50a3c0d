/*
 * Reads and writes GooglePolyline as a JSON object with one optional "encodedPolyline" string.
 * Reading keeps the last value seen for that name and skips any other name together with its
 * value. Writing always emits the name, even when its value is null.
 */
package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GooglePolylineJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GooglePolyline>() {
  private val options: JsonReader.Options = JsonReader.Options.of("encodedPolyline")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "encodedPolyline")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GooglePolyline").append(')')
  }

  override fun fromJson(reader: JsonReader): GooglePolyline {
    var encodedPolyline: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a JSON null and a missing name both leave
        // encodedPolyline null.
        0 -> encodedPolyline = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GooglePolyline(
        encodedPolyline = encodedPolyline
    )
  }

  /**
   * Only the field may be null, and a null polyline object throws unless the adapter is wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GooglePolyline?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encodedPolyline")
    nullableStringAdapter.toJson(writer, value_.encodedPolyline)
    writer.endObject()
  }
}
