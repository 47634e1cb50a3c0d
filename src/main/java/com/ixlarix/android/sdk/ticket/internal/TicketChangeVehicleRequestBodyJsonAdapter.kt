/*
 * Reads and writes TicketChangeVehicleRequestBody as a JSON object with one required vehicle_id
 * number, using Moshi. fromJson holds the value in a nullable Long, so an absent key can be told
 * apart from a decoded value, and it skips unknown keys.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "GrazieInspection",
    "XmlExtractWhiteSpace"
)
internal class TicketChangeVehicleRequestBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TicketChangeVehicleRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vehicle_id")

  /**
   * javaPrimitiveType asks Moshi for the primitive long adapter, which matches the non-null
   * vehicleId property.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "vehicleId")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TicketChangeVehicleRequestBody").append(')')
  }

  public override fun fromJson(reader: JsonReader): TicketChangeVehicleRequestBody {
    var vehicleId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> vehicleId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("vehicleId", "vehicle_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If vehicle_id never appeared, the local is still null and missingProperty throws instead of
    // a body being built.
    return TicketChangeVehicleRequestBody(
        vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicle_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TicketChangeVehicleRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vehicle_id")
    // The output is always an object holding the single vehicle_id key.
    longAdapter.toJson(writer, value_.vehicleId)
    writer.endObject()
  }
}
