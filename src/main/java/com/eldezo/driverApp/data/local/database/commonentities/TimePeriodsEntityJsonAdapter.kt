/*
 * Converts TimePeriodsEntity to and from a JSON object. The keys are the camelCase property names,
 * not the snake_case Room column names. Reading matches each key against a fixed name table and
 * parses the value with a shared Int or String adapter. It builds the entity only after the object
 * closes. Writing emits all four fields in declaration order.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimePeriodsEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimePeriodsEntity>() {

  /**
   * selectName returns a key's index in this order, which the when branches in fromJson depend on;
   * unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of( "startWeekDay",
      "startTime", "endTime", "endDaysLater")

  /**
   * One adapter serves both Int fields, startWeekDay and endDaysLater.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "startWeekDay")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startTime")

  override fun fromJson(reader: JsonReader): TimePeriodsEntity {
    // Null here means the key has not been seen yet; a repeated key simply overwrites the earlier
    // value.
    var startWeekDay: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var endDaysLater: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, while a missing key fails only after the object has
        // been read.
        0 -> startWeekDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startWeekDay",
            "startWeekDay", reader)

        1 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "startTime", reader)

        2 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "endTime", reader)

        3 -> endDaysLater = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDaysLater",
            "endDaysLater", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required because the entity declares no defaults, so any key still unset
    // throws here.
    return TimePeriodsEntity(
        startWeekDay = startWeekDay ?: throw Util.missingProperty("startWeekDay", "startWeekDay",
            reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        endDaysLater = endDaysLater ?: throw Util.missingProperty("endDaysLater", "endDaysLater",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimePeriodsEntity?) {
    // A null entity is rejected; callers writing optional values need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startWeekDay")
    intAdapter.toJson(writer, value_.startWeekDay)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("endDaysLater")
    intAdapter.toJson(writer, value_.endDaysLater)
    writer.endObject()
  }

  /**
   * 39 is the exact length of GeneratedJsonAdapter(TimePeriodsEntity): 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TimePeriodsEntity").append(')')
    }
}
