/*
 * Converts ExternalFeatureFlag to and from a JSON object with "key" and "enabled" through Moshi.
 * Reading matches each name against a fixed option table and sends its value to a string or
 * boolean adapter. The flag is built only after endObject. Writing emits both names in a fixed
 * order. Both fields are required and may not be null.
 */
package com.eldezo.driverApp.internalapi.model.featureflags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalFeatureFlagJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExternalFeatureFlag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "key")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType, emptySet(),
      "enabled")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ExternalFeatureFlag").append(')')
  }

  override fun fromJson(reader: JsonReader): ExternalFeatureFlag {
    var key: String? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "key", 1 for "enabled" and -1 for any other name, and a repeated
      // name overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        1 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A name absent from the object leaves its local null, so a missing "key" or "enabled" throws
    // instead of building a flag.
    return ExternalFeatureFlag(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExternalFeatureFlag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
