/*
 * Converts SellerEntity to and from JSON objects with keys id, name and logo. fromJson collects
 * values into nullable locals while reading keys in any order, then calls the constructor
 * directly, since no property has a default; toJson writes the three keys in a fixed order.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SellerEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SellerEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Unlike the id and name adapters, this adapter's results are never null-checked, so logo may be
   * absent or JSON null.
   */
  private val nullableLogoEntityAdapter: JsonAdapter<LogoEntity?> =
      moshi.adapter(LogoEntity::class.java, emptySet(), "logo")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SellerEntity").append(')') }

  override fun fromJson(reader: JsonReader): SellerEntity {
    var id: Long? = null
    var name: String? = null
    var logo: LogoEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for id or name throws at once; a missing key throws missingProperty only after
        // the object ends.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> logo = nullableLogoEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SellerEntity(
        id =
        id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        logo = logo
    )
  }

  /**
   * Passing null throws; a null logo is handed to the logo adapter as is, so that adapter decides
   * how null is written.
   */
  override fun toJson(writer: JsonWriter, value_: SellerEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("logo")
    nullableLogoEntityAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }
}
