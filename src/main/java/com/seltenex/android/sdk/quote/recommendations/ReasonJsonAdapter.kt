/*
 * Turns a JSON object with "code" and "text" string members into a Reason and writes one back.
 * fromJson reads the members in one pass, skips unknown names and lets a repeated name overwrite
 * the earlier value. It builds the Reason only after endObject, so a missing member fails there,
 * while an explicit null fails at the member itself.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated JSON adapter for Reason class.
 */
internal class ReasonJsonAdapter(moshi: Moshi) : JsonAdapter<Reason>() {
  /**
   * Options to select names from a [com.squareup.moshi.JsonReader].
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "text")

  /**
   * One String adapter serves both code and text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): Reason {
    reader.beginObject()
    var code: String? = null
    var text: String? = null
    while (reader.hasNext()) {
      // selectName gives the index of the matched name in options (0 for code, 1 for text), or -1
      // for any other name.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Reason(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  /**
   * Always writes code before text. A null Reason is rejected rather than written, so callers that
   * need nulls wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: Reason?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Reason").append(')') }
}
