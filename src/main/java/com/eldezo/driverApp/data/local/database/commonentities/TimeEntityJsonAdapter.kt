/*
 * Converts TimeEntity to and from a JSON object keyed by its property names, passing each value to
 * a Moshi adapter for its type. fromJson accepts keys in any order and skips unknown ones. It
 * tracks only onDemand in a bitmask, because that is the single parameter with a default. If
 * onDemand was read, the normal constructor is called; otherwise a cached reflective call to the
 * Kotlin defaults constructor lets it fall back to false.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [TimeEntity] JSON adapter.
 */
internal class TimeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TimeEntity>() {

  /**
   * JSON uses the camelCase property names rather than the Room column names. The order fixes the
   * indices 0 to 5 that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime",
      "onDemand", "travelTime", "frequency", "phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "startTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "onDemand")

  private val nullableTravelTimeEntityAdapter: JsonAdapter<TravelTimeEntity?> =
      moshi.adapter<TravelTimeEntity?>(TravelTimeEntity::class.java, emptySet(), "travelTime")

  private val nullableFrequencyEntityAdapter: JsonAdapter<FrequencyEntity?> =
      moshi.adapter<FrequencyEntity?>(FrequencyEntity::class.java, emptySet(), "frequency")

  private val nullablePhoneEntityAdapter: JsonAdapter<PhoneEntity?> =
      moshi.adapter<PhoneEntity?>(PhoneEntity::class.java, emptySet(), "phone")

  /**
   * The defaults constructor is resolved on its first use and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<TimeEntity>? = null

  override fun fromJson(reader: JsonReader): TimeEntity {
    var startTime: String? = null
    var endTime: String? = null
    // This false is only a placeholder. Whether it is used depends on the mask, not on this value.
    var onDemand: Boolean? = false
    var travelTime: TravelTimeEntity? = null
    var frequency: FrequencyEntity? = null
    var phone: PhoneEntity? = null
    // Only bit 2 (onDemand, the third parameter) can ever be cleared. Every other bit stays set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here. An absent key throws missingProperty after the loop
          // instead.
          startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
              "startTime", reader)
        }
        1 -> {
          endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
              "endTime", reader)
        }
        2 -> {
          onDemand = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onDemand",
              "onDemand", reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        // The three nested objects have no default, so an explicit null and an absent key both
        // leave null and no mask bit changes.
        3 -> {
          travelTime = nullableTravelTimeEntityAdapter.fromJson(reader)
        }
        4 -> {
          frequency = nullableFrequencyEntityAdapter.fromJson(reader)
        }
        5 -> {
          phone = nullablePhoneEntityAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFB means onDemand was read, so the non-null assertion holds.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      return TimeEntity(
          startTime = startTime ?: throw Util.missingProperty("startTime", "startTime",
              reader),
          endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
          onDemand = onDemand!!,
          travelTime = travelTime,
          frequency = frequency,
          phone = phone
      )
    }
    // Reached only when onDemand was absent and mask0 is still -1. Bit 2 stays set, so the
    // constructor ignores the placeholder false and applies its own default.
    val localConstructor: Constructor<TimeEntity>? = constructorRef
    val constructor: Constructor<TimeEntity> = localConstructor ?:
        TimeEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, TravelTimeEntity::class.java, FrequencyEntity::class.java,
        PhoneEntity::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The trailing null fills the marker parameter that the defaults constructor requires.
    return constructor.newInstance(
        startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        onDemand as Boolean,
        travelTime,
        frequency,
        phone,
        mask0,
        null
    )
  }

  /**
   * Writes all six keys in a fixed order. A null argument throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TimeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("onDemand")
    booleanAdapter.toJson(writer, value_.onDemand)
    writer.name("travelTime")
    nullableTravelTimeEntityAdapter.toJson(writer, value_.travelTime)
    writer.name("frequency")
    nullableFrequencyEntityAdapter.toJson(writer, value_.frequency)
    writer.name("phone")
    nullablePhoneEntityAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TimeEntity").append(')') }
}
