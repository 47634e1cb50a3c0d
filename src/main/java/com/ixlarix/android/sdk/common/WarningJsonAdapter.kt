/*
 * Converts Warning to and from a JSON object with the string keys message and code, using one
 * String adapter for both. Both keys are required and have no defaults, so the constructor is
 * called directly, with no mask or reflection.
 */
package com.ixlarix.android.sdk.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WarningJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Warning>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Warning").append(')')
  }

  override fun fromJson(reader: JsonReader): Warning {
    var message: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
          // An explicit JSON null throws here at once, while an absent key is detected only after
          // the object ends.
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
        -1 -> {
          // Keys other than message and code are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"message":"x"} leaves code null and throws a missing-property error naming code.
    if (message == null) {
      throw Util.missingProperty("message", "message", reader)
    }
    if (code == null) {
      throw Util.missingProperty("code", "code", reader)
    }
    return Warning(message, code)
  }

  override fun toJson(writer: JsonWriter, value: Warning?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
