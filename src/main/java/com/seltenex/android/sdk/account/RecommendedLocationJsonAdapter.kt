/*
 * Reads and writes RecommendedLocation JSON, using one string adapter for both time fields and a
 * nested adapter for the _embedded object. fromJson fills locals by key index and skips unknown
 * keys. Only after the object closes does it check that all three keys were present, so a missing
 * key and an explicit null fail with different errors. toJson emits the same three keys.
 */
package com.seltenex.android.sdk.account

import com.seltenex.android.sdk.account.internal.RecommendedLocationEmbedded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendedLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendedLocation>() {
  /**
   * Indexes 0, 1 and 2 map to start_time, end_time and _embedded in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time",
      "_embedded")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "startTime")

  private val recommendedLocationEmbeddedAdapter: JsonAdapter<RecommendedLocationEmbedded> =
      moshi.adapter(RecommendedLocationEmbedded::class.java, setOf(), "embedded")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RecommendedLocation").append(')')
  }

  override fun fromJson(reader: JsonReader): RecommendedLocation {
    var startTime: String? = null
    var endTime: String? = null
    var embedded: RecommendedLocationEmbedded? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, before the rest of the object is read.
          startTime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("startTime", "start_time", reader)
        }
        1 -> {
          endTime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("endTime", "end_time", reader)
        }
        2 -> {
          embedded = recommendedLocationEmbeddedAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("embedded", "_embedded", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value are skipped so the reader is left on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null here and fails as a missing property; a repeated key
    // keeps its last value.
    return RecommendedLocation(
        startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
        embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecommendedLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_time")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("_embedded")
    recommendedLocationEmbeddedAdapter.toJson(writer, value_.embedded)
    writer.endObject()
  }
}
