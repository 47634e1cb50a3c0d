/*
 * Reads and writes ReceiptAddOnEntity as a JSON object keyed by the Kotlin property names, not the
 * Room column names. name and quotePrice are required: a missing key raises missingProperty, and a
 * JSON null raises unexpectedNull. items may be absent; a bit mask records this so the Kotlin
 * defaults constructor can supply the default list.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReceiptAddOnEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReceiptAddOnEntity>() {
  /**
   * selectName returns 0, 1 or 2 in this order, or -1 for an unknown key, which is skipped with
   * its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "quotePrice",
      "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "quotePrice")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "items")

  /**
   * Holds the defaults constructor, found by reflection on the first read without "items" and
   * reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<ReceiptAddOnEntity>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReceiptAddOnEntity").append(')') }

  override fun fromJson(reader: JsonReader): ReceiptAddOnEntity {
    var name: String? = null
    var quotePrice: Map<String, String>? = null
    var items: List<String>? = null
    // Only bit 2 is ever cleared, because it matches the position of items, the only parameter
    // with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> {
          quotePrice = mapOfStringStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("quotePrice", "quotePrice", reader)
        }
        2 -> {
          items = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("items", "items", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With "items" present the mask is 0xfffffffb. Without it the mask stays -1, so bit 2 tells
    // the defaults constructor to replace the null items with emptyList().
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReceiptAddOnEntity(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          quotePrice = quotePrice ?: throw Util.missingProperty("quotePrice", "quotePrice",
              reader),
          items = items!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReceiptAddOnEntity> = this.constructorRef ?:
          ReceiptAddOnEntity::class.java.getDeclaredConstructor(
          String::class.java, Map::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required fields are checked before the reflective call, so a missing name or
      // quotePrice fails here with missingProperty.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          quotePrice ?: throw Util.missingProperty("quotePrice", "quotePrice", reader),
          items,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all three keys in a fixed order, and writes items even when the list is empty.
   */
  override fun toJson(writer: JsonWriter, value_: ReceiptAddOnEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("quotePrice")
    mapOfStringStringAdapter.toJson(writer, value_.quotePrice)
    writer.name("items")
    listOfStringAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
