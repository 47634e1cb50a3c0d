/*
 * Reads and writes DalmedexConfigData as a JSON object with one device_info key, handing the
 * nested value to a nullable adapter from Moshi. A missing key, an explicit null, or an object
 * holding only unknown keys all yield a config with null deviceInfo, because there is no required
 * property to check.
 */
package com.ixlarix.android.sdk.location.ondemand.bleinugo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DalmedexConfigDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DalmedexConfigData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("device_info")

    private val nullableDalmedexDeviceInfoAdapter: JsonAdapter<DalmedexDeviceInfo?> =
            moshi.adapter(DalmedexDeviceInfo::class.java, emptySet(), "deviceInfo")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DalmedexConfigData").append(')')
    }

    override fun fromJson(reader: JsonReader): DalmedexConfigData {
        reader.beginObject()
        var deviceInfo: DalmedexDeviceInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check is done here, and a repeated key keeps the last value read.
                0 -> deviceInfo = nullableDalmedexDeviceInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DalmedexConfigData(
                deviceInfo = deviceInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: DalmedexConfigData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // device_info is written even when deviceInfo is null, and the nested adapter and writer
        // decide how that null is emitted.
        writer.name("device_info")
        nullableDalmedexDeviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.endObject()
    }
}
