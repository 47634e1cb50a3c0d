/*
 * Converts RatingSummaryEntity to and from a JSON object with the keys "average" and "count",
 * handing each value to a primitive adapter taken from Moshi. While reading, a bit mask records
 * which keys appeared. That mask decides whether the plain constructor or the Kotlin defaults
 * constructor builds the result.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RatingSummaryEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RatingSummaryEntity>() {
  /**
   * The order fixes what selectName returns: 0 for "average", 1 for "count", and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("average",
      "count")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "average")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<RatingSummaryEntity>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RatingSummaryEntity").append(')') }

  override fun fromJson(reader: JsonReader): RatingSummaryEntity {
    // Zero is only a placeholder: when a key is absent, the defaults constructor ignores the value
    // passed and uses the property's own default.
    var average: Float? = 0f
    var count: Int? = 0
    // All bits start set. Reading "average" clears bit 0 and reading "count" clears bit 1, so a
    // bit still set marks a parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while a key that is simply absent falls back to the
          // default.
          average = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("average", "average", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          count = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("count", "count", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys were seen the mask is 0xfffffffc; if only "average" arrived it is 0xfffffffe,
    // bit 1 stays set, and count takes its default below.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RatingSummaryEntity(
          average = average!!,
          count = count!!,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RatingSummaryEntity> = this.constructorRef ?:
          RatingSummaryEntity::class.java.getDeclaredConstructor(
          Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          average,
          count,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, even when they equal their defaults, so the output reads back
   * through the direct-constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: RatingSummaryEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("average")
    floatAdapter.toJson(writer, value_.average)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
