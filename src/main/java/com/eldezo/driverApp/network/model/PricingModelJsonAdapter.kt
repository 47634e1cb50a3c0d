/*
 * Converts a pricing record between its JSON form and PricingModel with Moshi, mapping snake_case
 * keys to model properties. fromJson reads the object once, matching each key by its index in a
 * fixed options table and handing the value to a per-type adapter taken from the Moshi instance.
 * toJson writes all five keys in a fixed order. Only id is required; the early-bird flag and
 * minimum parking hours fall back to the model's own defaults when absent.
 */
package com.eldezo.driverApp.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PricingModelJsonAdapter(moshi: Moshi) : JsonAdapter<PricingModel>() {
  /**
   * The order of these names must match the branch numbers in fromJson, because selectName returns
   * the matched position, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "early_bird", "arrive_by", "depart_after",
      "min_parking_hours")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEarlyBird")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "arriveBy")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minParkingHours")

  override fun fromJson(reader: JsonReader): PricingModel {
    var id: Long? = null
    var isEarlyBird: Boolean? = null
    var arriveBy: String? = null
    var departAfter: String? = null
    var minParkingHours: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here, while a missing key is caught only for id, after the loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> isEarlyBird = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isEarlyBird' was null at ${reader.path}")
        // A null or missing arrive_by or depart_after leaves the property null.
        2 -> arriveBy = nullableStringAdapter.fromJson(reader)
        3 -> departAfter = nullableStringAdapter.fromJson(reader)
        4 -> minParkingHours = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'minParkingHours' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent optional properties keep the model's own defaults.
    val result = PricingModel(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        arriveBy = arriveBy,
        departAfter = departAfter)
    // Example: {"id": 5} gives id 5, and copy keeps the constructor defaults for isEarlyBird and
    // minParkingHours because both parsed values stayed null.
    return result.copy(isEarlyBird = isEarlyBird ?: result.isEarlyBird,
        minParkingHours = minParkingHours ?: result.minParkingHours)
  }

  override fun toJson(writer: JsonWriter, value: PricingModel?) {
    // The model itself must not be null; callers that need null support wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("early_bird")
    booleanAdapter.toJson(writer, value.isEarlyBird)
    writer.name("arrive_by")
    nullableStringAdapter.toJson(writer, value.arriveBy)
    writer.name("depart_after")
    nullableStringAdapter.toJson(writer, value.departAfter)
    writer.name("min_parking_hours")
    intAdapter.toJson(writer, value.minParkingHours)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PricingModel").append(')')
    }
}
