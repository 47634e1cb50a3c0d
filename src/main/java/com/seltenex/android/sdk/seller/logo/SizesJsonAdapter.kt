/*
 * Converts Sizes to and from a JSON object with seven keys, reading and writing each value through
 * one shared Gallery adapter. fromJson scans the object's keys in any order and stores each field
 * in a nullable local. It builds Sizes only after endObject, so a missing key fails at the end
 * while a null value fails at once. toJson writes the keys in a fixed order.
 */
package com.seltenex.android.sdk.seller.logo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SizesJsonAdapter(moshi: Moshi) : JsonAdapter<Sizes>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches 0 to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original", "logo", "gallery",
      "gallery_thumb", "search_thumb", "res_ticket", "hub_frontpage")

  /**
   * One adapter serves all seven fields because every one of them has type Gallery.
   */
  private val galleryAdapter: JsonAdapter<Gallery> = moshi.adapter(Gallery::class.java, emptySet(),
      "original")

  override fun toString(): String = "GeneratedJsonAdapter(Sizes)"

  override fun fromJson(reader: JsonReader): Sizes {
    // Each local starts null, so a null left after the loop means that key never appeared.
    var original: Gallery? = null
    var logo: Gallery? = null
    var gallery: Gallery? = null
    var galleryThumb: Gallery? = null
    var searchThumb: Gallery? = null
    var resTicket: Gallery? = null
    var hubFrontpage: Gallery? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the matching name in options, or -1 for a key not listed; a repeated
      // key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        // A JSON null here throws immediately, naming both the Kotlin property and the JSON key.
        0 -> original = galleryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original",
            "original", reader)
        1 -> logo = galleryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
            reader)
        2 -> gallery = galleryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gallery",
            "gallery", reader)
        3 -> galleryThumb = galleryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("galleryThumb", "gallery_thumb", reader)
        4 -> searchThumb = galleryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("searchThumb", "search_thumb", reader)
        5 -> resTicket = galleryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("resTicket", "res_ticket", reader)
        6 -> hubFrontpage = galleryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hubFrontpage", "hub_frontpage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any absent key throws here; for example, JSON lacking hub_frontpage fails even when the
    // other six parsed.
    return Sizes(
        original = original ?: throw Util.missingProperty("original", "original", reader),
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
        gallery = gallery ?: throw Util.missingProperty("gallery", "gallery", reader),
        galleryThumb = galleryThumb ?: throw Util.missingProperty("galleryThumb", "gallery_thumb",
            reader),
        searchThumb = searchThumb ?: throw Util.missingProperty("searchThumb", "search_thumb",
            reader),
        resTicket = resTicket ?: throw Util.missingProperty("resTicket", "res_ticket", reader),
        hubFrontpage = hubFrontpage ?: throw Util.missingProperty("hubFrontpage", "hub_frontpage",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Sizes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names match the strings in options, so output from toJson reads back through fromJson.
    writer.name("original")
    galleryAdapter.toJson(writer, value_.original)
    writer.name("logo")
    galleryAdapter.toJson(writer, value_.logo)
    writer.name("gallery")
    galleryAdapter.toJson(writer, value_.gallery)
    writer.name("gallery_thumb")
    galleryAdapter.toJson(writer, value_.galleryThumb)
    writer.name("search_thumb")
    galleryAdapter.toJson(writer, value_.searchThumb)
    writer.name("res_ticket")
    galleryAdapter.toJson(writer, value_.resTicket)
    writer.name("hub_frontpage")
    galleryAdapter.toJson(writer, value_.hubFrontpage)
    writer.endObject()
  }
}
