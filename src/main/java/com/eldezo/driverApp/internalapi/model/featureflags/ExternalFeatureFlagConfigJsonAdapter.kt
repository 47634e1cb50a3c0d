/*
 * Reads and writes the outer configuration object, whose only known key "android" is handed to
 * Moshi's Android adapter. Unknown keys are skipped. A missing or null "android" throws, so a
 * successful parse always yields a complete value.
 */
package com.eldezo.driverApp.internalapi.model.featureflags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ExternalFeatureFlagConfig].
 */
class ExternalFeatureFlagConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExternalFeatureFlagConfig>() {
  /**
   * Index 0 is "android", and every other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("android")

  private val androidAdapter: JsonAdapter<Android> = moshi.adapter(Android::class.java, emptySet(), "android")

  override fun fromJson(reader: JsonReader): ExternalFeatureFlagConfig {
    reader.beginObject()
    var android: Android? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null here throws at once, while an absent key is caught only after the
        // loop.
        0 -> android = androidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("android", "android",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an input of {} leaves android null and throws naming both the property and the key
    // "android".
    return ExternalFeatureFlagConfig(
        android = android ?: throw Util.missingProperty("android", "android", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExternalFeatureFlagConfig?) {
    if (value_ == null) {
      // Writing requires a non-null value, and nullable use goes through the nullSafe wrapper
      // named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("android")
    androidAdapter.toJson(writer, value_.android)
    writer.endObject()
  }

  /**
   * 47 is the exact length of "GeneratedJsonAdapter(ExternalFeatureFlagConfig)".
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ExternalFeatureFlagConfig").append(')')
  }
}
