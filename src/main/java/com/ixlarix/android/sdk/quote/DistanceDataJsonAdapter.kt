/*
 * Converts DistanceData to and from a JSON object keyed feet, meters and walking_estimate. One int
 * adapter serves both required counts and a boxed Double adapter serves the optional estimate.
 * Reading fills nullable locals first and checks the required ones after the object ends.
 */
package com.ixlarix.android.sdk.quote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DistanceDataJsonAdapter(moshi: Moshi) : JsonAdapter<DistanceData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("feet", "meters",
      "walking_estimate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "feet")

  /**
   * javaObjectType selects the boxed java.lang.Double type, so Moshi supplies an adapter that
   * accepts JSON null for the optional estimate.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "walkingEstimate")

  override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(").append(
      "DistanceData").append(')').toString()

  override fun fromJson(reader: JsonReader): DistanceData {
    var feet: Int? = null
    var meters: Int? = null
    var walkingEstimate: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key given as JSON null fails here at once through unexpectedNull, while an absent key
        // fails later through missingProperty; for example, an object holding only meters and
        // walking_estimate throws for feet after endObject.
        0 -> feet = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feet", "feet", reader)
        1 -> meters = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meters", "meters", reader)
        // Unlike feet and meters, a null or missing estimate is accepted and stays null.
        2 -> walkingEstimate = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DistanceData(
        feet = feet ?: throw Util.missingProperty("feet", "feet", reader),
        meters = meters ?: throw Util.missingProperty("meters", "meters", reader),
        walkingEstimate = walkingEstimate
    )
  }

  override fun toJson(writer: JsonWriter, value: DistanceData?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("feet")
    intAdapter.toJson(writer, value.feet)
    writer.name("meters")
    intAdapter.toJson(writer, value.meters)
    writer.name("walking_estimate")
    nullableDoubleAdapter.toJson(writer, value.walkingEstimate)
    writer.endObject()
  }
}
