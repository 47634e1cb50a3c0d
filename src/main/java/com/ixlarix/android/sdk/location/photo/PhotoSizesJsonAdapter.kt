/*
 * Maps PhotoSizes to a JSON object with the keys gallery, hub_frontpage and logo, each holding a
 * PhotoSize object. One PhotoSize adapter from Moshi handles all three values. Reading tolerates
 * any key order and extra keys but requires all three.
 */
package com.ixlarix.android.sdk.location.photo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoSizesJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoSizes>() {
  /**
   * The indices returned by selectName follow this list: 0 for gallery, 1 for hub_frontpage, 2 for
   * logo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gallery", "hub_frontpage",
      "logo")

  private val photoSizeAdapter: JsonAdapter<PhotoSize> =
      moshi.adapter(PhotoSize::class.java, emptySet(), "gallery")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PhotoSizes").append(')')
    }

  override fun fromJson(reader: JsonReader): PhotoSizes {
    var gallery: PhotoSize? = null
    var hubFrontPage: PhotoSize? = null
    var logo: PhotoSize? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gallery = photoSizeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("gallery", "gallery", reader)
        // The JSON key hub_frontpage fills the property hubFrontPage, and both names are passed to
        // the error helper.
        1 -> hubFrontPage = photoSizeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hubFrontPage", "hub_frontpage", reader)
        2 -> logo = photoSizeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("logo", "logo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhotoSizes(
        gallery = gallery ?: throw Util.missingProperty("gallery", "gallery", reader),
        hubFrontPage = hubFrontPage ?: throw Util.missingProperty("hubFrontPage", "hub_frontpage",
            reader),
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhotoSizes?) {
    // Null cannot be written here, so callers that need a JSON null must use a null-safe wrapper
    // of this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gallery")
    photoSizeAdapter.toJson(writer, value_.gallery)
    writer.name("hub_frontpage")
    photoSizeAdapter.toJson(writer, value_.hubFrontPage)
    writer.name("logo")
    photoSizeAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }
}
