/*
 * Converts between JSON objects keyed "URL", "width" and "height" and PhotoSize values, the
 * innermost level of the photo tree. fromJson collects each recognised key into a nullable local,
 * skips unknown keys and builds the value only once the object has closed. toJson writes the three
 * keys back in a fixed order. The JSON key is uppercase "URL" while the property is url.
 */
package com.seltenex.android.sdk.location.photo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoSizeJsonAdapter(moshi: Moshi): JsonAdapter<PhotoSize>() {
  /**
   * Each key's position in this list is the index selectName returns, so reordering it means
   * reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("URL", "width", "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * This one Int adapter serves both width and height.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

  override fun fromJson(reader: JsonReader): PhotoSize {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the property url and the JSON key URL, so a failure can be traced
        // from either side.
        0 -> url = stringAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("url", "URL", reader)
        1 -> width = intAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("width", "width", reader)
        2 -> height = intAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("height", "height", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has to come before skipValue so that the unknown key and its whole value,
          // even a nested object, are consumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here; for example, an object with only "URL" and "width" fails on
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

  /**
   * A capacity of 31 is 21 prefix characters, plus 9 for "PhotoSize", plus the closing
   * parenthesis.
   */
  override fun toString(): String =
      StringBuilder(31).append("GeneratedJsonAdapter(").append("PhotoSize").append(')')
          .toString()
}
