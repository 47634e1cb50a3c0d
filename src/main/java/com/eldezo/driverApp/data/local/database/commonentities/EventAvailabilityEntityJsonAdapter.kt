/*
 * Reads and writes EventAvailabilityEntity as a JSON object keyed by the camelCase property names,
 * not the snake_case column names. All three fields are nullable, so fromJson never rejects a
 * missing or null key and leaves that field null instead. Both estimates share the one double
 * adapter, and the int adapter serves the count.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EventAvailabilityEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventAvailabilityEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("approximateLow",
      "approximateHigh", "available")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "approximateLow")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "available")

  override fun fromJson(reader: JsonReader): EventAvailabilityEntity {
    var approximateLow: Double? = null
    var approximateHigh: Double? = null
    var available: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, a repeated key overwrites the earlier value, and unknown
      // keys fall to the else branch.
      when (reader.selectName(options)) {
        0 -> approximateLow = nullableDoubleAdapter.fromJson(reader)
        1 -> approximateHigh = nullableDoubleAdapter.fromJson(reader)
        2 -> available = nullableIntAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventAvailabilityEntity(
        approximateLow = approximateLow,
        approximateHigh = approximateHigh,
        available = available
    )
  }

  override fun toJson(writer: JsonWriter, value: EventAvailabilityEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether a null pair survives in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("approximateLow")
    nullableDoubleAdapter.toJson(writer, value.approximateLow)
    writer.name("approximateHigh")
    nullableDoubleAdapter.toJson(writer, value.approximateHigh)
    writer.name("available")
    nullableIntAdapter.toJson(writer, value.available)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("EventAvailabilityEntity").append(')')
    }
}
