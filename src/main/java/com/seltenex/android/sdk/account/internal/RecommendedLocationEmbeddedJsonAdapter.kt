/*
 * Converts RecommendedLocationEmbedded to and from a JSON object whose one key, pw:location, holds
 * a Location. Both directions pass the nested value to the Location adapter taken from the Moshi
 * instance, so that adapter decides its shape. Other keys are skipped while reading.
 */
package com.seltenex.android.sdk.account.internal

import com.seltenex.android.sdk.location.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RecommendedLocationEmbeddedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendedLocationEmbedded>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pw:location")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter<Location>(Location::class.java,
      emptySet(), "location")

  override fun fromJson(reader: JsonReader): RecommendedLocationEmbedded {
    reader.beginObject()
    var _location: Location? = null
    while (reader.hasNext()) {
      // Index 0 is pw:location, the only name in options, and any other name yields -1, so both
      // the name and its value are skipped.
      when (reader.selectName(options)) {
        0 -> _location =
            locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "pw:location",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without pw:location, such as {}, throws a missing-property error naming both
    // location and pw:location.
    return RecommendedLocationEmbedded(
        location = _location ?: throw Util.missingProperty("location", "pw:location", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecommendedLocationEmbedded?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pw:location")
    locationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RecommendedLocationEmbedded").append(')')
    }
}
