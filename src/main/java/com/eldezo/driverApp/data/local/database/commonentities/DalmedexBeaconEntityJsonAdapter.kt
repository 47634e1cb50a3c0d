/*
 * Converts DalmedexBeaconEntity to and from a JSON object with one bluetoothId key, passing the
 * string value to an adapter taken from the Moshi instance. Reading matches names against a
 * prebuilt options table, skips any other keys, and fails if bluetoothId is null or missing.
 * Writing rejects a null entity unless the adapter is wrapped with nullSafe.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DalmedexBeaconEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DalmedexBeaconEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bluetoothId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bluetoothId")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DalmedexBeaconEntity").append(')') }

  override fun fromJson(reader: JsonReader): DalmedexBeaconEntity {
    var bluetoothId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the only entry in options, so any other name yields -1.
      when (reader.selectName(options)) {
        0 -> bluetoothId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bluetoothId",
            "bluetoothId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null was already rejected in the loop, so null here means the key never appeared.
    return DalmedexBeaconEntity(bluetoothId ?: throw Util.missingProperty("bluetoothId", "bluetoothId",
        reader))
  }

  override fun toJson(writer: JsonWriter, value_: DalmedexBeaconEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bluetoothId")
    stringAdapter.toJson(writer, value_.bluetoothId)
    writer.endObject()
  }
}
