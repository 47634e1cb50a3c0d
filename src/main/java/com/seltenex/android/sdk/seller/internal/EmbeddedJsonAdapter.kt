/*
 * Converts Embedded to and from a JSON object whose only known key is "pw:seller". fromJson walks
 * the object, matches names against the cached options, hands the value to Moshi's SellerEmbedded
 * adapter, skips unknown keys, and fails on a null or missing value. toJson writes that single key
 * back through the same delegate.
 */
package com.seltenex.android.sdk.seller.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EmbeddedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Embedded>() {
  /**
   * The position of each name here is the index selectName returns, so "pw:seller" maps to case 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pw:seller")

  private val sellerEmbeddedAdapter: JsonAdapter<SellerEmbedded> =
      moshi.adapter(SellerEmbedded::class.java, emptySet(), "pwSeller")

  /**
   * Capacity 30 matches the length of "GeneratedJsonAdapter(Embedded)", which is 21 + 8 + 1
   * characters.
   */
  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("Embedded").append(')') }

  override fun fromJson(reader: JsonReader): Embedded {
    var pwSeller: SellerEmbedded? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The field is non-nullable, so an explicit JSON null fails here instead of at
          // construction.
          pwSeller = sellerEmbeddedAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pwSeller", "pw:seller", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty, because pwSeller has no default.
    return Embedded(
        pwSeller = pwSeller ?: throw Util.missingProperty("pwSeller", "pw:seller", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Embedded?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pw:seller")
    sellerEmbeddedAdapter.toJson(writer, value_.pwSeller)
    writer.endObject()
  }
}
