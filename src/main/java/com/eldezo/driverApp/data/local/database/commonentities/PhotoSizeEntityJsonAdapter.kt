/*
 * Converts a PhotoSizeEntity to and from a JSON object with the keys url, width and height, using
 * Moshi. fromJson matches each key against options and decodes its value into a nullable local. It
 * builds the entity only after endObject, so all three keys must be present. toJson writes the
 * three keys in a fixed order.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoSizeEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhotoSizeEntity>() {
  /**
   * Indexes 0, 1 and 2 here select the branches in fromJson, so reordering these names changes
   * which local each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "url")

  /**
   * One int adapter is shared by width and height.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "width")

  public override fun fromJson(reader: JsonReader): PhotoSizeEntity {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(this.options)) {
        // An explicit JSON null throws unexpectedNull here, while an absent key is caught later by
        // missingProperty.
        0 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "url", reader)
        1 -> width = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
            "width", reader)
        2 -> height = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
            "height", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unmatched name and its value must be consumed, or the next hasNext or
          // selectName would read the wrong token.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhotoSizeEntity(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PhotoSizeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    this.stringAdapter.toJson(writer, value_.url)
    writer.name("width")
    this.intAdapter.toJson(writer, value_.width)
    writer.name("height")
    this.intAdapter.toJson(writer, value_.height)
    writer.endObject()
  }

  /**
   * A capacity of 37 is the exact length of "GeneratedJsonAdapter(PhotoSizeEntity)": 21 + 15 + 1.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PhotoSizeEntity").append(')')
    }
}
