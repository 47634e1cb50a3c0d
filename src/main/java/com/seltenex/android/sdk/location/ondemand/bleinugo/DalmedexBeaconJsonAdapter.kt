/*
 * Converts DalmedexBeacon to and from JSON through Moshi's String adapter. Since bluetooth_id has
 * no default, no mask or reflective constructor is needed. The key must be present and non-null,
 * and any other key is skipped.
 */
package com.seltenex.android.sdk.location.ondemand.bleinugo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DalmedexBeaconJsonAdapter(moshi: Moshi) : JsonAdapter<DalmedexBeacon>() {

    private val options: Options = Options.of("bluetooth_id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bluetoothId")

    override fun fromJson(reader: JsonReader): DalmedexBeacon {
        var bluetoothId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bluetoothId = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here, naming both the property and the JSON key
                    // in the error.
                    if (null == bluetoothId) {
                        throw Util.unexpectedNull("bluetoothId", "bluetooth_id", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader on the next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // This branch is reached only when the key never appeared, as for input {}, and it throws
        // a missing-property error after the whole object has been consumed.
        return if (bluetoothId == null) {
            throw Util.missingProperty("bluetoothId", "bluetooth_id", reader)
        } else {
            DalmedexBeacon(
                bluetoothId = bluetoothId
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DalmedexBeacon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes a single-key object, the inverse of fromJson.
        writer.beginObject()
        writer.name("bluetooth_id")
        this.stringAdapter.toJson(writer, value_.bluetoothId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(33)
            .append("GeneratedJsonAdapter(")
            .append("DalmedexBeacon")
            .append(')')
            .toString()
    }
}
