/*
 * Converts BleVendExitRequestBody to and from a JSON object with the string keys garage_id,
 * lane_number and exit_payload, using Moshi. fromJson accepts the keys in any order, skips unknown
 * ones, and builds the object only after endObject. toJson writes the keys in a fixed order. One
 * shared String adapter handles all three values, and none of them may be null or absent.
 */
package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BleVendExitRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BleVendExitRequestBody>() {
  /**
   * selectName returns the position in this list, so the cases 0, 1 and 2 in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("garage_id", "lane_number",
      "exit_payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "garageId")

  public override fun fromJson(reader: JsonReader): BleVendExitRequestBody {
    var garageId: String? = null
    var laneNumber: String? = null
    var exitPayload: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here through unexpectedNull, while a key that never appears
        // is caught after the loop by missingProperty.
        0 -> garageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("garageId",
            "garage_id", reader)
        1 -> laneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("laneNumber",
            "lane_number", reader)
        2 -> exitPayload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exitPayload",
            "exit_payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks here run only after endObject, so every key in the object has been read first.
    return BleVendExitRequestBody(
        garageId = garageId ?: throw Util.missingProperty("garageId", "garage_id", reader),
        laneNumber = laneNumber ?: throw Util.missingProperty("laneNumber", "lane_number", reader),
        exitPayload = exitPayload ?: throw Util.missingProperty("exitPayload", "exit_payload",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BleVendExitRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("garage_id")
    stringAdapter.toJson(writer, value_.garageId)
    writer.name("lane_number")
    stringAdapter.toJson(writer, value_.laneNumber)
    writer.name("exit_payload")
    stringAdapter.toJson(writer, value_.exitPayload)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the result: 21 for the prefix, 22 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BleVendExitRequestBody").append(')') }
}
