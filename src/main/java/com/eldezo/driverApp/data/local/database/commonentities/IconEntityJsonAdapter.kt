/*
 * Reads and writes IconEntity as a JSON object holding a single required string named path. Other
 * names are skipped while reading. A null or absent path fails the read, and writing a null value
 * throws.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IconEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  override fun fromJson(reader: JsonReader): IconEntity {
    // Stays null until a path value is read, which lets the final check report an absent field.
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
        }
      }
    }
    reader.endObject()
    return IconEntity(
        path = path ?: throw Util.missingProperty("path", "path", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IconEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value.path)
    writer.endObject()
  }

  /**
   * 32 is the exact length of the returned name.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("IconEntity").append(')') }
}
