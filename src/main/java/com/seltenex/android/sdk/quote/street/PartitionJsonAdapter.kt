/*
 * Converts Partition to and from a JSON object with the keys geometry, max_price, price and
 * restrictions, handing each value to a child adapter from the given Moshi. fromJson collects
 * fields in any order, tracks in a bit mask which defaulted parameters were read, then builds the
 * result with the plain constructor or with a cached, reflectively found defaults constructor.
 * toJson writes all four keys in a fixed order.
 */
package com.seltenex.android.sdk.quote.street

import com.seltenex.android.sdk.quote.recommendations.Geometry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartitionJsonAdapter(moshi: Moshi) : JsonAdapter<Partition>() {
  /**
   * selectName returns a position in this list, so the when branches depend on the order: 0
   * geometry, 1 max_price, 2 price, 3 restrictions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("geometry", "max_price", "price",
      "restrictions")

  private val geometryAdapter: JsonAdapter<Geometry> = moshi.adapter(Geometry::class.java,
      emptySet(), "geometry")

  /**
   * max_price and price share this adapter because both are string-to-string maps.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "maxPrice")

  private val nullableRestrictionsAdapter: JsonAdapter<Restrictions?> =
      moshi.adapter(Restrictions::class.java, emptySet(), "restrictions")

  @Volatile
  private var constructorRef: Constructor<Partition>? = null

  override fun fromJson(reader: JsonReader): Partition {
    var geometry: Geometry? = null
    var maxPrice: Map<String, String>? = null
    var price: Map<String, String>? = null
    var restrictions: Restrictions? = null
    // Starts with every bit set. Clearing bit 1 or bit 2 records that maxPrice or price was read,
    // and a bit left set tells the defaults constructor to use that parameter's default.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here, while an absent geometry is only caught after the loop.
          geometry = geometryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geometry",
              "geometry", reader)
        }
        1 -> {
          maxPrice = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxPrice",
              "max_price", reader)
          _mask = _mask and 2.inv()
        }
        2 -> {
          price = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
              "price", reader)
          _mask = _mask and 4.inv()
        }
        3 -> {
          restrictions = nullableRestrictionsAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // The mask reaches 0xfffffff9 (bits 1 and 2 cleared) only when both prices were read. With
    // only max_price it is 0xfffffffd, so the reflective path runs and fills price from its
    // default.
    if (_mask == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Partition(
          geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
          maxPrice = maxPrice!!,
          price = price!!,
          restrictions = restrictions)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Partition> = this.constructorRef ?:
          Partition::class.java.getDeclaredConstructor(Geometry::class.java,
			  Map::class.java,
			  Map::class.java,
			  Restrictions::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. A missing geometry throws missingProperty on
      // this path as well.
      return localConstructor.newInstance(
          geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
          maxPrice,
          price,
          restrictions,
          _mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Partition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geometry")
    geometryAdapter.toJson(writer, value_.geometry)
    writer.name("max_price")
    mapOfStringStringAdapter.toJson(writer, value_.maxPrice)
    writer.name("price")
    mapOfStringStringAdapter.toJson(writer, value_.price)
    writer.name("restrictions")
    nullableRestrictionsAdapter.toJson(writer, value_.restrictions)
    writer.endObject()
  }

  /**
   * 31 is the exact length: 21 for the prefix, 9 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Partition").append(')')
  }
}
