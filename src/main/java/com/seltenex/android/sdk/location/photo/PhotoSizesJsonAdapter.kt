/*
 * Converts between JSON objects keyed "gallery", "hub_frontpage" and "logo" and PhotoSizes values,
 * each entry being a PhotoSize object. A single PhotoSize adapter, obtained once from Moshi at
 * construction, parses and writes all three entries. Any error inside an entry therefore comes
 * from that adapter before the checks here run. All three keys are required and none may be null.
 */
package com.seltenex.android.sdk.location.photo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoSizesJsonAdapter(moshi: Moshi): JsonAdapter<PhotoSizes>() {
  /**
   * This order fixes the indexes 0, 1 and 2 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gallery", "hub_frontpage", "logo")


  /**
   * The "gallery" field name is only passed to the lookup, and the same adapter is reused for
   * hub_frontpage and logo.
   */
  private val photoSizeAdapter: JsonAdapter<PhotoSize>
  = moshi.adapter(PhotoSize::class.java, emptySet(), "gallery")

  override fun fromJson(reader: JsonReader): PhotoSizes {
    var gallery: PhotoSize? = null
    var hubFrontPage: PhotoSize? = null
    var logo: PhotoSize? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gallery = photoSizeAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("gallery", "gallery", reader)
        // The JSON key hub_frontpage maps to the property hubFrontPage, and the error reports both
        // names.
        1 -> hubFrontPage = photoSizeAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("hubFrontPage", "hub_frontpage", reader)
        2 -> logo = photoSizeAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("logo", "logo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that the caller's reader continues after this object.
    reader.endObject()
    return PhotoSizes(
        gallery = gallery ?: throw Util.missingProperty("gallery", "gallery", reader),
        hubFrontPage = hubFrontPage ?:
        throw Util.missingProperty("hubFrontPage", "hub_frontpage", reader),
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader)
    )
  }

  /**
   * Writes the keys in the fixed order gallery, hub_frontpage, logo. A null PhotoSizes is
   * rejected, so callers that need null must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PhotoSizes?) {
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

  /**
   * A capacity of 32 is the exact length: 21 prefix characters, 10 for "PhotoSizes", and ')'.
   */
  override fun toString(): String =
      StringBuilder(32).append("GeneratedJsonAdapter(").append("PhotoSizes")
      .append(')').toString()
}
