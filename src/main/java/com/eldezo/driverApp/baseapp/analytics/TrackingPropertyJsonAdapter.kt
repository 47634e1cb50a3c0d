/*
 * Reads and writes TrackingProperty as a JSON object with name and value keys through Moshi.
 * fromJson keeps each recognised value in a local and skips unknown keys. It builds the property
 * only after the closing brace, so both keys are required.
 */
package com.eldezo.driverApp.baseapp.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated moshi adapter for class[com.eldezo.driverApp.baseapp.analytics.TrackingProperty].
 */

/* ktlint-disable */
/* ktfmt-disable */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantExplicitType", "LocalVariableType")
class TrackingPropertyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackingProperty>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): TrackingProperty {
    var name: String? = null
    var value__: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key fails here with unexpectedNull, while an absent key
        // fails later with missingProperty.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, because each match overwrites the local.
    return TrackingProperty(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * A null property throws instead of being written as JSON null; otherwise name is written before
   * value.
   */
  override fun toJson(writer: JsonWriter, value: TrackingProperty?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("value")
    stringAdapter.toJson(writer, value.value)

    writer.endObject()
  }

  /**
   * 38 is the exact length of the text produced.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TrackingProperty").append(')') }
}
