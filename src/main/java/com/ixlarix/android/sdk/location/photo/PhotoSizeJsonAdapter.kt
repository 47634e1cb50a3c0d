/*
 * Reads and writes PhotoSize as a JSON object keyed URL, width and height. The JSON key URL maps
 * to the Kotlin property url, so the error helpers receive both names. A single Int adapter serves
 * both width and height.
 */
package com.ixlarix.android.sdk.location.photo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoSizeJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoSize>() {
  /**
   * The order of the keys fixes the selectName indices used below: 0 for URL, 1 for width, 2 for
   * height. Matching is exact, so a lowercase url key counts as unknown and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("URL", "width", "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PhotoSize").append(')')
    }

  override fun fromJson(reader: JsonReader): PhotoSize {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any field throws at once instead of leaving the field unset.
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("url", "URL", reader)
        1 -> width = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("width", "width", reader)
        2 -> height = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("height", "height", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"URL":"a","width":10} ends with height still null and fails as a missing
    // height.
    return PhotoSize(
        url = url ?: throw Util.missingProperty("url", "URL", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhotoSize?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("URL")
    stringAdapter.toJson(writer, value_.url)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
