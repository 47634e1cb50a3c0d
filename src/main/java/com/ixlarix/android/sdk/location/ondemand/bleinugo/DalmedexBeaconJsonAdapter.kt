/*
 * Turns a JSON object with a bluetooth_id string into a DalmedexBeacon and back, using a String
 * adapter from Moshi. Unknown keys are skipped. The key must be present and non-null, or reading
 * fails with a JsonDataException from Moshi's Util helpers.
 */
package com.ixlarix.android.sdk.location.ondemand.bleinugo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DalmedexBeaconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DalmedexBeacon>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bluetooth_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "bluetoothId")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DalmedexBeacon").append(')')
    }

    override fun fromJson(reader: JsonReader): DalmedexBeacon {
        reader.beginObject()
        var bluetoothId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull, while a repeated key simply
                // overwrites the earlier value.
                0 -> bluetoothId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bluetoothId", "bluetooth_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // bluetoothId is still null here only when the key never appeared, and that case raises
        // missingProperty instead.
        return DalmedexBeacon(
                bluetoothId = bluetoothId ?: throw Util.missingProperty("bluetoothId",
                        "bluetooth_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DalmedexBeacon?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bluetooth_id")
        stringAdapter.toJson(writer, value.bluetoothId)
        writer.endObject()
    }
}
