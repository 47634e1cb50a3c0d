/*
 * Converts between JSON objects with the keys "position" and "sizes" and Photo values, using
 * adapters for each field type taken from the supplied Moshi instance. fromJson holds each
 * recognised key in a nullable local and skips unknown keys. It builds the Photo only after the
 * object closes. Reading "sizes" passes control to the PhotoSizes adapter, which reads three
 * PhotoSize entries.
 */
package com.seltenex.android.sdk.location.photo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoJsonAdapter(moshi: Moshi): JsonAdapter<Photo>() {
  /**
   * selectName returns this list's index, 0 for "position" and 1 for "sizes", or -1 for any other
   * key, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position", "sizes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

  private val photoSizesAdapter: JsonAdapter<PhotoSizes> = moshi.adapter(PhotoSizes::class.java,
      emptySet(), "sizes")

  override fun fromJson(reader: JsonReader): Photo {
    var position: Int? = null
    var sizes: PhotoSizes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while a repeated key just overwrites the earlier
        // value.
        0 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
        1 -> sizes = photoSizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizes", "sizes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so construction throws instead of using
    // a default.
    return Photo(
        position = position ?: throw Util.missingProperty("position", "position", reader),
        sizes = sizes ?: throw Util.missingProperty("sizes", "sizes", reader)
    )
  }

  /**
   * Keys are always written in the fixed order position, then sizes, whatever the input order was.
   */
  override fun toJson(writer: JsonWriter, value_: Photo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("sizes")
    photoSizesAdapter.toJson(writer, value_.sizes)
    writer.endObject()
  }

  /**
   * A capacity of 27 is the exact length: 21 prefix characters, 5 for "Photo", and ')'.
   */
  override fun toString(): String = StringBuilder(27).append("GeneratedJsonAdapter(").append("Photo")
      .append(')').toString()
}
