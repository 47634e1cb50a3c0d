/*
 * Converts a ScanCode to and from a JSON object keyed code, format and qr_error_correction_level.
 * fromJson reads the keys in any order and skips unknown ones. It then requires code and format,
 * while the level may stay null when it is absent or null; toJson passes all three fields to their
 * adapters.
 */
package com.ixlarix.android.sdk.validation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScanCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ScanCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "format",
      "qr_error_correction_level")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Uses the same String lookup as stringAdapter but is typed to allow null, so its result can go
   * into the nullable level without a check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "qrErrorCorrectionLevel")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ScanCode").append(')') }

  override fun fromJson(reader: JsonReader): ScanCode {
    reader.beginObject()
    var code: String? = null
    var format: String? = null
    var qrErrorCorrectionLevel: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
            reader)
        // There is no null check, so a JSON null and a missing key both leave the level null.
        2 -> qrErrorCorrectionLevel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing code or format throws missingProperty, naming both the property and its JSON key.
    return ScanCode(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        format = format ?: throw Util.missingProperty("format", "format", reader),
        qrErrorCorrectionLevel = qrErrorCorrectionLevel
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScanCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.name("qr_error_correction_level")
    nullableStringAdapter.toJson(writer, value_.qrErrorCorrectionLevel)
    writer.endObject()
  }
}
