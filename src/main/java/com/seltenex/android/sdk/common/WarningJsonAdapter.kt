/*
 * Converts Warning to and from a JSON object with message and code keys, using one shared String
 * adapter. Both fields lack defaults, so fromJson needs no mask or reflective constructor. It
 * collects values while skipping unknown keys, then throws missingProperty for any absent key.
 */
package com.seltenex.android.sdk.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WarningJsonAdapter(moshi: Moshi) : JsonAdapter<Warning>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): Warning {
    reader.beginObject()
    var message: String? = null
    var code: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws unexpectedNull instead of being stored.
        0 -> message = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("message", "message", reader)
        1 -> code = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("code", "code", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Duplicate keys keep the last value read.
    return Warning(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  /**
   * Null input throws; callers that want null output must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: Warning?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer,
        value_.message)
    writer.name("code")
    stringAdapter.toJson(writer,
        value_.code)
    writer.endObject()
  }

  /**
   * Capacity 29 equals the length of the built string.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Warning").append(')') }
}
