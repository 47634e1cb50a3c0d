/*
 * Reads and writes Partition as a JSON object with geometry, max_price, price and restrictions
 * keys, passing each value to a Moshi adapter made in the constructor; both price maps share one
 * string-to-string map adapter. While reading, a bit mask tracks which defaulted fields were seen.
 * The result is built with the primary constructor, or through a cached reflective
 * default-argument constructor when a default is needed. Geometry is required on both paths, while
 * restrictions may be null or absent.
 */
package com.ixlarix.android.sdk.quote.street

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PartitionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Partition>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("geometry", "max_price", "price", "restrictions")

  private val geometryAdapter: JsonAdapter<com.ixlarix.android.sdk.quote.recommendations.Geometry> =
      moshi.adapter<com.ixlarix.android.sdk.quote.recommendations.Geometry>(
      com.ixlarix.android.sdk.quote.recommendations.Geometry::class.java, emptySet(), "geometry")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, String::class.java), emptySet(), "maxPrice")

  private val nullableRestrictionsAdapter: JsonAdapter<Restrictions?> =
      moshi.adapter<Restrictions?>(Restrictions::class.java, emptySet(), "restrictions")

  @Volatile
  private var constructorRef: Constructor<Partition>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Partition").append(')') }

  override fun fromJson(reader: JsonReader): Partition {
    var geometry: com.ixlarix.android.sdk.quote.recommendations.Geometry? = null
    var maxPrice: Map<String, String>? = null
    var price: Map<String, String>? = null
    var restrictions: Restrictions? = null
    // Only bits 1 (maxPrice) and 2 (price) are ever cleared, since geometry and restrictions have
    // no defaults in Partition; bits 0 and 3 stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are not rejected: a later occurrence overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          geometry = geometryAdapter.fromJson(reader)
          if (geometry == null) {
              throw Util.unexpectedNull("geometry", "geometry", reader) }
        }
        1 -> {
          maxPrice = mapOfStringStringAdapter.fromJson(reader)
          if (maxPrice == null) {
              throw Util.unexpectedNull("maxPrice", "max_price", reader) }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          price = mapOfStringStringAdapter.fromJson(reader)
          if (price == null) {
              throw Util.unexpectedNull("price", "price", reader) }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null here is accepted and kept, unlike the other three keys.
          restrictions = nullableRestrictionsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, having both max_price and price gives 0xfffffff9 and the primary constructor;
    // with only price the mask is 0xfffffffb, so maxPrice gets emptyMap() through the
    // default-argument constructor.
    return if (mask0 == 0xfffffff9.toInt()) {
      // A missing geometry raises a missing-property error naming both the property and the JSON
      // key, rather than a bare null failure.
      Partition(
          geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
          maxPrice = maxPrice!!,
          price = price!!,
          restrictions = restrictions
      )
    } else {
      val localConstructor = this.constructorRef ?:
          Partition::class.java.getDeclaredConstructor(
          com.ixlarix.android.sdk.quote.recommendations.Geometry::class.java,
          Map::class.java, Map::class.java, Restrictions::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
          maxPrice,
          price,
          restrictions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Partition?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geometry")
    geometryAdapter.toJson(writer, value.geometry)
    writer.name("max_price")
    mapOfStringStringAdapter.toJson(writer, value.maxPrice)
    writer.name("price")
    mapOfStringStringAdapter.toJson(writer, value.price)
    // restrictions is written even when null, handing null to the nullable adapter.
    writer.name("restrictions")
    nullableRestrictionsAdapter.toJson(writer, value.restrictions)
    writer.endObject()
  }
}
