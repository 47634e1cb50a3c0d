/*
 * Maps EventEntity to and from a JSON object with the keys id, name, venueId, startTime, endTime
 * and availability. fromJson collects each key into a nullable local, then checks at the end that
 * the five required ones were seen; only availability may be absent or null. The nested
 * availability object goes to whatever adapter Moshi supplies for EventAvailabilityEntity, and
 * toJson writes the keys in the same fixed order.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "venueId",
      "startTime", "endTime", "availability")

  /**
   * One Long adapter serves both id and venueId, and one String adapter serves name, startTime and
   * endTime.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableEventAvailabilityEntityAdapter: JsonAdapter<EventAvailabilityEntity?> =
      moshi.adapter(EventAvailabilityEntity::class.java, emptySet(), "availability")

  override fun fromJson(reader: JsonReader): EventEntity {
    var id: Long? = null
    var venueId: Long? = null
    var name: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var availability: EventAvailabilityEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws at once with the reader's path, before
        // the loop finishes.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> venueId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("venueId", "venueId", reader)
        3 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime", reader)
        4 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime", reader)
        5 -> availability = nullableEventAvailabilityEntityAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared are reported only here, after endObject, so the first
    // missing one in constructor order is named; for example, an object with only id and name
    // fails on venueId.
    return EventEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        venueId = venueId ?: throw Util.missingProperty("venueId", "venueId", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        availability = availability
    )
  }

  override fun toJson(writer: JsonWriter, value: EventEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("venueId")
    longAdapter.toJson(writer, value.venueId)
    writer.name("startTime")
    stringAdapter.toJson(writer, value.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value.endTime)
    writer.name("availability")
    nullableEventAvailabilityEntityAdapter.toJson(writer, value.availability)
    writer.endObject()
  }

  /**
   * 33 is the exact length of the label: 21 characters of prefix, 11 of the type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("EventEntity").append(')')
    }
}
