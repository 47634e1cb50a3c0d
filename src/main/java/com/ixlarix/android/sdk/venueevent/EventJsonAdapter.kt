/*
 * Reads and writes Event as a JSON object keyed id, name, venue_id, start_time, end_time and
 * availability. fromJson collects each recognised key into a nullable local and rejects a null
 * result for any of the five required fields as soon as it is read. After the object closes, it
 * throws a missing-property error for any required key it never saw. availability stays optional
 * and is passed to the Availability adapter that Moshi supplies. toJson always writes all six keys
 * in a fixed order.
 */
package com.ixlarix.android.sdk.venueevent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
        "RedundantVisibilityModifier",
        "RedundantUnitReturnType",
        "RemoveRedundantQualifierName",
        "UnusedImport",
        "unused",
        "DELEGATED_PROPERTY_INFERRED_TYPE",
        "RedundantExplicitType",
        "LocalVariableName",
        "RedundantVisibilityModifier",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
internal class EventJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Event>() {
  /**
   * selectName returns a key's index in this list, and the when branches 0 to 5 in fromJson depend
   * on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "venue_id",
      "start_time", "end_time", "availability")

  /**
   * A single primitive long adapter serves both id and venue_id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * A single String adapter serves name, start_time and end_time.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableAvailabilityAdapter: JsonAdapter<Availability?> =
      moshi.adapter(Availability::class.java, emptySet(), "availability")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Event").append(')') }

  override fun fromJson(reader: JsonReader): Event {
    // The locals are nullable so that an unseen key can be told apart after the loop. For example,
    // {"id":1,"name":"A"} leaves venueId null, and construction fails with missingProperty for
    // venueId/venue_id.
    var id: Long? = null
    var name: String? = null
    var venueId: Long? = null
    var startTime: String? = null
    var endTime: String? = null
    var availability: Availability? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // A null from the delegate fails immediately with unexpectedNull. That error names both
          // the Kotlin property and the JSON key, and it differs from the missingProperty error
          // used for absent keys.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          venueId = longAdapter.fromJson(reader)
          if (venueId == null) {
            throw Util.unexpectedNull("venueId", "venue_id", reader)
          }
        }
        3 -> {
          startTime = stringAdapter.fromJson(reader)
          if (startTime == null) {
            throw Util.unexpectedNull("startTime", "start_time", reader)
          }
        }
        4 -> {
          endTime = stringAdapter.fromJson(reader)
          if (endTime == null) {
            throw Util.unexpectedNull("endTime", "end_time", reader)
          }
        }
        5 -> {
          // There is no null check here, so an absent availability key leaves the field null.
          availability = nullableAvailabilityAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name, so the loop resumes at the next key; a
          // repeated key just overwrites the earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in field order, so when several keys are missing only the first one is
    // reported; with every key absent, the error names id.
    return Event(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        venueId = venueId ?: throw Util.missingProperty("venueId", "venue_id", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
        availability = availability
        )
  }

  override fun toJson(writer: JsonWriter, value: Event?) {
    // A null Event throws here instead of producing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("venue_id")
    longAdapter.toJson(writer, value.venueId)
    writer.name("start_time")
    stringAdapter.toJson(writer, value.startTime)
    writer.name("end_time")
    stringAdapter.toJson(writer, value.endTime)
    // The availability key is written before the delegate runs, whether or not the value is null.
    writer.name("availability")
    nullableAvailabilityAdapter.toJson(writer, value.availability)
    writer.endObject()
  }
}
