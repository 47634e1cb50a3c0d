/*
 * Converts Seller to and from JSON with per-field Moshi adapters. fromJson records in a bit mask
 * which defaulted properties appeared. It builds Seller directly when all of them appeared, and
 * otherwise goes through the Kotlin synthetic defaults constructor, so absent fields get their
 * declared defaults.
 */
package com.seltenex.android.sdk.seller

import com.seltenex.android.sdk.seller.internal.SellerEmbedded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SellerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Seller>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "embedded")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableSellerEmbeddedAdapter: JsonAdapter<SellerEmbedded?> =
      moshi.adapter(SellerEmbedded::class.java, emptySet(), "embedded")

  /**
   * Caches the defaults constructor after it is first found by reflection, and is volatile so
   * other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<Seller>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Seller").append(')') }

  override fun fromJson(reader: JsonReader): Seller {
    var id: Long? = null
    var name: String? = null
    var embedded: SellerEmbedded? = null

    // All bits start set. Bit 1 tracks name and bit 2 tracks embedded, and each bit is cleared
    // when its key is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
          mask = mask and 0xfffffffd.toInt()
        }

        2 -> {
          embedded = nullableSellerEmbeddedAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted bits being cleared means name and embedded were present: -1 with bits 1 and 2
    // cleared equals 0xfffffff9. The cast of name is sound because its bit is only cleared after a
    // non-null read.
    if (mask == 0xfffffff9.toInt()) {
      return Seller(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name as String,
          embedded = embedded
      )
    } else {
      // Some defaulted properties were absent; use the synthetic defaults constructor.
      val localConstructor: Constructor<Seller> = this.constructorRef ?:
          Seller::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
          SellerEmbedded::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Bits still set in mask tell the synthetic constructor which parameters take their
      // defaults. For JSON holding only id, bits 1 and 2 stay set, which gives name "" and
      // embedded null.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          embedded,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Seller?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("embedded")
    nullableSellerEmbeddedAdapter.toJson(writer, value_.embedded)
    writer.endObject()
  }
}
