/*
 * Maps a PricingSegmentEntity to and from JSON keyed by its property names: id, startTime,
 * endTime, spaceAvailability and pricingType. fromJson collects each value into a nullable local
 * chosen by its options index. It constructs the entity once the object closes and throws if any
 * of the five keys was absent or null. toJson writes the same five keys in declaration order. No
 * time parsing happens here, so startTime and endTime pass through as strings.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PricingSegmentEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PricingSegmentEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "startTime", "endTime",
      "spaceAvailability", "pricingType")

  /**
   * This is a primitive long adapter, so an id such as 42 reads as 42L, and a value that cannot be
   * represented exactly as a long is rejected.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * One string adapter is shared by startTime, endTime and pricingType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "startTime")

  /**
   * The nested availability object is delegated to whatever adapter Moshi supplies for
   * SpaceAvailabilityEntity.
   */
  private val spaceAvailabilityEntityAdapter: JsonAdapter<SpaceAvailabilityEntity> =
      moshi.adapter<SpaceAvailabilityEntity>(SpaceAvailabilityEntity::class.java, emptySet(),
      "spaceAvailability")

  public override fun fromJson(reader: JsonReader): PricingSegmentEntity {
    var id: Long? = null
    var startTime: String? = null
    var endTime: String? = null
    var spaceAvailability: SpaceAvailabilityEntity? = null
    var pricingType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Adding a key means extending options and this when together, keeping the indexes aligned.
      when (reader.selectName(this.options)) {
        0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> startTime = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startTime", "startTime", reader)
        2 -> endTime = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endTime", "endTime", reader)
        3 -> spaceAvailability = this.spaceAvailabilityEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("spaceAvailability", "spaceAvailability", reader)
        4 -> pricingType = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pricingType", "pricingType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is held as a Long? here, so a missing id is caught by missingProperty instead of
    // defaulting to 0.
    return PricingSegmentEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        spaceAvailability = spaceAvailability ?: throw Util.missingProperty("spaceAvailability",
            "spaceAvailability", reader),
        pricingType = pricingType ?: throw Util.missingProperty("pricingType", "pricingType",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PricingSegmentEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value_.id)
    writer.name("startTime")
    this.stringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    this.stringAdapter.toJson(writer, value_.endTime)
    writer.name("spaceAvailability")
    this.spaceAvailabilityEntityAdapter.toJson(writer, value_.spaceAvailability)
    writer.name("pricingType")
    this.stringAdapter.toJson(writer, value_.pricingType)
    writer.endObject()
  }

  /**
   * 42 = 21 + 20 + 1 characters of the resulting string.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PricingSegmentEntity").append(')')
    }
}
