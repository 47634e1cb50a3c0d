/*
 * Reads and writes FrequencyEntity as a JSON object with integer fields maximum and minimum, using
 * one Int adapter for both. fromJson records in a bit mask which fields appeared. When both
 * appeared, it calls the ordinary constructor. Otherwise it calls the Kotlin default-argument
 * constructor through reflection, so absent fields take their declared defaults. That reflective
 * constructor is looked up once and then kept in a volatile field.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FrequencyEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FrequencyEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("maximum", "minimum")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "maximum")

  @Volatile
  private var constructorRef: Constructor<FrequencyEntity>? = null

  override fun fromJson(reader: JsonReader): FrequencyEntity {
    // The 0 is only a placeholder and is never used for a field whose mask bit is still set.
    var maximum: Int? = 0
    var minimum: Int? = 0
    // Bit 0 stands for maximum and bit 1 for minimum, and a set bit means the field is still
    // missing. For example, with only maximum present the mask ends at -2, so minimum keeps its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          maximum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximum", "maximum",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          minimum = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("minimum", "minimum", reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, which means both fields were read.
    if (mask0 == -4) {
      return FrequencyEntity(
        maximum = maximum as Int,
        minimum = minimum as Int
      )
    } else {
      @Suppress("UNCHECKED_CAST") 
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // Two threads may both find the cache empty and both look the constructor up, and either
        // result works.
        localConstructor = FrequencyEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      val result = localConstructor.newInstance(
          maximum,
          minimum,
          mask0,
          null)
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value: FrequencyEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maximum")
    intAdapter.toJson(writer, value.maximum)
    writer.name("minimum")
    intAdapter.toJson(writer, value.minimum)
    writer.endObject()
  }

  /**
   * 37 is the exact length of GeneratedJsonAdapter(FrequencyEntity).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FrequencyEntity").append(')') }
}
