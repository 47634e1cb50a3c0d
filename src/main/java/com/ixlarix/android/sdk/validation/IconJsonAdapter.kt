/*
 * Converts an Icon to and from a one-key JSON object. fromJson keeps the last path value it sees,
 * skips any other key, and builds the Icon once the object closes; toJson writes path back.
 */
package com.ixlarix.android.sdk.validation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconJsonAdapter(moshi: Moshi) : JsonAdapter<Icon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Icon").append(')') }

  override fun fromJson(reader: JsonReader): Icon {
    reader.beginObject()
    var path: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for path throws unexpectedNull at once rather than leaving path unset.
        0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without any path key throws missingProperty, so an object with no path fails.
    return Icon(
        path = path ?: throw Util.missingProperty("path", "path", reader)
    )
  }

  /**
   * A null Icon throws here; wrap this adapter with nullSafe() to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Icon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }
}
