/*
 * Reads and writes an Integration as a JSON object with the keys integration_type and config_data,
 * using Moshi's String adapter and the ConfigData adapter for the two values. fromJson walks the
 * object once, keeps the last value seen for a repeated key and skips any other key. It builds the
 * Integration only after endObject. toJson writes both keys in a fixed order.
 */
package com.seltenex.android.sdk.common.integration

import com.seltenex.android.sdk.common.internal.ConfigData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON deserializer / serializer for [Integration] by using [Moshi].
 */
class IntegrationJsonAdapter(moshi: Moshi) : JsonAdapter<Integration>() {
    /**
     * The index order here is what selectName returns, so 0 means integration_type and 1 means
     * config_data; reordering the names would swap the branches below.
     */
    private val options = JsonReader.Options.of("integration_type", "config_data")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "integrationType")
    private val configDataAdapter = moshi.adapter<ConfigData>(ConfigData::class.java, emptySet(), "configData")

    override fun fromJson(reader: JsonReader): Integration {
        reader.beginObject()

        // Both stay null until their key is read. An explicit JSON null throws unexpectedNull at
        // once, while a key that never appears throws missingProperty when the Integration is
        // built.
        var integrationType: String? = null
        var configData: ConfigData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    integrationType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "integrationType",
                            "integration_type",
                            reader
                        )
                }
                1 -> {
                    configData = configDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("configData", "config_data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Integration(
            integrationType = integrationType ?: throw Util.missingProperty(
                "integrationType",
                "integration_type",
                reader
            ),
            configData = configData ?: throw Util.missingProperty("configData", "config_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Integration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("integration_type")
        stringAdapter.toJson(writer, value.integrationType)

        writer.name("config_data")
        configDataAdapter.toJson(writer, value.configData)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Integration)"
    }
}
