/*
 * Reads and writes Pricing as a JSON object with the keys id, early_bird, arrive_by, depart_after
 * and min_parking_hours, handing each value to an adapter taken from the shared Moshi instance.
 * fromJson records in a bit mask which defaulted fields appeared. When one of them is missing, it
 * calls the Kotlin defaults constructor, which it finds by reflection and caches in
 * constructorRef.
 */
package com.seltenex.android.sdk.pricing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PricingJsonAdapter(moshi: Moshi) : JsonAdapter<Pricing>() {
  /**
   * The position of each key in this list is the index that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "early_bird", "arrive_by",
      "depart_after", "min_parking_hours")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEarlyBird")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "arriveBy")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "minParkingHours")

  /**
   * Volatile so that a constructor looked up on one thread is visible to other threads; concurrent
   * first calls may each do the lookup and store the same result.
   */
  @Volatile
  private var constructorRef: Constructor<Pricing>? = null

  override fun fromJson(reader: JsonReader): Pricing? {
    var id: Long? = null
    var isEarlyBird: Boolean? = false
    var arriveBy: String? = null
    var departAfter: String? = null
    var minParkingHours: Int? = 0
    // Starts with all bits set. Clearing bit 1 (0x2) or bit 4 (0x10) records that isEarlyBird or
    // minParkingHours, constructor parameters 1 and 4, came from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          isEarlyBird = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isEarlyBird", "early_bird", reader)
          mask0 = mask0 and (0x2.inv())
        }
        2 -> arriveBy = nullableStringAdapter.fromJson(reader)
        3 -> departAfter = nullableStringAdapter.fromJson(reader)
        4 -> {
          minParkingHours = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("minParkingHours", "min_parking_hours", reader)
          mask0 = mask0 and (0x10.inv())
        }
      }
    }
    reader.endObject()
    // Example: when both defaulted keys are present, -1 with 0x2 and 0x10 cleared gives
    // 0xffffffed; any other value means at least one default is still needed.
    if (mask0 == 0xffffffed.toInt()) {
      // All parameters present - invoke the constructor directly.
      return Pricing(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          isEarlyBird = isEarlyBird!!,
          arriveBy = arriveBy,
          departAfter = departAfter,
          minParkingHours = minParkingHours!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      var localConstructor: Constructor<Pricing>? = constructorRef
      if (localConstructor == null) {
        localConstructor = Pricing::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The defaults constructor applies the default for each parameter whose mask bit is still
      // set, so the placeholder false or 0 passed for an absent key is ignored. A missing id still
      // throws.
      val result = localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          isEarlyBird,
          arriveBy,
          departAfter,
          minParkingHours,
          mask0,
          null)
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value: Pricing?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

  /**
   * A capacity of 29 matches the length of GeneratedJsonAdapter(Pricing).
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Pricing").append(')')
    }
}
