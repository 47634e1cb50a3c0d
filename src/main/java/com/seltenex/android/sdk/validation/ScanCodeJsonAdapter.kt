/*
 * Moshi adapter for ScanCode that maps the keys code, format and qr_error_correction_level to
 * their properties and skips any other key. The two required strings share stringAdapter and throw
 * on a JSON null or a missing key. The error-correction level goes through nullableStringAdapter,
 * so a null value and a missing key both leave the property null. toJson writes all three keys,
 * including a null level, subject to the writer's serializeNulls setting.
 */
package com.seltenex.android.sdk.validation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScanCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ScanCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "format",
      "qr_error_correction_level")

  /**
   * Shared by code and format; "code" is only the field name passed to Moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "qrErrorCorrectionLevel")

  /**
   * 30 is the exact length of "GeneratedJsonAdapter(ScanCode)".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ScanCode").append(')') }

  override fun fromJson(reader: JsonReader): ScanCode {
    var code: String? = null
    var format: String? = null
    var qrErrorCorrectionLevel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // code of type String is non-null.
            code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                reader)
        }
        1 -> {
            // format of type String is non-null.
            format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
                reader)
        }
        // There is no null check here: an explicit JSON null is accepted and, like an absent key,
        // leaves the property null.
        2 -> qrErrorCorrectionLevel = nullableStringAdapter.fromJson(reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only now, after endObject, so their order in the input does not
    // matter.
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
