/*
 * Reads and writes DalmedexConfigData as a JSON object whose only recognised key is "device_info",
 * handing the nested value to a Moshi adapter obtained once at construction.
 */
package com.seltenex.android.sdk.location.ondemand.bleinugo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DalmedexConfigDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DalmedexConfigData>() {

    /**
     * selectName returns 0 for "device_info" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_info")

    private val nullableDalmedexDeviceInfoAdapter:
            JsonAdapter<DalmedexDeviceInfo?> = moshi.adapter(DalmedexDeviceInfo::class.java,
        emptySet(), "deviceInfo")

    override fun fromJson(reader: JsonReader): DalmedexConfigData {
        // Stays null when the key is absent, so an empty object yields a config with no device
        // info.
        var deviceInfo: DalmedexDeviceInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If the key appears twice, the later value overwrites the earlier one.
                0 -> deviceInfo = this.nullableDalmedexDeviceInfoAdapter.fromJson(reader)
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

    override fun toJson(writer: JsonWriter, value_: DalmedexConfigData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, even when deviceInfo is null.
        writer.name("device_info")
        this.nullableDalmedexDeviceInfoAdapter.toJson(writer, value_.deviceInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("DalmedexConfigData").append(')')
        }
    }
}
