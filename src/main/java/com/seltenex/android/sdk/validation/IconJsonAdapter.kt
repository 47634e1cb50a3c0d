/*
 * Moshi adapter for Icon that reads an object whose only recognised key is "path", skipping any
 * other key, and writes that single key back. fromJson keeps the value in a local and builds Icon
 * only after endObject, so both a missing key and a JSON null end in an exception rather than an
 * Icon.
 */
package com.seltenex.android.sdk.validation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconJsonAdapter(moshi: Moshi) : JsonAdapter<Icon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "path")

  /**
   * 26 is the exact length of "GeneratedJsonAdapter(Icon)".
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Icon").append(')') }

  override fun fromJson(reader: JsonReader): Icon {
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // path of type String is non-null.
            path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
                reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed; if "path" never appeared, missingProperty
    // throws, naming both the property and its JSON key.
    return Icon(
        path = path ?: throw Util.missingProperty("path", "path", reader)
    )
  }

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
