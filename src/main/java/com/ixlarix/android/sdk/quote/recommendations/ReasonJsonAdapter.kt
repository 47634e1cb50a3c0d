/*
 * Reads and writes a Reason as a JSON object with string fields code and text, sharing one String
 * adapter for both. fromJson walks the object's names, keeps each known field, skips unknown ones,
 * and builds the Reason only after the object closes. A missing or null field therefore throws
 * instead of producing a partial object.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated (via Moshi JSON library) adapter for [Reason].
 */
public class ReasonJsonAdapter(moshi: Moshi) : JsonAdapter<Reason>() {
  /**
   * selectName returns the index in this list, 0 for code and 1 for text, or -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Reason").append(')') }

  public override fun fromJson(reader: JsonReader): Reason {
    var code: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under a present key throws here; a key that never appears is caught later by
        // missingProperty.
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

  public override fun toJson(writer: JsonWriter, value_: Reason?) {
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
}
