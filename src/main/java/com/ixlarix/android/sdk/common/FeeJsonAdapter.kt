/*
 * Converts Fee to and from a JSON object with the keys price, label, parent_category and
 * description, where price is a string-to-string map and the rest are strings. While reading, a
 * bit mask records which of the three string keys appeared. Price has no mask bit and must always
 * be present. When all three strings were read, the primary constructor runs directly. Otherwise a
 * reflected defaults constructor is fetched once, cached in constructorRef and passed the mask.
 * Writing emits all four keys in a fixed order.
 */
package com.ixlarix.android.sdk.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Fee>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "label",
      "parent_category", "description")

  /**
   * Built from a parameterized Map type so Moshi resolves an adapter for string keys and string
   * values.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  @Volatile
  private var constructorRef: Constructor<Fee>? = null

  override fun toString(): String = buildString(25) {
    append("GeneratedJsonAdapter(").append("Fee").append(')')
  }

  override fun fromJson(reader: JsonReader): Fee {
    var price: Map<String, String>? = null
    var label: String? = null
    var parentCategory: String? = null
    var description: String? = null
    // Bits 1, 2 and 3 are cleared for label, parent_category and description; bit 0 is never
    // cleared, since price is checked separately as required.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          price = mapOfStringStringAdapter.fromJson(reader)
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader)
          }
        }
        1 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) {
            throw Util.unexpectedNull("label", "label", reader)
          }
          mask = mask and 0xfffffffdL.toInt()
        }
        2 -> {
          parentCategory = stringAdapter.fromJson(reader)
          if (parentCategory == null) {
            throw Util.unexpectedNull("parentCategory", "parent_category", reader)
          }
          mask = mask and 0xfffffffbL.toInt()
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
          mask = mask and 0xfffffff7L.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three strings read, the mask is -1 with bits 1 to 3 cleared, which is 0xfffffff1.
    // Example: a payload with only price and label leaves 0xfffffffd and takes the cached
    // constructor path.
    if (mask == 0xfffffff1L.toInt()) {
      // Price is checked only after the object closes, so an absent price raises a
      // missing-property error rather than an unexpected-null one.
      if (price == null) {
        throw Util.missingProperty("price", "price", reader)
      }
      return Fee(price, label as String, parentCategory as String, description as String)
    } else {
      val localConstructor: Constructor<Fee>? = constructorRef
      return if (localConstructor == null) {
        val constructor = Fee::class.java.getDeclaredConstructor(MutableMap::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = constructor
        // Price is still required on this path; the string fields that were not read are passed as
        // null, and their set mask bits tell the constructor to use defaults.
        constructor.newInstance(price ?: throw Util.missingProperty("price", "price", reader),
            label, parentCategory, description, mask, null)
      } else {
        localConstructor.newInstance(price ?: throw Util.missingProperty("price", "price", reader),
            label, parentCategory, description, mask, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: Fee?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    mapOfStringStringAdapter.toJson(writer, value.price)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("parent_category")
    stringAdapter.toJson(writer, value.parentCategory)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
