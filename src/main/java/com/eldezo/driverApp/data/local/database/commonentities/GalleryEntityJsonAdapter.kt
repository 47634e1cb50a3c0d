/*
 * Reads and writes GalleryEntity as a JSON object with a string url and long width and height.
 * fromJson accepts names in any order, skips unknown names and requires all three fields. It fails
 * on an explicit null or on an absent field. toJson writes the fields in url, width, height order
 * and rejects a null value.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GalleryEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalleryEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "width")

  override fun fromJson(reader: JsonReader): GalleryEntity {
    // Null here means not yet seen, and the final constructor call turns any field that is still
    // null into a missing-property error.
    var url: String? = null
    var width: Long? = null
    var height: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        1 -> {
          // width and height share one long adapter, and a JSON null fails at once instead of
          // being treated as absent.
          width = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
              reader)
        }
        2 -> {
          height = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
              reader)
        }
      }
    }
    reader.endObject()
    return GalleryEntity(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GalleryEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("width")
    longAdapter.toJson(writer, value.width)
    writer.name("height")
    longAdapter.toJson(writer, value.height)
    writer.endObject()
  }

  /**
   * 35 is the exact length of GeneratedJsonAdapter(GalleryEntity).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GalleryEntity").append(')') }
}
