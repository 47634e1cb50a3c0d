/*
 * Converts Integration to and from a JSON object with the keys integration_type and config_data,
 * handing each value to an adapter obtained from the Moshi instance. Reading collects both fields
 * in any key order and builds the object at the end. Writing emits both keys in a fixed order.
 */
package com.ixlarix.android.sdk.common.integration

import com.ixlarix.android.sdk.common.internal.ConfigData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegrationJsonAdapter(moshi: Moshi) : JsonAdapter<Integration>() {
    /**
     * The key positions here are the indices selectName returns, so the 0 and 1 branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("integration_type", "config_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "integrationType")

    private val configDataAdapter: JsonAdapter<ConfigData> = moshi.adapter(ConfigData::class.java, emptySet(),
        "configData")

    override fun toString(): String = StringBuilder(33).append("GeneratedJsonAdapter(").append("Integration")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): Integration {
        var integrationType: String? = null
        var configData: ConfigData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> integrationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("integrationType",
                    "integration_type", reader)
                // An explicit JSON null for either key throws at once rather than at the
                // missing-field check, and a repeated key overwrites the earlier value.
                1 -> configData = configDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configData",
                    "config_data", reader)
                -1 -> {
                    // Keys outside the options, such as "extra" in
                    // {"integration_type":"a","extra":1}, are skipped together with their whole
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty, so {"integration_type":"a"} fails on
        // config_data.
        return Integration(integrationType ?: throw Util.missingProperty("integrationType", "integration_type",
            reader), configData ?: throw Util.missingProperty("configData", "config_data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Integration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("integration_type")
        stringAdapter.toJson(writer, value_.integrationType)
        writer.name("config_data")
        configDataAdapter.toJson(writer, value_.configData)
        writer.endObject()
    }
}
