/*
 * Converts SpaceAvailability to and from a JSON object keyed "status" and "spaces_remaining"
 * through Moshi. Reading makes one pass over the object and matches each key to its index in
 * options. The status goes through an adapter looked up with a qualifier, and the count goes
 * through a nullable Int adapter. Writing emits both keys in a fixed order. The status must be
 * present and non-null, while spaces_remaining may be absent or null.
 */
package com.seltenex.android.sdk.quote

import com.seltenex.android.sdk.internal.adapters.AvailabilityStatusQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpaceAvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<SpaceAvailability>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 is status and 1 is
   * spaces_remaining.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "spaces_remaining")

  /**
   * Requesting AvailabilityStatus with AvailabilityStatusQualifier makes Moshi use the adapter
   * registered for that qualified type.
   */
  private val availabilityStatusAtAvailabilityStatusQualifierAdapter: JsonAdapter<AvailabilityStatus> = moshi.adapter(AvailabilityStatus::class.java, setOf(AvailabilityStatusQualifier()), "status")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null or a missing key can leave
   * spacesRemaining as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "spacesRemaining")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun fromJson(reader: JsonReader): SpaceAvailability {
    var status: AvailabilityStatus? = null
    var spacesRemaining: Int? = null


    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for status fails here at once, before the missing-property check at the
          // end.
          status = availabilityStatusAtAvailabilityStatusQualifierAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("status", "status", reader)
        }
        1 -> {
          spacesRemaining = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop both halves of an unrecognised entry, so extra
          // server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Only status is checked here, so {"spaces_remaining":3} throws missingProperty, while
    // {"status":...} alone builds an object with spacesRemaining null.
    return SpaceAvailability(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        spacesRemaining = spacesRemaining
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SpaceAvailability?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    availabilityStatusAtAvailabilityStatusQualifierAdapter.toJson(writer, value_.status)
    writer.name("spaces_remaining")
    nullableIntAdapter.toJson(writer, value_.spacesRemaining)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SpaceAvailability").append(')')
  }
}
