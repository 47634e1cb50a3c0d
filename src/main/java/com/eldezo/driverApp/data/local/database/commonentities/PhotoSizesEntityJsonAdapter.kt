/*
 * Reads and writes a PhotoSizesEntity as a JSON object whose gallery, hubFrontPage and logo keys
 * each hold a nested photo-size object. One PhotoSizeEntity adapter obtained from Moshi decodes
 * and encodes all three, so a failure inside any nested object fails the whole parse. Keys map to
 * fields through their options indexes. Unknown keys are skipped, and missing or null ones throw.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoSizesEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhotoSizesEntity>() {
  /**
   * The JSON uses the property name hubFrontPage, not the hub_frontpage_ column prefix.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gallery", "hubFrontPage",
      "logo")

  private val photoSizeEntityAdapter: JsonAdapter<PhotoSizeEntity> =
      moshi.adapter<PhotoSizeEntity>(PhotoSizeEntity::class.java, emptySet(), "gallery")

  public override fun fromJson(reader: JsonReader): PhotoSizesEntity {
    var gallery: PhotoSizeEntity? = null
    var hubFrontPage: PhotoSizeEntity? = null
    var logo: PhotoSizeEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"gallery":{...},"logo":{...}} fills two locals, and missingProperty then
      // throws for hubFrontPage after endObject.
      when (reader.selectName(this.options)) {
        0 -> gallery = this.photoSizeEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("gallery", "gallery", reader)
        1 -> hubFrontPage = this.photoSizeEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hubFrontPage", "hubFrontPage", reader)
        2 -> logo = this.photoSizeEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("logo", "logo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhotoSizesEntity(
        gallery = gallery ?: throw Util.missingProperty("gallery", "gallery", reader),
        hubFrontPage = hubFrontPage ?: throw Util.missingProperty("hubFrontPage", "hubFrontPage",
            reader),
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader)
    )
  }

  /**
   * Writes gallery, hubFrontPage and logo in that order, and a null value throws unless this
   * adapter is wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: PhotoSizesEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gallery")
    this.photoSizeEntityAdapter.toJson(writer, value_.gallery)
    writer.name("hubFrontPage")
    this.photoSizeEntityAdapter.toJson(writer, value_.hubFrontPage)
    writer.name("logo")
    this.photoSizeEntityAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }

  /**
   * 38 = 21 + 16 + 1 characters of the resulting string.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PhotoSizesEntity").append(')')
    }
}
