/*
 * Converts ScanCodeEntity to and from JSON through Moshi. Because no parameter has a default,
 * fromJson needs no mask and calls the constructor directly. code and format are required: an
 * explicit null throws unexpectedNull, and a missing key throws missingProperty once the object
 * ends. qrErrorCorrectionLevel accepts both null and absence.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// spotless:off
internal class ScanCodeEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScanCodeEntity>() {
  /**
   * selectName maps these names to indices 0 to 2 and returns -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "format",
      "qrErrorCorrectionLevel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "qrErrorCorrectionLevel")

  override fun fromJson(reader: JsonReader): ScanCodeEntity {
    var code: String? = null
    var format: String? = null
    var qrErrorCorrectionLevel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
            "format", reader)
        // Both an explicit null and an absent key leave this field null.
        2 -> qrErrorCorrectionLevel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so it reports a missing key only once the whole object has
    // been read.
    return ScanCodeEntity(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        format = format ?: throw Util.missingProperty("format", "format", reader),
        qrErrorCorrectionLevel = qrErrorCorrectionLevel,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScanCodeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.name("qrErrorCorrectionLevel")
    // A null level is written as a JSON null, so the key is always present in the output.
    nullableStringAdapter.toJson(writer, value_.qrErrorCorrectionLevel)
    writer.endObject()
  }

  /**
   * 36 is the exact length: 21 characters for "GeneratedJsonAdapter(", 14 for the class name and 1
   * for ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ScanCodeEntity").append(')') }
}
// spotless:on
