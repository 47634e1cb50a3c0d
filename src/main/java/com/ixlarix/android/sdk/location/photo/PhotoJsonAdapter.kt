/*
 * Converts Photo to and from a JSON object with the keys position and sizes, using Moshi's Int
 * adapter and the PhotoSizes adapter taken from the same Moshi instance. Reading accepts the keys
 * in any order and skips unknown ones, while writing always emits both keys.
 */
package com.ixlarix.android.sdk.location.photo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoJsonAdapter(moshi: Moshi) : JsonAdapter<Photo>() {
  /**
   * selectName returns the index of a matched key in this list, 0 for position and 1 for sizes, or
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position", "sizes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "position")

  private val photoSizesAdapter: JsonAdapter<PhotoSizes> =
      moshi.adapter(PhotoSizes::class.java, emptySet(), "sizes")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Photo").append(')')
    }

  override fun fromJson(reader: JsonReader): Photo {
    var position: Int? = null
    var sizes: PhotoSizes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> position = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("position", "position", reader)
        1 -> sizes = photoSizesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sizes", "sizes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which is reported as a missing property
    // instead of being given a default.
    return Photo(
        position = position ?: throw Util.missingProperty("position", "position", reader),
        sizes = sizes ?: throw Util.missingProperty("sizes", "sizes", reader)
    )
  }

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
}
