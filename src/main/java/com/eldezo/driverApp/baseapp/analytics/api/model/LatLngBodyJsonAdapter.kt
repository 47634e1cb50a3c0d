/*
 * Converts a LatLngBody to and from a JSON object with numeric "lat" and "lng" keys, using one
 * Double adapter taken from the given Moshi instance. fromJson reads the keys in any order into
 * nullable locals, skips unknown keys, and builds the body only once the object is closed. toJson
 * writes both keys in a fixed order.
 */
package com.eldezo.driverApp.baseapp.analytics.api.model

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class LatLngBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LatLngBody>() {
  /**
   * The order of names matters: selectName returns 0 for "lat" and 1 for "lng", which the when
   * branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "latitude")

  public override fun fromJson(reader: JsonReader): LatLngBody {
    var latitude: Double? = null
    var longitude: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, so {"lat":null} throws Moshi's data exception
        // instead of reaching the missing-key check.
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "lat", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "lng", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This branch is reached because selectName consumes no name when it returns -1, so both
          // the name and its value must be skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so {"lat":1.5} throws here for the missing
    // "lng".
    return LatLngBody(
        latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "lng", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LatLngBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LatLngBody").append(')') }
}
