/*
 * Converts ParkingPassAddOn to and from a JSON object with the keys name, price and items.
 * fromJson reads the keys in any order into locals, skips unknown keys and throws on an explicit
 * null. A bit mask records whether items was seen, which decides between the plain constructor and
 * a reflectively found default-argument constructor cached in constructorRef. toJson writes the
 * three keys back in a fixed order.
 */
package com.seltenex.android.sdk.bookings.parkingpass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParkingPassAddOnJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParkingPassAddOn>() {
  /**
   * selectName returns the index of the matched key in this list, so the order here must match the
   * when branches in fromJson; an unknown key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "price", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "price")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "items")

  /**
   * Set by the first read that lacks items and reused after that, so later reads skip the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ParkingPassAddOn>? = null

  override fun fromJson(reader: JsonReader): ParkingPassAddOn {
    var name: String? = null
    var price: Map<String, String>? = null
    var items: List<String>? = null
    // All bits start set; reading items clears bit 2, so an object that has items ends with mask0
    // equal to 0xfffffffb.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> price = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "price", reader)
        2 -> {
          items = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // When items was read, the constructor is called directly. Otherwise mask0 is still -1 and is
    // passed so that the constructor uses its own default for items. A missing name or price
    // throws in either branch.
    return if (mask0 == 0xfffffffb.toInt()) {
      ParkingPassAddOn(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        items = items as List<String>
      )
    } else {
      val localConstructor: Constructor<ParkingPassAddOn> = this.constructorRef ?:
          ParkingPassAddOn::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
          List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          items,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ParkingPassAddOn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    mapOfStringStringAdapter.toJson(writer, value_.price)
    writer.name("items")
    listOfStringAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length of the result: 21 for the prefix, 16 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ParkingPassAddOn").append(')') }
}
