/*
 * Converts SellerEmbedded to and from JSON by passing each field to a Moshi adapter built once in
 * the constructor. fromJson accepts fields in any order, skips unknown keys, and requires id and
 * name to be present and non-null. toJson always writes all three keys, including a null logo.
 */
package com.ixlarix.android.sdk.seller.internal

import com.ixlarix.android.sdk.seller.logo.Logo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SellerEmbeddedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SellerEmbedded>() {
  /**
   * These positions are the indices that selectName returns, so cases 0, 1 and 2 below must keep
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableLogoAdapter: JsonAdapter<Logo?> = moshi.adapter(Logo::class.java,
      emptySet(), "logo")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SellerEmbedded").append(')') }

  override fun fromJson(reader: JsonReader): SellerEmbedded {
    var id: Long? = null
    var name: String? = null
    var logo: Logo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails here at once, while a missing field
          // only fails after the object has been read.
          id = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
        }

        2 -> {
          // Null is allowed, so a missing logo and a null logo both leave logo null.
          logo = nullableLogoAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SellerEmbedded(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        logo = logo
    )
  }

  override fun toJson(writer: JsonWriter, value_: SellerEmbedded?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("logo")
    nullableLogoAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }
}
