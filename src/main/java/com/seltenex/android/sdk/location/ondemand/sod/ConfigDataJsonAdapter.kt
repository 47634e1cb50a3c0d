/*
 * Reads and writes ConfigData as a JSON object with the required keys type and scan_code, ignoring
 * any other keys. fromJson collects each value into a local nullable variable and passes scan_code
 * to the adapter Moshi supplies for SodScanCode. It builds ConfigData only after the object ends
 * and both keys were seen. toJson writes type and then scan_code.
 */
package com.seltenex.android.sdk.location.ondemand.sod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigData>() {

    /**
     * Index 0 is type and index 1 is scan_code, matching the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "scan_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    private val sodScanCodeAdapter: JsonAdapter<SodScanCode> = moshi.adapter(
        SodScanCode::class.java,
        emptySet(),
        "scanCode",
    )

    override fun fromJson(reader: JsonReader): ConfigData {
        reader.beginObject()
        var type: String? = null
        var scanCode: SodScanCode? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // A null value fails immediately, naming both the Kotlin property and the JSON
                    // key.
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                    }
                }
                1 -> {
                    scanCode = sodScanCodeAdapter.fromJson(reader)
                    if (scanCode == null) {
                        throw Util.unexpectedNull(
                            "scanCode",
                            "scan_code",
                            reader,
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key, so
                    // extra keys are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and fails here. For example,
        // {"type":"x"} ends with a missing scanCode error. A duplicate key keeps its last value.
        return ConfigData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            scanCode = scanCode ?: throw Util.missingProperty("scanCode", "scan_code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfigData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("scan_code")
        sodScanCodeAdapter.toJson(writer, value.scanCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ConfigData").append(')')
    }
}
