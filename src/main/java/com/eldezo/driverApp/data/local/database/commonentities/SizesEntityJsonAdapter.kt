/*
 * Converts between JSON objects and SizesEntity, whose seven camelCase keys each hold a
 * GalleryEntity. fromJson walks the object once and files each matched key into its own local
 * slot. It builds the entity after endObject and fails if any slot is still empty. toJson writes
 * the same seven keys back in a fixed order. One GalleryEntity adapter, taken from the Moshi
 * instance passed in, serves every key on both paths.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SizesEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SizesEntity>() {
  /**
   * selectName returns a key's position in this list, so this order must match branches 0 to 6 in
   * fromJson; the names are property names, not the Room column prefixes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original", "logo", "gallery",
      "galleryThumb", "searchThumb", "resTicket", "hubFrontpage")

  /**
   * GalleryEntity needs no qualifier annotations, so one adapter reads every key, though the field
   * name given to the lookup is "original".
   */
  private val galleryEntityAdapter: JsonAdapter<GalleryEntity> =
      moshi.adapter(GalleryEntity::class.java, emptySet(), "original")

  public override fun fromJson(reader: JsonReader): SizesEntity {
    // Slots stay null until their key is read, and a repeated key overwrites the earlier value, so
    // the last one wins.
    var original: GalleryEntity? = null
    var logo: GalleryEntity? = null
    var gallery: GalleryEntity? = null
    var galleryThumb: GalleryEntity? = null
    var searchThumb: GalleryEntity? = null
    var resTicket: GalleryEntity? = null
    var hubFrontpage: GalleryEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          original = galleryEntityAdapter.fromJson(reader)
          // An explicit JSON null fails here at once, while an absent key fails only after the
          // loop ends.
          if (original == null) {
            throw Util.unexpectedNull("original", "original", reader)
          }
        }
        1 -> {
          logo = galleryEntityAdapter.fromJson(reader)
          if (logo == null) {
            throw Util.unexpectedNull("logo", "logo", reader)
          }
        }
        2 -> {
          gallery = galleryEntityAdapter.fromJson(reader)
          if (gallery == null) {
            throw Util.unexpectedNull("gallery", "gallery", reader)
          }
        }
        3 -> {
          galleryThumb = galleryEntityAdapter.fromJson(reader)
          if (galleryThumb == null) {
            throw Util.unexpectedNull("galleryThumb", "galleryThumb", reader)
          }
        }
        4 -> {
          searchThumb = galleryEntityAdapter.fromJson(reader)
          if (searchThumb == null) {
            throw Util.unexpectedNull("searchThumb", "searchThumb", reader)
          }
        }
        5 -> {
          resTicket = galleryEntityAdapter.fromJson(reader)
          if (resTicket == null) {
            throw Util.unexpectedNull("resTicket", "resTicket", reader)
          }
        }
        6 -> {
          hubFrontpage = galleryEntityAdapter.fromJson(reader)
          if (hubFrontpage == null) {
            throw Util.unexpectedNull("hubFrontpage", "hubFrontpage", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its whole value, nested or not, are skipped, so extra fields do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with only six keys and no hubFrontpage is read to the end and then
    // throws missingProperty for hubFrontpage.
    return SizesEntity(
        original = original ?: throw Util.missingProperty("original", "original", reader),
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
        gallery = gallery ?: throw Util.missingProperty("gallery", "gallery", reader),
        galleryThumb = galleryThumb ?: throw Util.missingProperty("galleryThumb", "galleryThumb",
            reader),
        searchThumb = searchThumb ?: throw Util.missingProperty("searchThumb", "searchThumb",
            reader),
        resTicket = resTicket ?: throw Util.missingProperty("resTicket", "resTicket", reader),
        hubFrontpage = hubFrontpage ?: throw Util.missingProperty("hubFrontpage", "hubFrontpage",
            reader)
    )
  }

  /**
   * A null SizesEntity throws, so callers that need null output must wrap this adapter in
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: SizesEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    galleryEntityAdapter.toJson(writer, value_.original)
    writer.name("logo")
    galleryEntityAdapter.toJson(writer, value_.logo)
    writer.name("gallery")
    galleryEntityAdapter.toJson(writer, value_.gallery)
    writer.name("galleryThumb")
    galleryEntityAdapter.toJson(writer, value_.galleryThumb)
    writer.name("searchThumb")
    galleryEntityAdapter.toJson(writer, value_.searchThumb)
    writer.name("resTicket")
    galleryEntityAdapter.toJson(writer, value_.resTicket)
    writer.name("hubFrontpage")
    galleryEntityAdapter.toJson(writer, value_.hubFrontpage)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SizesEntity").append(')')
    }
}
