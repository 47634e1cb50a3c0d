/*
 * Converts ConfigData to and from a JSON object with the keys "type" and "scan_code". Reading
 * walks the object once and matches each key against a fixed name table. Values go to a String
 * adapter and a SodScanCode adapter, both taken from the Moshi instance at construction, and
 * unknown keys are skipped. Both fields are required: an explicit null fails at once, and an
 * absent key fails after the object is closed. Writing emits both keys in a fixed order and
 * rejects a null value.
 */
package com.ixlarix.android.sdk.location.ondemand.sod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "scan_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val sodScanCodeAdapter: JsonAdapter<SodScanCode> =
        moshi.adapter(SodScanCode::class.java, emptySet(), "scanCode")

    /**
     * Capacity 32 fits the whole result, "GeneratedJsonAdapter(ConfigData)", which is 21 + 10 + 1
     * characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ConfigData").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigData {
        var type: String? = null
        var scanCode: SodScanCode? = null

            reader.beginObject()
            while (reader.hasNext()) {
                // selectName returns the key's index in options, or -1 for any other key; a
                // repeated key overwrites the earlier value.
                when (reader.selectName(options)) {
                    0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                    1 -> scanCode = sodScanCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanCode",
                        "scan_code", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

        return ConfigData(
            type = type ?: throw Util.missingProperty("type", "type", reader), scanCode =
                scanCode
                ?: throw Util.missingProperty("scanCode", "scan_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("scan_code")
        sodScanCodeAdapter.toJson(writer, value_.scanCode)

        writer.endObject()
    }
}
