/*
 * Converts Distance to and from a JSON object keyed routed and straight_line, sending both values
 * through one DistanceData adapter from the Moshi instance. Both fields are optional, so a missing
 * key simply leaves that field null and never raises an error.
 */
package com.ixlarix.android.sdk.quote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DistanceJsonAdapter(moshi: Moshi) : JsonAdapter<Distance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("routed", "straight_line")

  private val nullableDistanceDataAdapter: JsonAdapter<DistanceData> = moshi.adapter(DistanceData::class.java,
      emptySet(), "routed")

  /**
   * Capacity 30 matches the final text exactly: 21 characters of prefix, 8 of the class name and
   * the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(30).append("GeneratedJsonAdapter(").append(
      "Distance").append(')').toString()

  override fun fromJson(reader: JsonReader): Distance {
    var routed: DistanceData? = null
    var straightLine: DistanceData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> routed = nullableDistanceDataAdapter.fromJson(reader)
        // A repeated key overwrites the value read earlier, so the last occurrence wins.
        1 -> straightLine = nullableDistanceDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Distance(
        routed = routed,
        straightLine = straightLine
    )
  }

  override fun toJson(writer: JsonWriter, value: Distance?) {
    // A null Distance is rejected before beginObject, so nothing is written when it fails.
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("routed")
    nullableDistanceDataAdapter.toJson(writer, value.routed)
    writer.name("straight_line")
    nullableDistanceDataAdapter.toJson(writer, value.straightLine)
    writer.endObject()
  }
}
