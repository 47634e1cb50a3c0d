/*
 * Converts between a JSON object and an Android value through the keys "bp" and "pw", handing each
 * nested object to one ExternalFeatureFlagContainer adapter taken from Moshi at construction.
 * fromJson fills two nullable locals while scanning keys, skips unknown ones, and builds Android
 * only after endObject. Either key being absent or null throws. toJson always writes "bp" before
 * "pw".
 */
package com.eldezo.driverApp.internalapi.model.featureflags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [Android].
 */
class AndroidJsonAdapter(moshi: Moshi) : JsonAdapter<Android>() {
  /**
   * selectName maps "bp" to 0, "pw" to 1 and anything else to -1, so reordering this list would
   * swap the two fields in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bp", "pw")

  /**
   * A single adapter serves both properties because they share one type.
   */
  private val externalFeatureFlagContainerAdapter:
      JsonAdapter<ExternalFeatureFlagContainer> = moshi.adapter(ExternalFeatureFlagContainer::class.java, emptySet(),
	  "bestparking")

  override fun fromJson(reader: JsonReader): Android {
    reader.beginObject()
    var bestparking: ExternalFeatureFlagContainer? = null
    var eldezo: ExternalFeatureFlagContainer? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> bestparking = externalFeatureFlagContainerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bestparking",
	        "bp", reader)
        1 -> eldezo = externalFeatureFlagContainerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eldezo",
	        "pw", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"bp": {...}} with no "pw" reaches here with eldezo still null and throws naming
    // eldezo and "pw".
    return Android(
        bestparking = bestparking ?: throw Util.missingProperty("bestparking", "bp", reader),
        eldezo = eldezo ?: throw Util.missingProperty("eldezo", "pw", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Android?) {
    if (value_ == null) {
      // A null value is rejected instead of written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bp")
    externalFeatureFlagContainerAdapter.toJson(writer, value_.bestparking)
    writer.name("pw")
    externalFeatureFlagContainerAdapter.toJson(writer, value_.eldezo)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length of "GeneratedJsonAdapter(Android)".
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Android").append(')')
  }
}
