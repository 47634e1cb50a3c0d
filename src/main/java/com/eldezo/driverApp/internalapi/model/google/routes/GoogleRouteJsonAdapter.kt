/*
 * Maps GoogleRoute to and from a JSON object with four optional fields. fromJson matches each name
 * by its index in options and hands the value to an int, string or nested GooglePolyline adapter.
 * Unknown names are skipped with their values, and every field stays null when absent. toJson
 * writes all four names in the same order, nulls included.
 */
package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoogleRouteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoogleRoute>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("distanceMeters", "duration", "staticDuration", "polyline")

  /**
   * The boxed Integer type lets a JSON null decode to null instead of failing as a primitive int
   * would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType, emptySet(),
      "distanceMeters")

  /**
   * One string adapter serves both "duration" and "staticDuration", since both are nullable
   * strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "duration")

  /**
   * Polyline values go to the adapter Moshi returns for GooglePolyline, so a nested object follows
   * that adapter's reading and writing rules.
   */
  private val nullableGooglePolylineAdapter: JsonAdapter<GooglePolyline?> = moshi.adapter(
      GooglePolyline::class.java, emptySet(), "polyline")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GoogleRoute").append(')')
  }

  override fun fromJson(reader: JsonReader): GoogleRoute {
    var distanceMeters: Int? = null
    var duration: String? = null
    var staticDuration: String? = null
    var polyline: GooglePolyline? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> distanceMeters = nullableIntAdapter.fromJson(reader)
        1 -> duration = nullableStringAdapter.fromJson(reader)
        2 -> staticDuration = nullableStringAdapter.fromJson(reader)
        3 -> polyline = nullableGooglePolylineAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GoogleRoute(
        distanceMeters = distanceMeters,
        duration = duration,
        staticDuration = staticDuration,
        polyline = polyline
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoogleRoute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distanceMeters")
    nullableIntAdapter.toJson(writer, value_.distanceMeters)
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value_.duration)
    writer.name("staticDuration")
    nullableStringAdapter.toJson(writer, value_.staticDuration)
    writer.name("polyline")
    nullableGooglePolylineAdapter.toJson(writer, value_.polyline)
    writer.endObject()
  }
}
