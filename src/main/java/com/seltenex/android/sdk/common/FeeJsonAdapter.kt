/*
 * Converts Fee to and from a JSON object with the keys price, label, parent_category and
 * description. fromJson tracks which optional keys it read in a bit mask. It builds Fee directly
 * when all three optional strings were present, or else through the cached default-argument
 * constructor, so missing ones become empty strings. price is required on both paths, and a
 * missing price throws missingProperty; a JSON null for any key throws unexpectedNull.
 */
package com.seltenex.android.sdk.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeeJsonAdapter(moshi: Moshi) : JsonAdapter<Fee>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "label",
      "parent_category", "description")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  @Volatile
  private var constructorRef: Constructor<Fee>? = null

  /**
   * Capacity 25 matches the length of the result.
   */
  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Fee").append(')')
  }

  override fun fromJson(reader: JsonReader): Fee {
    var price: Map<String, String>? = null
    var label: String? = null
    var parentCategory: String? = null
    var description: String? = null

    // price has no default and so no bit; bits 1 to 3 mark label, parentCategory and description
    // as still unread.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          price = mapOfStringStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("price", "price", reader)
        }
        1 -> {
          label = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("label", "label", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          parentCategory = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("parentCategory", "parent_category", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("description", "description", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()

    // 0xfffffff1 means bits 1 to 3 are cleared while bit 0 was never touched; with label absent
    // the mask is 0xfffffff3 and the reflective path is taken.
    if (mask == 0xfffffff1.toInt()) {
      // The casts hold because a cleared bit means that field was read non-null.
      return Fee(
          price = price ?: throw Util.missingProperty("price", "price", reader),
          label = label as String,
          parentCategory = parentCategory as String,
          description = description as String
      )
    }

    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef

        ?: Fee::class.java.getDeclaredConstructor(Map::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
            }

    // price is checked before the call, so a missing price fails with the reader's JSON path
    // rather than inside the constructor.
    return localConstructor.newInstance(
        price ?: throw Util.missingProperty("price", "price", reader), label, parentCategory,
        description,
        mask,
        null)
  }

  /**
   * Writes every field, including empty-string defaults, so the output always has all four keys.
   */
  override fun toJson(writer: JsonWriter, value_: Fee?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("price")
    mapOfStringStringAdapter.toJson(writer,
        value_.price)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("parent_category")
    stringAdapter.toJson(writer,
        value_.parentCategory)
    writer.name("description")
    stringAdapter.toJson(writer,
        value_.description)
    writer.endObject()
  }
}
