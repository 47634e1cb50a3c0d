/*
 * Converts ReceiptAddOn to and from JSON, handing each field to a nested adapter taken once from
 * Moshi. fromJson accepts keys in any order, skips unknown keys and uses a bit mask to record
 * whether items was read. If it was read, the primary constructor is called directly. Otherwise a
 * cached reflective constructor receives the mask so that Kotlin supplies the default. toJson
 * writes all three keys.
 */
package com.ixlarix.android.sdk.ticket.receipt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReceiptAddOnJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReceiptAddOn>() {
  /**
   * The order of these names fixes the indices that selectName returns: 0 for name, 1 for
   * quote_price and 2 for items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "quote_price", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "quotePrice")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "items")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ReceiptAddOn").append(')') }

  @Volatile
  private var constructorRef: Constructor<ReceiptAddOn>? = null

  public override fun fromJson(reader: JsonReader): ReceiptAddOn {
    var name: String? = null
    var quotePrice: Map<String, String>? = null
    var items: List<String>? = null
    reader.beginObject()
    // Every bit starts set, meaning "use the default"; only bit 2, for items, is ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          quotePrice = this.mapOfStringStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("quotePrice", "quote_price", reader)
        }
        2 -> {
          items = this.listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
          // Clear bit 2 to mark items as present.
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // -5 is -1 with bit 2 cleared, so this branch runs only when items was present and no default
    // is needed.
    if (mask0 == -5) {
      @Suppress("UNCHECKED_CAST")
      return ReceiptAddOn(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        quotePrice = quotePrice ?: throw Util.missingProperty("quotePrice", "quote_price", reader),
        items = items as List<String>
      )
    }
    // This constructor takes the three arguments plus the mask and a marker; each set bit makes
    // Kotlin replace that argument with its default, here emptyList() for items.
    val localConstructor: Constructor<ReceiptAddOn> = this.constructorRef ?:
        ReceiptAddOn::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
        { this.constructorRef = it }
    // A missing name or quote_price still throws because neither has a default; a null items
    // argument is ignored because its bit is set.
    return localConstructor.newInstance(
      name ?: throw Util.missingProperty("name", "name", reader),
      quotePrice ?: throw Util.missingProperty("quotePrice", "quote_price", reader),
      items,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReceiptAddOn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("quote_price")
    this.mapOfStringStringAdapter.toJson(writer, value_.quotePrice)
    writer.name("items")
    this.listOfStringAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
