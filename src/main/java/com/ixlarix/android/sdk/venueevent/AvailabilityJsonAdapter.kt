/*
 * Converts Availability to and from a JSON object with the keys approximate_low, approximate_high
 * and available. fromJson matches each key against a fixed options table and passes its value to a
 * nullable Double or Int adapter taken from the Moshi instance at construction. toJson writes all
 * three keys in the same order through those same adapters.
 */
package com.ixlarix.android.sdk.venueevent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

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
internal class AvailabilityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Availability>() {
  /**
   * selectName returns a key's position in this list, and the when branches 0, 1 and 2 in fromJson
   * depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("approximate_low",
      "approximate_high", "available")

  /**
   * One boxed Double adapter, typed as nullable, reads and writes both approximate fields.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "approximateLow")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "available")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Availability").append(')') }

  @Suppress("NullableDoubleColonLhs")
  override fun fromJson(reader: JsonReader): Availability {
    // A key that never appears leaves its local at null, so an empty object {} yields an
    // Availability with all three fields null.
    var approximateLow: Double? = null
    var approximateHigh: Double? = null
    var available: Int? = null
    reader.beginObject()
    // A key that appears twice is assigned twice, so the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> approximateLow = nullableDoubleAdapter.fromJson(reader)
        1 -> approximateHigh = nullableDoubleAdapter.fromJson(reader)
        2 -> available = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped as well as the name, or the next loop pass would read the
          // value where it expects a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Availability(
        approximateLow = approximateLow,
        approximateHigh = approximateHigh,
        available = available
        )
  }

  override fun toJson(writer: JsonWriter, value: Availability?) {
    // A null Availability throws here instead of producing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("approximate_low")
    nullableDoubleAdapter.toJson(writer, value.approximateLow)
    writer.name("approximate_high")
    nullableDoubleAdapter.toJson(writer, value.approximateHigh)
    writer.name("available")
    nullableIntAdapter.toJson(writer, value.available)
    writer.endObject()
  }
}
